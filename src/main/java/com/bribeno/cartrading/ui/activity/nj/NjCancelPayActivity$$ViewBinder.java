/*
 * Binds the pay screen's hint text, amount text and pay button onto the activity, failing if any
 * id is missing. The button also gets a debouncing click listener that forwards to onViewClicked,
 * so rapid repeat taps do not reach it. unbind nulls all three fields so the views are released.
 */
package com.bribeno.cartrading.ui.activity.nj;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.cartrading.R;

public class NjCancelPayActivity$$ViewBinder<T extends NjCancelPayActivity> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_hint, "field 'tvHint'");
    target.tvHint = finder.castView(view, R.id.tv_hint, "field 'tvHint'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = finder.castView(view, R.id.btn, "field 'btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override 
  public void unbind(T target) {
    target.tvHint = null;
    target.tvMoney = null;
    target.btn = null;
  }
}
