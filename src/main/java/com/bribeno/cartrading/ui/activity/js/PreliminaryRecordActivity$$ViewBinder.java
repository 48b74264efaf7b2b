/*
 * Binds PreliminaryRecordActivity's views for ButterKnife. bind finds each required view by id,
 * casts it into the activity's field and hooks click listeners that forward to onViewClicked.
 * unbind clears the same fields.
 */
package com.bribeno.cartrading.ui.activity.js;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.rallera.cplibrary.widget.edittext.ClearEditText;
import cn.rallera.cplibrary.widget.statelayout.StateLayout;

import com.flyco.tablayout.CommonTabLayout;
import com.bribeno.cartrading.R;

public class PreliminaryRecordActivity$$ViewBinder<T extends PreliminaryRecordActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T t, Object source) {
        View view;
        // The description string names the field or method in the error ButterKnife raises when
        // the id is missing from the layout.
        view = finder.findRequiredView(source, R.id.state_layout, "field 'stateLayout'");
        t.stateLayout = (StateLayout) finder.castView(view, R.id.state_layout, "field 'stateLayout'");
        view = finder.findRequiredView(source, R.id.tv_plate_prex, "field 'tvPlatePrex' and method 'onViewClicked'");
        t.tvPlatePrex = (TextView) finder.castView(view, R.id.tv_plate_prex, "field 'tvPlatePrex'");
        // DebouncingOnClickListener drops clicks that follow too closely on another, so one tap
        // does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                t.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.et, "field 'et'");
        t.et = (ClearEditText) finder.castView(view, R.id.et, "field 'et'");
        view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        t.tvCancel = (TextView) finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                t.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tablayout, "field 'tablayout'");
        t.tablayout = (CommonTabLayout) finder.castView(view, R.id.tablayout, "field 'tablayout'");
        // The back arrow gets only a click listener; no field holds it.
        view = finder.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                t.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T t) {
        // Only the fields are cleared; the click listeners stay set on the views.
        t.stateLayout = null;
        t.tvPlatePrex = null;
        t.et = null;
        t.tvCancel = null;
        t.tablayout = null;
    }
}
