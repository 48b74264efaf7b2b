/*
 * Connects the success screen's two buttons to onViewClicked after the parent binder has done its
 * own binding. findRequiredView throws if either button is missing from the layout, and
 * DebouncingOnClickListener drops rapid repeat clicks.
 */
package com.bribeno.cartrading.ui.activity.ah.update;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.ui.activity.js.update.JsUpdateSuccessActivity$$ViewBinder;

public class AhUpdateSuccessActivity$$ViewBinder<T extends AhUpdateSuccessActivity>
        extends JsUpdateSuccessActivity$$ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The parent's bindings run first, so both buttons are set up on top of them.
        super.bind(finder, target, source);
        ((View) finder.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        ((View) finder.findRequiredView(source, R.id.btn_submit_remote, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    /**
     * Nothing extra is held here, so unbinding is left entirely to the parent.
     */
    @Override public void unbind(T target) {
        super.unbind(target);
    }
}
