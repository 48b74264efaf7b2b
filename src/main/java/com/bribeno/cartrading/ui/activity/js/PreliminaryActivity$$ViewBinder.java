/*
 * Binds the preliminary landing page's title, red-dot image and ad container by view id, and sends
 * clicks on the add and query rows to the activity's onViewClicked. bind fills the three fields
 * from the source view tree, and unbind sets the same three back to null. Each click goes through
 * ButterKnife's DebouncingOnClickListener, which drops rapid repeat taps.
 */
package com.bribeno.cartrading.ui.activity.js;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.cartrading.R;

public class PreliminaryActivity$$ViewBinder<T extends PreliminaryActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.iv_dot, "field 'ivDot'");
        target.ivDot = finder.castView(view, R.id.iv_dot, "field 'ivDot'");
        view = finder.findRequiredView(source, R.id.express_container, "field 'expressContainer'");
        target.expressContainer = finder.castView(view, R.id.express_container, "field 'expressContainer'");
        // The add and query rows are looked up only to attach listeners and are never stored in
        // fields, so unbind has nothing to clear for them.
        view = finder.findRequiredView(source, R.id.ll_add, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_query, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Only fields are cleared here; the click listeners set in bind stay attached to their views.
     */
    @Override
    public void unbind(T target) {
        target.tvTitle = null;
        target.ivDot = null;
        target.expressContainer = null;
    }
}
