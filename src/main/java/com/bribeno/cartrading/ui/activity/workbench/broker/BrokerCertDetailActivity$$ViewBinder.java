/*
 * Connects the activity's annotated view fields and click handlers to the views in its layout, and
 * later lets go of those references. bind looks up each required view by id in source through the
 * Finder, casts it to the field's type and stores it on the target. Three of the views also get
 * debouncing click listeners that forward to the target's onViewClicked methods. unbind nulls
 * every field that bind set, so it belongs after bind, and the target must not use these fields
 * afterwards.
 */
package com.bribeno.cartrading.ui.activity.workbench.broker;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.cartrading.R;

public class BrokerCertDetailActivity$$ViewBinder<T extends BrokerCertDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; findRequiredView throws with the given description
    // when no view has that id, so binding stops at the first id the layout lacks.
    View view;
    view = finder.findRequiredView(source, R.id.tv_ygq_hint, "field 'tvYgqHint'");
    target.tvYgqHint = finder.castView(view, R.id.tv_ygq_hint, "field 'tvYgqHint'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.et_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_city, "field 'tvCity'");
    target.tvCity = finder.castView(view, R.id.tv_city, "field 'tvCity'");
    view = finder.findRequiredView(source, R.id.tv_idNumber, "field 'tvIdNumber'");
    target.tvIdNumber = finder.castView(view, R.id.tv_idNumber, "field 'tvIdNumber'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    // btn is tied to both onViewClicked overloads, so each tap runs the no-argument method first
    // and then the View one, which dispatches on the view id.
    view = finder.findRequiredView(source, R.id.btn, "field 'btn', method 'onViewClicked', and method 'onViewClicked'");
    target.btn = finder.castView(view, R.id.btn, "field 'btn'");
    // The debouncing listener drops a repeat tap that arrives before the previous tap has been
    // handled, so one quick double tap cannot open the pay popup twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_bg, "field 'llBg'");
    // llBg is declared as a plain View, so the found view is stored directly without castView.
    target.llBg = view;
    view = finder.findRequiredView(source, R.id.ll_money, "field 'llMoney'");
    target.llMoney = finder.castView(view, R.id.ll_money, "field 'llMoney'");
    view = finder.findRequiredView(source, R.id.ll_notPass, "field 'llNotPass'");
    target.llNotPass = finder.castView(view, R.id.ll_notPass, "field 'llNotPass'");
    view = finder.findRequiredView(source, R.id.tv_reason1, "field 'tvReason1'");
    target.tvReason1 = finder.castView(view, R.id.tv_reason1, "field 'tvReason1'");
    view = finder.findRequiredView(source, R.id.tv_reason2, "field 'tvReason2'");
    target.tvReason2 = finder.castView(view, R.id.tv_reason2, "field 'tvReason2'");
    view = finder.findRequiredView(source, R.id.ll_title_right, "field 'llTitleRight' and method 'onViewClicked'");
    target.llTitleRight = finder.castView(view, R.id.ll_title_right, "field 'llTitleRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // btn_reSubmit has only a click handler and no field, which is why unbind has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.btn_reSubmit, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields bind assigned; the click listeners stay attached to their views.
    target.tvYgqHint = null;
    target.tvName = null;
    target.tvCity = null;
    target.tvIdNumber = null;
    target.tvPhone = null;
    target.tvTime = null;
    target.tvMoney = null;
    target.btn = null;
    target.llBg = null;
    target.llMoney = null;
    target.llNotPass = null;
    target.tvReason1 = null;
    target.tvReason2 = null;
    target.llTitleRight = null;
  }
}
