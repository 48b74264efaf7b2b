/*
 * Fills the fourteen view fields of InfoStoreActivity from the inflated layout and clears them
 * again. bind looks up each view by resource id, casts it to the type of its field and assigns it,
 * and unbind sets the same fields back to null so the activity stops referencing the views. The
 * pay button is the one view that also gets a click listener, and that listener forwards to
 * onViewClicked.
 */
package com.bribeno.cartrading.ui.activity.common;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.cartrading.R;

public class InfoStoreActivity$$ViewBinder<T extends InfoStoreActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is missing from the layout; the quoted description is only
    // used to name the field in that error.
    view = finder.findRequiredView(source, R.id.tv_carNo, "field 'tvCarNo'");
    // castView converts the found view to the field's declared type, and a view of another type
    // fails with the same field description.
    target.tvCarNo = finder.castView(view, R.id.tv_carNo, "field 'tvCarNo'");
    view = finder.findRequiredView(source, R.id.tv_carName, "field 'tvCarName'");
    target.tvCarName = finder.castView(view, R.id.tv_carName, "field 'tvCarName'");
    view = finder.findRequiredView(source, R.id.tv_renew_time, "field 'tvRenewTime'");
    target.tvRenewTime = finder.castView(view, R.id.tv_renew_time, "field 'tvRenewTime'");
    view = finder.findRequiredView(source, R.id.tv_renew_money, "field 'tvRenewMoney'");
    target.tvRenewMoney = finder.castView(view, R.id.tv_renew_money, "field 'tvRenewMoney'");
    view = finder.findRequiredView(source, R.id.group, "field 'group'");
    target.group = finder.castView(view, R.id.group, "field 'group'");
    // The description names both the field and the method because this view is also the click
    // target.
    view = finder.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = finder.castView(view, R.id.btn, "field 'btn'");
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // dispatched and the main thread has run again, so a quick double tap calls onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_discountMsg, "field 'tvDiscountMsg'");
    target.tvDiscountMsg = finder.castView(view, R.id.tv_discountMsg, "field 'tvDiscountMsg'");
    view = finder.findRequiredView(source, R.id.tv_renewalDiscountMoney, "field 'tvRenewalDiscountMoney'");
    target.tvRenewalDiscountMoney = finder.castView(view, R.id.tv_renewalDiscountMoney, "field 'tvRenewalDiscountMoney'");
    view = finder.findRequiredView(source, R.id.tv_discountWIMsg, "field 'tvDiscountWIMsg'");
    target.tvDiscountWIMsg = finder.castView(view, R.id.tv_discountWIMsg, "field 'tvDiscountWIMsg'");
    view = finder.findRequiredView(source, R.id.tv_renewalDiscountwIMoney, "field 'tvRenewalDiscountwIMoney'");
    target.tvRenewalDiscountwIMoney = finder.castView(view, R.id.tv_renewalDiscountwIMoney, "field 'tvRenewalDiscountwIMoney'");
    view = finder.findRequiredView(source, R.id.tv_finalMoney, "field 'tvFinalMoney'");
    target.tvFinalMoney = finder.castView(view, R.id.tv_finalMoney, "field 'tvFinalMoney'");
    view = finder.findRequiredView(source, R.id.ll_discount, "field 'llDiscount'");
    target.llDiscount = finder.castView(view, R.id.ll_discount, "field 'llDiscount'");
    view = finder.findRequiredView(source, R.id.ll_discountWI, "field 'llDiscountWI'");
    target.llDiscountWI = finder.castView(view, R.id.ll_discountWI, "field 'llDiscountWI'");
    view = finder.findRequiredView(source, R.id.tv_info_hint, "field 'tvInfoHint'");
    target.tvInfoHint = finder.castView(view, R.id.tv_info_hint, "field 'tvInfoHint'");
  }

  @Override
  public void unbind(T target) {
    // unbind must clear every field that bind assigned; a field added to bind but not here would
    // keep its view referenced.
    target.tvCarNo = null;
    target.tvCarName = null;
    target.tvRenewTime = null;
    target.tvRenewMoney = null;
    target.group = null;
    target.btn = null;
    target.tvDiscountMsg = null;
    target.tvRenewalDiscountMoney = null;
    target.tvDiscountWIMsg = null;
    target.tvRenewalDiscountwIMoney = null;
    target.tvFinalMoney = null;
    target.llDiscount = null;
    target.llDiscountWI = null;
    target.tvInfoHint = null;
  }
}
