/*
 * Holds one row's immutable label and text color, where 0 means the adapter keeps the layout's
 * default color.
 */
package cn.rallera.cplibrary.util.dialog;

/**
 * 列表对话框的一项：显示的文字和可选的文字颜色（0 表示用默认颜色）
 */
public class DialogItem {

    private final String text;
    private final int textColor;

    public DialogItem(String text) {
        this(text, 0);
    }

    public DialogItem(String text, int textColor) {
        this.text = text;
        this.textColor = textColor;
    }

    public String getText() {
        return text;
    }

    public int getTextColor() {
        return textColor;
    }
}
