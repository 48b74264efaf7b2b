/*
 * Adds a SwipeBackLayout to an activity in two steps that must run in order. onActivityCreate
 * makes the window background transparent and creates the layout. onPostCreate moves the
 * activity's content into it. findViewById searches inside that layout and returns null before the
 * first step.
 */
package cn.rallera.cplibrary.widget.swipeback;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

/**
 * 给页面装上滑动返回：onCreate 中调用 onActivityCreate，onPostCreate 中调用 onPostCreate
 */
public class SwipeBackHelper {

    private final Activity activity;
    private SwipeBackLayout swipeBackLayout;

    public SwipeBackHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * 窗口背景改为透明（滑动时露出下面的页面），并创建滑动返回布局
     */
    public void onActivityCreate() {
        activity.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        swipeBackLayout = new SwipeBackLayout(activity);
    }

    /**
     * 把页面内容放进滑动返回布局
     */
    public void onPostCreate() {
        // Must follow onActivityCreate; otherwise swipeBackLayout is still null here.
        swipeBackLayout.attachToActivity(activity);
    }

    public View findViewById(int id) {
        return swipeBackLayout == null ? null : swipeBackLayout.findViewById(id);
    }

    public SwipeBackLayout getSwipeBackLayout() {
        return swipeBackLayout;
    }
}
