/*
 * Connects the submit button of NjBasePreliminaryEnterActivity to its onViewClicked method through
 * a debouncing click listener when bind runs.
 */
package com.bribeno.cartrading.ui.activity.nj;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.cartrading.R;

public class NjBasePreliminaryEnterActivity$$ViewBinder<T extends NjBasePreliminaryEnterActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * No view references are stored on the target, so there is nothing to release.
     */
    @Override
    public void unbind(T target) {
    }
}
