/*
 * Sets a single compound drawable on one side of a TextView, with the padding given in dp.
 */
package cn.rallera.cplibrary.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

/**
 * TextView 的图标（compound drawable）工具；drawable 为 null 时清除该位置的图标，padding 单位 dp
 */
public class DrawableUtils {

    /**
     * 图标放在文字右边
     */
    public static void setDrawable(Context context, Drawable drawable, TextView textView, int paddingDp) {
        // This call replaces all four positions, so icons on the other sides are removed; the
        // drawable is drawn at its intrinsic size.
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        // The gap between icon and text, converted to pixels through dp2px.
        textView.setCompoundDrawablePadding(DensityUtils.dp2px(context, paddingDp));
    }

    /**
     * 图标放在文字左边
     */
    public static void setTextDrawable(Context context, Drawable drawable, TextView textView, int paddingDp) {
        // Same replacement: only the left icon remains.
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        textView.setCompoundDrawablePadding(DensityUtils.dp2px(context, paddingDp));
    }

    /**
     * 图标放在文字上面
     */
    public static void setTopDrawable(Context context, Drawable drawable, TextView textView, int paddingDp) {
        // Same replacement: only the top icon remains.
        textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        textView.setCompoundDrawablePadding(DensityUtils.dp2px(context, paddingDp));
    }
}
