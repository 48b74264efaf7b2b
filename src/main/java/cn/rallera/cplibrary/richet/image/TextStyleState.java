/*
 * Mutable holder for one text style: four on/off flags, a colour and a size.
 */
package cn.rallera.cplibrary.richet.image;

public class TextStyleState {

    public boolean bold;
    public boolean italic;
    public boolean underline;
    public boolean strikethrough;
    public int color;
    public int size;
}
