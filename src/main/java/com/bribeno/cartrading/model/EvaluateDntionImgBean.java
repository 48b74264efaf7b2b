/*
 * Mutable item for an image grid. Each constructor sets only the type and at most filePath and
 * name, so url and imgId stay null until their setters are called.
 */
package com.bribeno.cartrading.model;

/**
 * 九宫格图片项：TYPE_CAMERA 为添加按钮，TYPE_PIC 为已选/已传图片，TYPE_PIC_SHOW 为只读展示。
 * filePath 为本地文件，url 为上传后服务端地址，imgId 为服务端文件 id
 */
public class EvaluateDntionImgBean {

    private Type type;
    private String url;
    private String filePath;
    private String name;
    private String imgId;

    public EvaluateDntionImgBean() {
    }

    /**
     * Used for items that need only a type, such as the add button, with every other field null.
     */
    public EvaluateDntionImgBean(Type type) {
        this.type = type;
    }

    /**
     * For a local file; url and imgId are filled in later through their setters.
     */
    public EvaluateDntionImgBean(Type type, String filePath, String name) {
        this.type = type;
        this.filePath = filePath;
        this.name = name;
    }

    public Type getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getName() {
        return name;
    }

    public String getImgId() {
        return imgId;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImgId(String imgId) {
        this.imgId = imgId;
    }

    public enum Type {
        TYPE_CAMERA, TYPE_PIC, TYPE_PIC_SHOW
    }
}
