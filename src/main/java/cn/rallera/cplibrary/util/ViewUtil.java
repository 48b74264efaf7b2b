/*
 * Sets visibility or enabled state on many views at once, skipping null arrays and null entries.
 */
package cn.rallera.cplibrary.util;

import android.view.View;

/**
 * 批量设置 View 的显示与可用状态（null 会被跳过）
 */
public class ViewUtil {

    /**
     * visible 为 true 时显示，否则 GONE
     */
    public static void setVisible(boolean visible, View... views) {
        if (views == null) return;
        for (View view : views) {
            if (view != null) {
                // GONE also frees the view's layout space, unlike INVISIBLE.
                view.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        }
    }

    public static void setEnabled(boolean enabled, View... views) {
        if (views == null) return;
        for (View view : views) {
            if (view != null) {
                view.setEnabled(enabled);
            }
        }
    }
}
