/*
 * Supplies the header text that StickyDecoration draws above each adapter position.
 */
package cn.rallera.cplibrary.picker.calendarpicker.calendar.view.decoration;

/**
 * 给 StickyDecoration 提供每一项（每个月）的标题
 */
public interface DateTitleProvider {
    String getTitle(int position);
}
