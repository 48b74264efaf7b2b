/*
 * Binds the tax disc escrow screen's views into the activity's fields and wires its clicks. bind
 * looks up each view by id in source, casts it to the field's widget type and stores it in the
 * target. The city, market and submit views get a listener that forwards to the same onViewClicked
 * method, which tells them apart by view id. unbind nulls all ten fields, so the activity stops
 * holding the views once the layout is gone.
 */
package com.bribeno.cartrading.ui.activity.common;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.cartrading.R;

/**
 * The type parameter lets one binder serve TaxDiscEscrowActivity and any subclass, because every
 * write goes to fields and a method declared on that class.
 */
public class TaxDiscEscrowActivity$$ViewBinder<T extends TaxDiscEscrowActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each cast result goes straight into a field before the
    // next lookup replaces it.
    View view;
    // findRequiredView fails with an exception if the id is absent from source. The quoted
    // description names the field and method in that error, so a layout missing tv_city fails at
    // bind time rather than later.
    view = (View) finder.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = (TextView) finder.castView(view, R.id.tv_city, "field 'tvCity'");
    // DebouncingOnClickListener drops a second click that comes in quick succession, so a double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_market, "field 'tvMarket' and method 'onViewClicked'");
    target.tvMarket = (TextView) finder.castView(view, R.id.tv_market, "field 'tvMarket'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The four edit fields get no click listener here. Their changes reach the activity through
    // the TextWatcher it attaches itself.
    view = (View) finder.findRequiredView(source, R.id.et_busName, "field 'etBusName'");
    target.etBusName = (EditText) finder.castView(view, R.id.et_busName, "field 'etBusName'");
    view = (View) finder.findRequiredView(source, R.id.et_busAddess, "field 'etBusAddess'");
    target.etBusAddess = (EditText) finder.castView(view, R.id.et_busAddess, "field 'etBusAddess'");
    view = (View) finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = (EditText) finder.castView(view, R.id.et_name, "field 'etName'");
    view = (View) finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = (EditText) finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = (View) finder.findRequiredView(source, R.id.tv_mailAddress, "field 'tvMailAddress'");
    target.tvMailAddress = (TextView) finder.castView(view, R.id.tv_mailAddress, "field 'tvMailAddress'");
    // The submit button shares onViewClicked with the two pickers, so adding a clickable view
    // means adding a case to that switch.
    view = (View) finder.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = (Button) finder.castView(view, R.id.btn, "field 'btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The recipient and phone views are bound as plain TextViews without listeners, since the
    // activity only writes server data into them.
    view = (View) finder.findRequiredView(source, R.id.tv_mailSjr, "field 'tvMailSjr'");
    target.tvMailSjr = (TextView) finder.castView(view, R.id.tv_mailSjr, "field 'tvMailSjr'");
    view = (View) finder.findRequiredView(source, R.id.tv_mailPhone, "field 'tvMailPhone'");
    target.tvMailPhone = (TextView) finder.castView(view, R.id.tv_mailPhone, "field 'tvMailPhone'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields that bind set. A view added to bind must also be nulled here, or
    // the activity keeps a reference to it.
    target.tvCity = null;
    target.tvMarket = null;
    target.etBusName = null;
    target.etBusAddess = null;
    target.etName = null;
    target.etPhone = null;
    target.tvMailAddress = null;
    target.btn = null;
    target.tvMailSjr = null;
    target.tvMailPhone = null;
  }
}
