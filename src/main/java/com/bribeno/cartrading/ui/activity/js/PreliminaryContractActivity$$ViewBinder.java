/*
 * Binds the contract page's single button as a field and sends its clicks to the activity's
 * onViewClicked, which is debounced. unbind clears the field.
 */
package com.bribeno.cartrading.ui.activity.js;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.cartrading.R;

public class PreliminaryContractActivity$$ViewBinder<T extends PreliminaryContractActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A single lookup serves both the field and the click listener, so the id must exist in
        // the layout or binding fails.
        view = finder.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
        target.btn = finder.castView(view, R.id.btn, "field 'btn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.btn = null;
    }
}
