/*
 * Wires TransferPayActivity's money text view and pay button from the layout into the activity's
 * fields, and routes button clicks to onViewClicked; unbind nulls both fields so the activity
 * stops holding the views.
 */
package com.bribeno.cartrading.ui.activity.workbench.transfer;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.cartrading.R;

public class TransferPayActivity$$ViewBinder<T extends TransferPayActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = finder.castView(view, R.id.btn, "field 'btn'");
    // A DebouncingOnClickListener ignores taps that follow too closely on an accepted one, so a
    // quick double tap triggers onViewClicked once.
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
    target.btn = null;
  }
}
