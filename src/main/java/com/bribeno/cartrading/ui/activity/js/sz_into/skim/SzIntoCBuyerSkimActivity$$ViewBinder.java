/*
 * Extends the buyer submit screen's binder. After the parent binds its views, it routes taps on
 * the four document image views to the skim activity's onViewClicked. Unbinding is left wholly to
 * the parent.
 */
package com.bribeno.cartrading.ui.activity.js.sz_into.skim;

import android.view.View;

import butterknife.ButterKnife;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.ui.activity.js.sz_into.SzIntoCBuyerSubmitActivity$$ViewBinder;

public class SzIntoCBuyerSkimActivity$$ViewBinder<T extends SzIntoCBuyerSkimActivity> extends SzIntoCBuyerSubmitActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Parent binding runs first. Since a view holds a single click listener, any listener the
        // parent set on these four views is replaced by the ones below.
        super.bind(finder, target, source);
        View view;
        // All four listeners call the same onViewClicked, which picks the image to preview by view
        // id. Debouncing drops rapid repeat taps.
        view = finder.findRequiredView(source, R.id.iv_yyzz, "method 'onViewClicked'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_poa, "method 'onViewClicked'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_agent_idcard_z, "method 'onViewClicked'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_agent_idcard_f, "method 'onViewClicked'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // This binder adds no fields, so the parent's unbind is all that is needed.
        super.unbind(target);
    }
}
