/*
 * Wraps a title string that is set in the constructor and read through getText().
 */
package com.bribeno.cartrading.event;

public class TitleHolder {
    /**
     * 第一行标题
     */
    private String text;

    public TitleHolder(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
