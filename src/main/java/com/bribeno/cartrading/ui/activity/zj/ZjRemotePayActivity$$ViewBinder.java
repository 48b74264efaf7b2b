/*
 * Wires ZjRemotePayActivity's money text, pay-method radio group and pay button from the layout
 * into its fields, and sends button clicks to onViewClicked; unbind nulls all three fields so the
 * activity stops holding the views.
 */
package com.bribeno.cartrading.ui.activity.zj;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.cartrading.R;

public class ZjRemotePayActivity$$ViewBinder<T extends ZjRemotePayActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.group, "field 'group'");
    target.group = finder.castView(view, R.id.group, "field 'group'");
    // The button is looked up once, bound to the field and given the click listener; the
    // debouncing listener ignores taps that follow too closely on an accepted one.
    view = finder.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = finder.castView(view, R.id.btn, "field 'btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tvMoney = null;
    target.group = null;
    target.btn = null;
  }
}
