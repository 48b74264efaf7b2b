/*
 * FrameLayout that switches between its own children and one overlay view. showCustomView hides
 * every child and adds the given view at full size. showContent removes that view and makes every
 * child visible. At most one overlay is held at a time.
 */
package cn.rallera.cplibrary.widget.statelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 状态布局：平时显示布局中写好的内容；showCustomView 用给定的视图（空页面、错误页等）盖住内容，
 * showContent 移除它并恢复内容
 */
public class StateLayout extends FrameLayout {

    private View customView;

    public StateLayout(Context context) {
        super(context);
    }

    public StateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void showContent() {
        if (customView != null) {
            removeView(customView);
            customView = null;
        }
        // Every child is set VISIBLE, including ones that were GONE or INVISIBLE before the
        // overlay was shown.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(VISIBLE);
        }
    }

    public void showCustomView(View view) {
        // The previous overlay is removed first so it does not stay attached and hidden.
        if (customView != null) {
            removeView(customView);
        }
        // Children are hidden before the new view is added, so the new overlay is not set GONE.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(GONE);
        }
        // A view can have only one parent, so it is detached from its current one first; addView
        // would otherwise throw.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        customView = view;
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
