/*
 * Binds PreliminaryEntryFragment's title view by id and attaches debounced click listeners to the
 * ll_preliminary and ll_trading rows, both forwarding to onViewClicked. Only tvTitle is stored on
 * the target, so unbind has just that one field to clear.
 */
package com.bribeno.cartrading.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.cartrading.R;

public class PreliminaryEntryFragment$$ViewBinder<T extends com.bribeno.cartrading.ui.fragment.PreliminaryEntryFragment> implements butterknife.ButterKnife.ViewBinder<T> {


    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {

        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");

        // No field is kept for this row, so the description names only the method and the found
        // view is used solely for its listener.
        view = finder.findRequiredView(source, R.id.ll_preliminary, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        // The trading row is handled the same way: the listener is attached, but no field is
        // stored.
        view = finder.findRequiredView(source, R.id.ll_trading, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

    }


    @Override
    public void unbind(T target) {
        target.tvTitle = null;
    }
}
