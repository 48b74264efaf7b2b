/*
 * Activity base that adds edge-swipe-to-close through SwipeBackHelper. It creates the helper in
 * onCreate, forwards onPostCreate to it, and lets findViewById fall back to the helper when the
 * normal lookup misses.
 */
package com.bribeno.cartrading.base;

import android.os.Bundle;
import android.view.View;

import cn.rallera.cplibrary.widget.swipeback.SwipeBackHelper;
import cn.rallera.cplibrary.widget.swipeback.SwipeBackHost;
import cn.rallera.cplibrary.widget.swipeback.SwipeBackLayout;

public abstract class SwipeBackActivity extends BaseActivity implements SwipeBackHost {

    private SwipeBackHelper swipeBackHelper;
    public SwipeBackLayout swipeBackLayout;

    @Override
    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        View view = super.findViewById(id);
        if (view == null) {
            // fall back to the swipe-back helper's lookup
            final SwipeBackHelper helper = swipeBackHelper;
            // The helper is null until onCreate has run, so early lookups return only what super
            // found, possibly null.
            if (helper != null) {
                view = helper.findViewById(id);
            }
        }
        return (T) view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created after super.onCreate so that the activity is initialised before the helper
        // attaches to it.
        swipeBackHelper = new SwipeBackHelper(this);
        swipeBackHelper.onActivityCreate();
        swipeBackLayout = getSwipeBackLayout();
        // Swipe starts only within an edge band of 50. The tracking value 1 is passed straight to
        // SwipeBackLayout.
        swipeBackLayout.setEdgeSize(50);
        swipeBackLayout.setEdgeTrackingEnabled(1);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The helper finishes its setup after the activity's own onPostCreate.
        swipeBackHelper.onPostCreate();
    }

    public SwipeBackLayout getSwipeBackLayout() {
        return swipeBackHelper.getSwipeBackLayout();
    }

}
