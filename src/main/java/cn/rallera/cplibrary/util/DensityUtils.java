/*
 * Static helpers for converting dp to pixels and for rotating a view so it fills its parent.
 */
package cn.rallera.cplibrary.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

/**
 * 尺寸换算与布局旋转
 */
public class DensityUtils {

    public static int dp2px(Context context, float dp) {
        // Adds 0.5 before truncating in order to round: 10dp at density 2.75 gives 28px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 把布局旋转 degrees 度。旋转 90/270 度时交换宽高，让旋转后的布局正好铺满父布局
     * （父布局还没测量时按屏幕大小），例如竖屏页面里的横向签名板。
     */
    public static void rotateView(Context context, View view, float degrees) {
        // Posted so that the parent has been measured when its sizes are read.
        view.post(new Runnable() {
            @Override
            public void run() {
                View parent = (View) view.getParent();
                DisplayMetrics dm = context.getResources().getDisplayMetrics();
                int w = parent != null && parent.getWidth() > 0 ? parent.getWidth() : dm.widthPixels;
                int h = parent != null && parent.getHeight() > 0 ? parent.getHeight() : dm.heightPixels;
                // Uses rounded degrees: 90 and 270 swap width and height, while 0 and 180 only
                // rotate.
                if (Math.round(degrees) % 180 != 0) {
                    // The view must already have layout params.
                    ViewGroup.LayoutParams lp = view.getLayoutParams();
                    lp.width = h;
                    lp.height = w;
                    view.setLayoutParams(lp);
                    // Rotation is about the view's centre, so the h-by-w view placed at the
                    // parent's top-left is shifted onto the parent's centre. With w 1080 and h
                    // 1920, it moves by -420 in x and +420 in y.
                    view.setTranslationX((w - h) / 2f);
                    view.setTranslationY((h - w) / 2f);
                }
                view.setRotation(degrees);
            }
        });
    }
}
