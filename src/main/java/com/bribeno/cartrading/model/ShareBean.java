/*
 * Holds four strings for one share action and, unlike the response types around it, does not
 * extend BaseResponse.
 */
package com.bribeno.cartrading.model;

/**
 * 分享内容：标题、描述、图片地址、链接
 */
public class ShareBean {

    private String title;
    private String content;
    private String imageUrl;
    private String url;

    /**
     * The only constructor, so every instance is built with all four values in this order: title,
     * content, imageUrl, url. Nulls pass through unchecked.
     */
    public ShareBean(String title, String content, String imageUrl, String url) {
        this.title = title;
        this.content = content;
        this.imageUrl = imageUrl;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
