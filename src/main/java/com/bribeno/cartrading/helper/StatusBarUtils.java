/*
 * Whitens the status bar on Lollipop and later and, on every version, sets the light-status-bar
 * flag so the bar's icons are drawn dark.
 */
package com.bribeno.cartrading.helper;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;

public class StatusBarUtils {

    public static void setLightStatusBar(Activity activity){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            activity.getWindow().setStatusBarColor(Color.WHITE);
        }
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
