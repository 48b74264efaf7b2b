/*
 * Fills the ten annotated view fields of a RegisterActivity from its layout and connects six of
 * them (avatar image, city and market labels, get-code label, submit button and protocol row) to
 * the activity's single onViewClicked handler, which tells them apart by view id. Every lookup is
 * required, so bind has to run after the layout is inflated. unbind only nulls the fields again
 * and leaves the click listeners on the views.
 */
package com.bribeno.cartrading.ui.activity.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.cartrading.R;

public class RegisterActivity$$ViewBinder<T extends com.bribeno.cartrading.ui.activity.login.RegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each view that needs both a field and a listener, so the listener
    // goes on the same instance that was stored in the field.
    View view;
    // The description text ends up in ButterKnife's error message if the id is absent, so a layout
    // missing any of these ids fails here at bind time rather than later as a null field.
    view = finder.findRequiredView(source, R.id.iv, "field 'iv' and method 'onViewClicked'");
    target.iv = finder.castView(view, R.id.iv, "field 'iv'");
    // ButterKnife's debouncing listener filters out rapid repeat clicks before forwarding to
    // onViewClicked, so a double tap does not open two dialogs or send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = finder.castView(view, R.id.tv_city, "field 'tvCity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_market, "field 'tvMarket' and method 'onViewClicked'");
    target.tvMarket = finder.castView(view, R.id.tv_market, "field 'tvMarket'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and cast in one expression, with no listener
    // attached.
    target.etPhone = finder.castView((View) finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'"), R.id.et_phone, "field 'etPhone'");
    target.etCode = finder.castView((View) finder.findRequiredView(source, R.id.et_code, "field 'etCode'"), R.id.et_code, "field 'etCode'");
    view = finder.findRequiredView(source, R.id.tv_getCode, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = finder.castView(view, R.id.tv_getCode, "field 'tvGetCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = finder.castView(view, R.id.btn, "field 'btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbLoginProtocol = finder.castView((View) finder.findRequiredView(source, R.id.cb_login_protocol, "field 'cbLoginProtocol'"), R.id.cb_login_protocol, "field 'cbLoginProtocol'");
    target.tvLoginProtocol = finder.castView((View) finder.findRequiredView(source, R.id.tv_login_protocol, "field 'tvLoginProtocol'"), R.id.tv_login_protocol, "field 'tvLoginProtocol'");
    view = finder.findRequiredView(source, R.id.ll_protocol, "field 'llProtocol' and method 'onViewClicked'");
    target.llProtocol = finder.castView(view, R.id.ll_protocol, "field 'llProtocol'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the views keep the listeners set in bind, and those
    // listeners still hold the target.
    target.iv = null;
    target.tvCity = null;
    target.tvMarket = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.btn = null;
    target.cbLoginProtocol = null;
    target.tvLoginProtocol = null;
    target.llProtocol = null;
  }
}
