/*
 * Static helpers for display metrics: dp-to-pixel conversion, screen width and height in pixels,
 * and resetting a view's scale and translation.
 */
package com.bribeno.cartrading.ads;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

/**
 * 屏幕尺寸与 dp 换算，供开屏点睛（SplashClickEye）计算小窗大小和位置
 */
public class ScreenUtils {

    public static int dpToPx(Context context, int dp) {
        // Rounds to the nearest pixel: 10dp at density 2.75 is 27.5, which gives 28 px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    /**
     * 清除缩放、平移，让视图回到原始大小和位置
     */
    public static void resetTransform(View view) {
        // Only scale and translation are reset; rotation, alpha and pivot are left as they are.
        view.setScaleX(1f);
        view.setScaleY(1f);
        view.setTranslationX(0f);
        view.setTranslationY(0f);
    }
}
