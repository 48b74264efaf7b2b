/*
 * Binds the grid of preset amounts, the amount input and the pay button to the activity's fields.
 * Both the pay button and the title's right icon call the same onViewClicked(View), which tells
 * them apart by view id. Each listener drops rapid repeat taps.
 */
package com.bribeno.cartrading.ui.activity.workbench;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.cartrading.R;

public class WalletRechargeActivity$$ViewBinder<T extends WalletRechargeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.et, "field 'et'");
        target.et = finder.castView(view, R.id.et, "field 'et'");
        view = finder.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
        target.btn = finder.castView(view, R.id.btn, "field 'btn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the tapped view on, so the handler can switch on its id.
                target.onViewClicked(p0);
            }
        });
        // The right title icon is bound only for clicks and has no field, which is why unbind does
        // not touch it.
        view = finder.findRequiredView(source, R.id.iv_title_right, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the three field references are cleared; the listeners set in bind remain on their
        // views.
        target.recyclerView = null;
        target.et = null;
        target.btn = null;
    }
}
