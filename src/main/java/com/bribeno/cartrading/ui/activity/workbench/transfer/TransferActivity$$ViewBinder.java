/*
 * Connects the transfer form's seven views to TransferActivity: bind finds each required id in
 * source, casts the view to the field's type and assigns it, and unbind nulls the same fields.
 * Only the submit button gets a click listener, and it calls the no-argument onViewClicked(), so
 * that handler needs no view id.
 */
package com.bribeno.cartrading.ui.activity.workbench.transfer;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.cartrading.R;

public class TransferActivity$$ViewBinder<T extends TransferActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;

        view = finder.findRequiredView(source, R.id.tv_carNo, "field 'tvCarNo'");
        target.tvCarNo = finder.castView(view, R.id.tv_carNo, "field 'tvCarNo'");
        view = finder.findRequiredView(source, R.id.tv_carName, "field 'tvCarName'");
        target.tvCarName = finder.castView(view, R.id.tv_carName, "field 'tvCarName'");
        view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
        target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
        view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
        target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
        view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
        target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
        view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
        target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
        view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
        // Debounced so that a fast double tap on submit reaches onViewClicked only once; that
        // handler opens a confirm popup.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the field references are cleared; the submit button keeps its listener.
        target.tvCarNo = null;
        target.tvCarName = null;
        target.tvNumber = null;
        target.tvType = null;
        target.tvPrice = null;
        target.etPhone = null;
        target.btnSubmit = null;
    }
}
