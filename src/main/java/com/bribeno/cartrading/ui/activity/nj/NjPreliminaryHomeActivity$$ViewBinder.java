/*
 * Connects NjPreliminaryHomeActivity's view fields to the layout's views by id and routes clicks
 * on the add and query rows to its onViewClicked. Every lookup is required, so bind needs the
 * activity's layout already in place. unbind clears the same five fields so the activity no longer
 * holds the views.
 */
package com.bribeno.cartrading.ui.activity.nj;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.cartrading.R;

public class NjPreliminaryHomeActivity$$ViewBinder<T extends NjPreliminaryHomeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each row gets its own debouncing listener. Both listeners forward the clicked view to
        // the same onViewClicked, which switches on its id.
        view = finder.findRequiredView(source, R.id.ll_add, "field 'llAdd' and method 'onViewClicked'");
        target.llAdd = finder.castView(view, R.id.ll_add, "field 'llAdd'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_query, "field 'llQuery' and method 'onViewClicked'");
        target.llQuery = finder.castView(view, R.id.ll_query, "field 'llQuery'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These three views get no listener. The activity only updates the dot and the count label
        // from loadRemainingTimes, and hands the container to the ad base class.
        target.ivDot = finder.castView(finder.findRequiredView(source, R.id.iv_dot, "field 'ivDot'"), R.id.iv_dot, "field 'ivDot'");
        target.tvUseCount = finder.castView(finder.findRequiredView(source, R.id.tv_useCount, "field 'tvUseCount'"), R.id.tv_useCount, "field 'tvUseCount'");
        target.mExpressContainer = finder.castView(finder.findRequiredView(source, R.id.express_container, "field 'mExpressContainer'"), R.id.express_container, "field 'mExpressContainer'");
    }

    @Override
    public void unbind(T target) {
        // Every field set in bind is nulled here, in the same set, so nothing in the activity
        // keeps a reference to the old views.
        target.llAdd = null;
        target.llQuery = null;
        target.ivDot = null;
        target.tvUseCount = null;
        target.mExpressContainer = null;
    }
}
