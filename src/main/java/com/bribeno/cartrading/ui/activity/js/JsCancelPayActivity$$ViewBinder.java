/*
 * Binds the cancel-pay screen's amount text and pay button to the activity, sends debounced button
 * clicks to onViewClicked, and clears both fields on unbind.
 */
package com.bribeno.cartrading.ui.activity.js;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.cartrading.R;

public class JsCancelPayActivity$$ViewBinder<T extends JsCancelPayActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    target.tvMoney = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'"), R.id.tv_money, "field 'tvMoney'");
    // One lookup serves as both the btn field and the click source, so the view is kept in a
    // local.
    view = (View) finder.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = (Button) finder.castView(view, R.id.btn, "field 'btn'");
    ((View) view).setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
  }

  @Override
  public void unbind(T target) {

    target.tvMoney = null;
    target.btn = null;
  }
}
