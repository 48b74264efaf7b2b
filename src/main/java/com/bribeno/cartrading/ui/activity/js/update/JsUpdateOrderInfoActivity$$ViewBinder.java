/*
 * Binds the five views of the order-edit hub to fields and sends their debounced clicks to
 * onViewClicked. unbind nulls the same five fields. Every view is required, so a layout missing
 * any of these ids fails during bind.
 */
package com.bribeno.cartrading.ui.activity.js.update;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.cartrading.R;

public class JsUpdateOrderInfoActivity$$ViewBinder<T extends JsUpdateOrderInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_car, "field 'btnCar' and method 'onViewClicked'");
    // castView casts to the field's type. A mismatch between layout and field throws, naming the
    // field in the message.
    target.btnCar = finder.castView(view, R.id.btn_car, "field 'btnCar'");
    // DebouncingOnClickListener ignores clicks that arrive just after one it has handled, across
    // all its instances. A quick double tap therefore can't open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The row and its button share the same handler, so tapping either area behaves the same.
    view = finder.findRequiredView(source, R.id.ll_car, "field 'llCar' and method 'onViewClicked'");
    target.llCar = finder.castView(view, R.id.ll_car, "field 'llCar'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_buy, "field 'btnBuy' and method 'onViewClicked'");
    target.btnBuy = finder.castView(view, R.id.btn_buy, "field 'btnBuy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_buy, "field 'llBuy' and method 'onViewClicked'");
    target.llBuy = finder.castView(view, R.id.ll_buy, "field 'llBuy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears the view references so they no longer reach the activity's views after unbind.
    target.btnCar = null;
    target.llCar = null;
    target.btnBuy = null;
    target.llBuy = null;
    target.btnBack = null;
  }
}
