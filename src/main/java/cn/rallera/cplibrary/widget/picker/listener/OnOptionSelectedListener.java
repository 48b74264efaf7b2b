/*
 * Called with the position and item where a wheel stops.
 */
package cn.rallera.cplibrary.widget.picker.listener;

/**
 * 滚轮停在某一项时回调该项的位置和数据
 */
public interface OnOptionSelectedListener {
    void onOptionSelected(int position, Object item);
}
