/*
 * Binds MyProfileActivity's image view, four text fields and save button to layout views. Clicks
 * on the save button and on the ll_head container go to the same onViewClicked(View) method, which
 * tells them apart by view id. The head container only gets a listener and is not stored in a
 * field, so unbind nulls just the six fields.
 */
package com.bribeno.cartrading.ui.activity.workbench;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.rallera.cplibrary.widget.edittext.ClearEditText;

import com.bribeno.cartrading.R;

public class MyProfileActivity$$ViewBinder<T extends com.bribeno.cartrading.ui.activity.workbench.MyProfileActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView fails when its id is missing from the layout; the string names the
    // field for that error.
    view = finder.findRequiredView(source, R.id.iv, "field 'iv'");
    target.iv = finder.castView(view, R.id.iv, "field 'iv'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.et_market, "field 'etMarket'");
    target.etMarket = finder.castView(view, R.id.et_market, "field 'etMarket'");
    view = finder.findRequiredView(source, R.id.et_address, "field 'etAddress'");
    target.etAddress = finder.castView(view, R.id.et_address, "field 'etAddress'");
    // This message names both field and method, since one view serves the btn field and the click
    // handler.
    view = finder.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = finder.castView(view, R.id.btn, "field 'btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onViewClicked can switch on its id between the button
        // and the head area.
        target.onViewClicked(p0);
      }
    });
    // Only a listener is attached here; no field receives this view.
    view = finder.findRequiredView(source, R.id.ll_head, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.iv = null;
    target.etName = null;
    target.etPhone = null;
    target.etMarket = null;
    target.etAddress = null;
    target.btn = null;
  }
}
