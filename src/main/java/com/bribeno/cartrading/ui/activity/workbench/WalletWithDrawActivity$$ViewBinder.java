/*
 * Connects the withdrawal screen's views to its fields and sends clicks on the pay-type label and
 * the submit button to onViewClicked. bind looks up each view by id, casts it to the field type
 * and stores it, failing when a required view is absent. unbind clears the seven fields again.
 * initView's text watchers use these fields, so binding must come first.
 */
package com.bribeno.cartrading.ui.activity.workbench;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.cartrading.R;

public class WalletWithDrawActivity$$ViewBinder<T extends WalletWithDrawActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_balance, "field 'tvBalance'");
    target.tvBalance = finder.castView(view, R.id.tv_balance, "field 'tvBalance'");
    view = finder.findRequiredView(source, R.id.tv_canDraw, "field 'tvCanDraw'");
    target.tvCanDraw = finder.castView(view, R.id.tv_canDraw, "field 'tvCanDraw'");
    view = finder.findRequiredView(source, R.id.et_money, "field 'etMoney'");
    target.etMoney = finder.castView(view, R.id.et_money, "field 'etMoney'");
    view = finder.findRequiredView(source, R.id.tv_payTYpe, "field 'tvPayTYpe' and method 'onViewClicked'");
    target.tvPayTYpe = finder.castView(view, R.id.tv_payTYpe, "field 'tvPayTYpe'");
    // The pay-type label only shows a notice, but it shares the debounced handler with the button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_alipay1, "field 'etAlipay1'");
    target.etAlipay1 = finder.castView(view, R.id.et_alipay1, "field 'etAlipay1'");
    view = finder.findRequiredView(source, R.id.et_alipay2, "field 'etAlipay2'");
    target.etAlipay2 = finder.castView(view, R.id.et_alipay2, "field 'etAlipay2'");
    view = finder.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = finder.castView(view, R.id.btn, "field 'btn'");
    // A double tap on submit within one frame reaches onViewClicked once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * The click listeners remain on the views; only the references held by the activity are dropped.
   */
  @Override public void unbind(T target) {
    target.tvBalance = null;
    target.tvCanDraw = null;
    target.etMoney = null;
    target.tvPayTYpe = null;
    target.etAlipay1 = null;
    target.etAlipay2 = null;
    target.btn = null;
  }
}
