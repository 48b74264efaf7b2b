/*
 * Called on confirm with the position and item chosen in a single-column picker.
 */
package cn.rallera.cplibrary.widget.picker.listener;

/**
 * 选择器确定时回调选中项的位置和数据
 */
public interface OnItemSelectListener {
    void onItemSelected(int position, Object item);
}
