/*
 * Sets the hardware-acceleration window flag on the given activity; passing the flag as both value
 * and mask leaves other window flags unchanged.
 */
package com.bribeno.cartrading.helper;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;

/**
 * 网页页面创建时的窗口设置：开启硬件加速，网页中的视频和动画才能正常绘制
 */
public class ActivityHelper {

    public static void onCreate(Activity activity, Bundle savedInstanceState) {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
    }
}
