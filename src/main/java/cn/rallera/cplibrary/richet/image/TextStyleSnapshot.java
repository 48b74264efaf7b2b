/*
 * Copies the six style values from a TextStyleState and adds a text range; startIndex and endIndex
 * stay 0 until the caller sets them.
 */
package cn.rallera.cplibrary.richet.image;

public class TextStyleSnapshot extends TextStyleState {
    /**
     * 文字起始位置索引
     */
    public int startIndex;
    /**
     * 文字结束位置索引
     */
    public int endIndex;

    public TextStyleSnapshot(TextStyleState state) {
        this.bold = state.bold;
        this.italic = state.italic;
        this.strikethrough = state.strikethrough;
        this.underline = state.underline;
        this.color = state.color;
        this.size = state.size;
    }
}
