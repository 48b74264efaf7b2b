/*
 * Binds the finish page's plate text, QR image, close icon, button, number text and ad container
 * by id, and sends button clicks to onViewClicked through a debounced listener. unbind sets all
 * six fields back to null.
 */
package com.bribeno.cartrading.ui.activity.js;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.cartrading.R;

public class PreliminaryFinishActivity$$ViewBinder<T extends PreliminaryFinishActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_plate_no, "field 'tvPlateNo'");
        target.tvPlateNo = finder.castView(view, R.id.tv_plate_no, "field 'tvPlateNo'");
        view = finder.findRequiredView(source, R.id.iv_bar_code, "field 'ivBarCode'");
        target.ivBarCode = finder.castView(view, R.id.iv_bar_code, "field 'ivBarCode'");
        view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose'");
        target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'");
        // The button lookup serves both its field and its click listener; the other five views are
        // fields only.
        view = finder.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
        target.btn = finder.castView(view, R.id.btn, "field 'btn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
        target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
        view = finder.findRequiredView(source, R.id.express_container, "field 'expressContainer'");
        target.expressContainer = finder.castView(view, R.id.express_container, "field 'expressContainer'");
    }

    /**
     * Every bound field is cleared, which matches the six set in bind; listeners are left on their
     * views.
     */
    @Override
    public void unbind(T target) {
        target.tvPlateNo = null;
        target.ivBarCode = null;
        target.ivClose = null;
        target.btn = null;
        target.tvNumber = null;
        target.expressContainer = null;
    }
}
