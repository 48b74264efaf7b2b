/*
 * Looks up the trade market list and the add button in the activity's layout and stores them in
 * the activity's fields. Button taps reach onViewClicked through a listener that drops rapid
 * repeat taps. unbind clears both fields.
 */
package com.bribeno.cartrading.ui.activity.workbench;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.cartrading.R;

public class TradeMarketActivity$$ViewBinder<T extends TradeMarketActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
        // findRequiredView fails with this description if the id is missing, so the layout must
        // contain both ids.
        view = finder.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
        target.btn = finder.castView(view, R.id.btn, "field 'btn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the two bound fields are nulled; the click listener stays on the view itself.
        target.recyclerView = null;
        target.btn = null;
    }
}
