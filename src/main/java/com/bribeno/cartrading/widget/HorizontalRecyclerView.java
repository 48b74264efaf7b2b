/*
 * A RecyclerView that claims horizontal drags from its parents. onInterceptTouchEvent remembers
 * the down point, and on each move it compares the horizontal and vertical distance travelled from
 * that point.
 */
package com.bribeno.cartrading.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class HorizontalRecyclerView  extends RecyclerView {

    private float touchDownX;
    private float touchDownY;

    public HorizontalRecyclerView(Context context) {
        super(context);
    }

    public HorizontalRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean action = super.onInterceptTouchEvent(ev);
        switch(ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = ev.getX();
                touchDownY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                // An UP is never intercepted, so a tap still reaches the child item.
                action = false;
                break;
            case MotionEvent.ACTION_MOVE:

                float distanceX = Math.abs(ev.getX() - touchDownX);
                float distanceY = Math.abs(ev.getY() - touchDownY);
                // A tie counts as horizontal: dx 12 with dy 5, or dx 8 with dy 8, both make this
                // view block parent interception and intercept the gesture itself. dy 12 with dx 5
                // keeps the superclass result.
                if (distanceX > 0 || distanceY > 0) {
                    if (distanceX >= distanceY) {
                        /*水平方向*/
                        this.requestDisallowInterceptTouchEvent(true);
                        action = true;
                    }
                }
                break;
        }
        return action;
    }
}
