/*
 * Wires the views of BrokerCertDetailEditActivity into its fields and routes clicks back to it.
 * bind looks up each view in the source by id, casts it to the field's type and assigns it. The
 * license image, the store-front image and the button also get a click listener that calls the
 * activity's onViewClicked. These are the same three ids the activity lists in its @OnClick.
 * unbind clears the same twelve fields.
 */
package com.bribeno.cartrading.ui.activity.workbench.broker;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.cartrading.R;

/**
 * The type parameter lets a subclass of the activity reuse this binder, because only the fields
 * declared on BrokerCertDetailEditActivity are touched.
 */
public class BrokerCertDetailEditActivity$$ViewBinder<T extends BrokerCertDetailEditActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, so each listener is attached to the view found
        // just before it.
        View view;
        // findRequiredView fails with an error naming the quoted field if the layout has no view
        // with that id, so every id here must exist in the activity's layout.
        view = finder.findRequiredView(source, R.id.tv_city, "field 'tvCity'");
        target.tvCity = finder.castView(view, R.id.tv_city, "field 'tvCity'");
        view = finder.findRequiredView(source, R.id.et_car_name, "field 'etCarName'");
        target.etCarName = finder.castView(view, R.id.et_car_name, "field 'etCarName'");
        view = finder.findRequiredView(source, R.id.et_address, "field 'etAddress'");
        target.etAddress = finder.castView(view, R.id.et_address, "field 'etAddress'");
        view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
        target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
        // The description names both the field and the method, so a missing view reports both in
        // its error.
        view = finder.findRequiredView(source, R.id.iv_yyzz, "field 'ivYyzz' and method 'onViewClicked'");
        target.ivYyzz = finder.castView(view, R.id.iv_yyzz, "field 'ivYyzz'");
        // DebouncingOnClickListener collapses rapid repeated clicks, so onViewClicked runs once
        // for a burst of taps on this image.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_yyzz_change, "field 'ivYyzzChange'");
        target.ivYyzzChange = finder.castView(view, R.id.iv_yyzz_change, "field 'ivYyzzChange'");
        // The button shares onViewClicked with the two images, and the activity tells them apart
        // by view id.
        view = finder.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
        target.btn = finder.castView(view, R.id.btn, "field 'btn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_mtz, "field 'ivMtz' and method 'onViewClicked'");
        target.ivMtz = finder.castView(view, R.id.iv_mtz, "field 'ivMtz'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_mtz_change, "field 'ivMtzChange'");
        target.ivMtzChange = finder.castView(view, R.id.iv_mtz_change, "field 'ivMtzChange'");
        view = finder.findRequiredView(source, R.id.ll_store, "field 'llStore'");
        target.llStore = finder.castView(view, R.id.ll_store, "field 'llStore'");
        view = finder.findRequiredView(source, R.id.ll_other_pic, "field 'llOtherPic'");
        target.llOtherPic = finder.castView(view, R.id.ll_other_pic, "field 'llOtherPic'");
        // RecyclerView is the last view bound; the activity sets up its adapter later in initView.
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");


    }

    @Override
    public void unbind(T target) {
        // Only the field references are cleared; the click listeners stay attached to the views
        // themselves.
        target.tvCity = null;
        target.etCarName = null;
        target.etAddress = null;
        target.etPhone = null;
        target.ivYyzz = null;
        target.ivYyzzChange = null;
        target.btn = null;
        target.ivMtz = null;
        target.ivMtzChange = null;
        target.llStore = null;
        target.llOtherPic = null;
        target.recyclerView = null;


    }
}
