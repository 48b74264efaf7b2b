/*
 * Binds the home screen's title, dot and two hint views, and routes taps on the add and query rows
 * to onViewClicked. Unbind clears only the four view fields and leaves the click listeners on the
 * views.
 */
package com.bribeno.cartrading.ui.activity.js.sz_into;

import android.view.View;

import butterknife.ButterKnife;

import com.bribeno.cartrading.R;

public class SzIntoRegsiterHomeActivity$$ViewBinder<T extends SzIntoRegsiterHomeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.ivDot = finder.castView(finder.findRequiredView(source, R.id.iv_dot, "field 'ivDot'"), R.id.iv_dot, "field 'ivDot'");
        target.tvAddHint = finder.castView(finder.findRequiredView(source, R.id.tv_add_hint, "field 'tvAddHint'"), R.id.tv_add_hint, "field 'tvAddHint'");
        target.tvQueryHint = finder.castView(finder.findRequiredView(source, R.id.tv_query_hint, "field 'tvQueryHint'"), R.id.tv_query_hint, "field 'tvQueryHint'");
        View view;
        // Both rows share onViewClicked, which tells them apart by view id. The debouncing
        // listener drops rapid repeat taps, so a quick double tap does not fire twice.
        view = finder.findRequiredView(source, R.id.ll_add, "method 'onViewClicked'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Same listener type as ll_add, so rapid repeat taps on the query row are dropped too.
        view = finder.findRequiredView(source, R.id.ll_query, "method 'onViewClicked'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.tvTitle = null;
        target.ivDot = null;
        target.tvAddHint = null;
        target.tvQueryHint = null;
    }
}
