/*
 * Binds the finish screen's five views into its activity's fields, and wires only the button,
 * debounced, to onViewClicked. It implements the binder directly, so no parent views are bound,
 * and unbind nulls the same five fields.
 */
package com.bribeno.cartrading.ui.activity.js.sz_into;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.cartrading.R;

public class SzIntoFinishActivity$$ViewBinder<T extends SzIntoFinishActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        target.tvPlateNo = finder.castView(finder.findRequiredView(source, R.id.tv_plate_no, "field 'tvPlateNo'"), R.id.tv_plate_no, "field 'tvPlateNo'");
        target.ivBarCode = finder.castView(finder.findRequiredView(source, R.id.iv_bar_code, "field 'ivBarCode'"), R.id.iv_bar_code, "field 'ivBarCode'");
        target.ivClose = finder.castView(finder.findRequiredView(source, R.id.iv_close, "field 'ivClose'"), R.id.iv_close, "field 'ivClose'");
        // The button lookup is kept in view so that the same instance gets both the field and the
        // click listener.
        view = finder.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
        target.btn = finder.castView(view, R.id.btn, "field 'btn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View v
            ) {
                target.onViewClicked(v);
            }
        });
        target.tvNumber = finder.castView(finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'"), R.id.tv_number, "field 'tvNumber'");
    }

    /**
     * Only references are cleared; the button's listener stays attached.
     */
    @Override public void unbind(T target) {
        target.tvPlateNo = null;
        target.ivBarCode = null;
        target.ivClose = null;
        target.btn = null;
        target.tvNumber = null;
    }
}
