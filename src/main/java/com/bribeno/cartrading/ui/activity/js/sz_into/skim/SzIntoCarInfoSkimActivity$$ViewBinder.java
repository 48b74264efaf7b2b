/*
 * Adds a debounced tap on the hcczd image to the car info submit binder, calling the skim
 * activity's onViewClicked. The parent does the rest of the binding and all unbinding.
 */
package com.bribeno.cartrading.ui.activity.js.sz_into.skim;

import android.view.View;

import butterknife.ButterKnife;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.ui.activity.js.sz_into.SzIntoCarInfoSubmitActivity$$ViewBinder;

public class SzIntoCarInfoSkimActivity$$ViewBinder<T extends SzIntoCarInfoSkimActivity> extends SzIntoCarInfoSubmitActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The parent binds first, so any listener it set on iv_hcczd is replaced by this one.
        super.bind(finder, target, source);
        View view;
        view = finder.findRequiredView(source, R.id.iv_hcczd, "method 'onViewClicked'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
    }
}
