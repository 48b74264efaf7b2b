/*
 * Pairs a display name with an id; the constructor sets both, and they may be changed later.
 */
package com.bribeno.cartrading.model;

/**
 * 滚轮选择器的一项：name 为显示文字，id 为提交的值
 */
public class WheelListBean {

    private String name;
    private String id;

    public WheelListBean(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns name alone, so any view that prints items via toString shows just the name.
     */
    @Override
    public String toString() {
        return name;
    }
}
