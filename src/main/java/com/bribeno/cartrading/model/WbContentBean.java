/*
 * Holds a title and content pair, and getListData builds a fixed list of such pairs from literal
 * strings, choosing between two sets by a type code.
 */
package com.bribeno.cartrading.model;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 维保正文案例
 */
public class WbContentBean {

    public WbContentBean(String title, String content) {
        this.title = title;
        this.content = content;
    }

    private String title;

    private String content;

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Nothing from outside except type reaches the list: every title and content is a literal
     * written here.
     */
    public static List<WbContentBean> getListData(String type){
        // Only "1" selects the five repair rows below; any other type, including null, falls to
        // the seven accident rows, and "1".equals keeps a null type from throwing.
        List<WbContentBean> list = new ArrayList<>();
        /**
         * type:1  维修
         * 其他    事故
         */
        if ("1".equals(type)){
            list.add(new WbContentBean("维修日期", "2022-01-01"));
            list.add(new WbContentBean("维修类别", "维修类别维修类别维修类别维修类别维修类别维修类别维修类别"));
            list.add(new WbContentBean("维修项目", "前引擎盖 前保险盖 前大灯支架 "));
            list.add(new WbContentBean("更换配件", "前引擎盖 前保险盖 前大灯支架 "));
            list.add(new WbContentBean("进厂里程数","10086公里"));
        }else {
            list.add(new WbContentBean("事故日期", "2022-01-01"));
            list.add(new WbContentBean("事故描述", "主责撞击 主责撞击主责撞击 主责撞击主责撞击 主责撞击"));
            list.add(new WbContentBean("维修项目", "前引擎盖 前保险盖 前大灯支架 "));
            list.add(new WbContentBean("更换配件", "前引擎盖 前保险盖 前大灯支架 "));
            list.add(new WbContentBean("定损金额","1000.00元"));
            list.add(new WbContentBean("人工费","1000.00元"));
            list.add(new WbContentBean("物料费","1000.00元"));
        }
        return list;
    }

    @NonNull
    @Override
    public String toString() {
        // Delegates to Object.toString, so it yields the class name and hash code, not the title
        // or content.
        return super.toString();
    }
}
