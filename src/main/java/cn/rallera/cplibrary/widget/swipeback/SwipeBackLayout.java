/*
 * FrameLayout that takes the decor view's first child as its content and lets a ViewDragHelper
 * drag it sideways from an enabled edge. A touch-down inside an edge strip sets trackingEdge,
 * which controls interception, capture and drag direction. On release, the content settles either
 * off-screen or back to 0. When it reaches full width, the activity finishes with no transition.
 * computeScroll moves the settle animation forward each frame.
 */
package cn.rallera.cplibrary.widget.swipeback;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * 滑动返回布局：从启用的边缘（左 / 右）开始横向拖动页面内容，松手时拖过三分之一宽度
 * 或快速滑动则滑出并关闭页面，否则回弹
 */
public class SwipeBackLayout extends FrameLayout {

    public static final int EDGE_LEFT = ViewDragHelper.EDGE_LEFT;
    public static final int EDGE_RIGHT = ViewDragHelper.EDGE_RIGHT;

    private final ViewDragHelper dragHelper;
    private Activity activity;
    private View contentView;
    private int edgeFlags = EDGE_LEFT;
    private int edgeSize;
    /**
     * The edge the current gesture started on, or 0. It is reset on every ACTION_DOWN.
     */
    private int trackingEdge;
    /**
     * Makes finish run only once, even though position updates keep arriving during the settle.
     */
    private boolean finishing;

    public SwipeBackLayout(Context context) {
        super(context);
        // The default 20dp strip is 60 px at a density of 3.0.
        edgeSize = (int) (20 * context.getResources().getDisplayMetrics().density);
        dragHelper = ViewDragHelper.create(this, new DragCallback());
    }

    /**
     * 可以开始拖动的边缘宽度（px）
     */
    public void setEdgeSize(int size) {
        edgeSize = size;
    }

    /**
     * 启用的边缘：EDGE_LEFT（1）、EDGE_RIGHT（2），可按位组合
     */
    public void setEdgeTrackingEnabled(int edgeFlags) {
        this.edgeFlags = edgeFlags;
    }

    /**
     * Moves the decor's first child into this layout, then puts this layout into the decor, so all
     * window content moves with the drag. A missing background is set to white so the transparent
     * window does not show through the page.
     */
    void attachToActivity(Activity activity) {
        this.activity = activity;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View decorChild = decor.getChildAt(0);
        Drawable background = decorChild.getBackground();
        if (background == null) {
            decorChild.setBackgroundColor(Color.WHITE);
        }
        // The child must leave the decor before addView, because a view can have only one parent.
        decor.removeView(decorChild);
        addView(decorChild);
        contentView = decorChild;
        decor.addView(this);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (contentView == null || edgeFlags == 0) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            trackingEdge = 0;
            // Left is checked first, so a touch that falls in both strips counts as a left-edge
            // touch.
            if ((edgeFlags & EDGE_LEFT) != 0 && event.getX() <= edgeSize) {
                trackingEdge = EDGE_LEFT;
            } else if ((edgeFlags & EDGE_RIGHT) != 0 && event.getX() >= getWidth() - edgeSize) {
                trackingEdge = EDGE_RIGHT;
            }
        }
        try {
            // These exceptions from shouldInterceptTouchEvent are caught and treated as not
            // intercepting.
            return trackingEdge != 0 && dragHelper.shouldInterceptTouchEvent(event);
        } catch (IllegalArgumentException | ArrayIndexOutOfBoundsException e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Gestures that did not start on an enabled edge get normal FrameLayout handling.
        if (trackingEdge == 0) {
            return super.onTouchEvent(event);
        }
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        // continueSettling returns true while the settle is still moving, so a new frame is
        // scheduled until it stops.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            return child == contentView && trackingEdge != 0;
        }

        @Override
        public int getViewHorizontalDragRange(@NonNull View child) {
            // A nonzero range lets ViewDragHelper treat horizontal movement as a drag.
            return getWidth();
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            if (trackingEdge == EDGE_LEFT) {
                // From the left edge the content moves only right, within 0..width. From the right
                // edge it moves only left, within -width..0.
                return Math.max(0, Math.min(left, getWidth()));
            }
            return Math.min(0, Math.max(left, -getWidth()));
        }

        @Override
        public void onViewReleased(@NonNull View child, float xvel, float yvel) {
            int width = getWidth();
            int left = child.getLeft();
            int target = 0;
            // Example: with width 1080 the threshold is 360 px. Releasing at left 400 slides to
            // 1080; releasing at 300 slides back to 0 unless xvel is above 1000 px/s.
            if (trackingEdge == EDGE_LEFT && (xvel > 1000 || left > width / 3)) {
                target = width;
            } else if (trackingEdge == EDGE_RIGHT && (xvel < -1000 || -left > width / 3)) {
                target = -width;
            }
            dragHelper.settleCapturedViewAt(target, 0);
            invalidate();
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            // |left| reaches the full width only on a slide out, never on a settle back to 0.
            if (Math.abs(left) >= getWidth() && !finishing && activity != null) {
                finishing = true;
                activity.finish();
                // No exit animation is run, because the page is already off-screen.
                activity.overridePendingTransition(0, 0);
            }
        }
    }
}
