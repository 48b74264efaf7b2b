/*
 * Binds the views of WbQueryDetailActivity's layout to its fields and wires its click handling.
 * bind looks up each required view id in source, casts it to the field's type and stores it on the
 * target. Five of the views (iv_back, ll_ck_hint, ll_ck_des, ll_bx_info, ll_by_info) also get a
 * listener that forwards to the target's single onViewClicked method. unbind sets the same 26
 * fields back to null, so it belongs after bind, and the fields read as null from then on.
 */
package com.bribeno.cartrading.ui.activity.maintenance;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.cartrading.R;

/**
 * T is bounded to WbQueryDetailActivity so the binder can write that activity's package-private
 * view fields directly from the same package.
 */
public class WbQueryDetailActivity$$ViewBinder<T extends WbQueryDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for each clickable view so one reference can be both cast into its field and
    // given a listener.
    View view;
    // The description names both the field and the method, so an error message covers both uses of
    // this view.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView casts the found view to the field's type; a view of another type fails with the
    // field description.
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // The debouncing listener ignores a click that arrives right after another one, so a quick
    // double tap does not run the back action or a scroll twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view; onViewClicked switches on its id, so all five listeners share one
        // handler.
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are found and cast in a single expression, with the same
    // description used for both steps.
    target.ivBrand = finder.castView(finder.findRequiredView(source, R.id.iv_brand, "field 'ivBrand'"), R.id.iv_brand, "field 'ivBrand'");
    target.tvBrand = finder.castView(finder.findRequiredView(source, R.id.tv_brand, "field 'tvBrand'"), R.id.tv_brand, "field 'tvBrand'");
    target.tvVin = finder.castView(finder.findRequiredView(source, R.id.tv_vin, "field 'tvVin'"), R.id.tv_vin, "field 'tvVin'");
    target.tvOrderNo = finder.castView(finder.findRequiredView(source, R.id.tv_orderNo, "field 'tvOrderNo'"), R.id.tv_orderNo, "field 'tvOrderNo'");
    target.tvLevel = finder.castView(finder.findRequiredView(source, R.id.tv_level, "field 'tvLevel'"), R.id.tv_level, "field 'tvLevel'");
    // Same pattern as iv_back: the container is stored in its field and made clickable, and a tap
    // reaches onViewClicked, which scrolls to its section.
    view = finder.findRequiredView(source, R.id.ll_ck_hint, "field 'llCkHint' and method 'onViewClicked'");
    target.llCkHint = finder.castView(view, R.id.ll_ck_hint, "field 'llCkHint'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_ck_des, "field 'llCkDes' and method 'onViewClicked'");
    target.llCkDes = finder.castView(view, R.id.ll_ck_des, "field 'llCkDes'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBxCount = finder.castView(finder.findRequiredView(source, R.id.tv_bx_count, "field 'tvBxCount'"), R.id.tv_bx_count, "field 'tvBxCount'");
    view = finder.findRequiredView(source, R.id.ll_bx_info, "field 'llBxInfo' and method 'onViewClicked'");
    target.llBxInfo = finder.castView(view, R.id.ll_bx_info, "field 'llBxInfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvByCount = finder.castView(finder.findRequiredView(source, R.id.tv_by_count, "field 'tvByCount'"), R.id.tv_by_count, "field 'tvByCount'");
    view = finder.findRequiredView(source, R.id.ll_by_info, "field 'llByInfo' and method 'onViewClicked'");
    target.llByInfo = finder.castView(view, R.id.ll_by_info, "field 'llByInfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCkHint = finder.castView(finder.findRequiredView(source, R.id.tv_ck_hint, "field 'tvCkHint'"), R.id.tv_ck_hint, "field 'tvCkHint'");
    target.rvCk = finder.castView(finder.findRequiredView(source, R.id.rv_ck, "field 'rvCk'"), R.id.rv_ck, "field 'rvCk'");
    target.llCkHintContent = finder.castView(finder.findRequiredView(source, R.id.ll_ck_hint_content, "field 'llCkHintContent'"), R.id.ll_ck_hint_content, "field 'llCkHintContent'");
    target.tvCkDesContent = finder.castView(finder.findRequiredView(source, R.id.tv_ck_des_content, "field 'tvCkDesContent'"), R.id.tv_ck_des_content, "field 'tvCkDesContent'");
    target.llCkDesContent = finder.castView(finder.findRequiredView(source, R.id.ll_ck_des_content, "field 'llCkDesContent'"), R.id.ll_ck_des_content, "field 'llCkDesContent'");
    target.rvBxTable = finder.castView(finder.findRequiredView(source, R.id.rv_bx_table, "field 'rvBxTable'"), R.id.rv_bx_table, "field 'rvBxTable'");
    target.rvBxList = finder.castView(finder.findRequiredView(source, R.id.rv_bx_list, "field 'rvBxList'"), R.id.rv_bx_list, "field 'rvBxList'");
    target.llBxInfoContent = finder.castView(finder.findRequiredView(source, R.id.ll_bx_info_content, "field 'llBxInfoContent'"), R.id.ll_bx_info_content, "field 'llBxInfoContent'");
    target.rvByTable = finder.castView(finder.findRequiredView(source, R.id.rv_by_table, "field 'rvByTable'"), R.id.rv_by_table, "field 'rvByTable'");
    target.rvByList = finder.castView(finder.findRequiredView(source, R.id.rv_by_list, "field 'rvByList'"), R.id.rv_by_list, "field 'rvByList'");
    target.llByInfoContent = finder.castView(finder.findRequiredView(source, R.id.ll_by_info_content, "field 'llByInfoContent'"), R.id.ll_by_info_content, "field 'llByInfoContent'");
    target.tvReleaseTime = finder.castView(finder.findRequiredView(source, R.id.tv_release_time, "field 'tvReleaseTime'"), R.id.tv_release_time, "field 'tvReleaseTime'");
    target.scrollView = finder.castView(finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'"), R.id.scrollView, "field 'scrollView'");
    target.llTotal = finder.castView(finder.findRequiredView(source, R.id.ll_total, "field 'llTotal'"), R.id.ll_total, "field 'llTotal'");
  }

  @Override
  public void unbind(T target) {
    target.ivBack = null;
    target.ivBrand = null;
    target.tvBrand = null;
    target.tvVin = null;
    target.tvOrderNo = null;
    target.tvLevel = null;
    target.llCkHint = null;
    target.llCkDes = null;
    target.tvBxCount = null;
    target.llBxInfo = null;
    target.tvByCount = null;
    target.llByInfo = null;
    target.tvCkHint = null;
    target.rvCk = null;
    target.llCkHintContent = null;
    target.tvCkDesContent = null;
    target.llCkDesContent = null;
    target.rvBxTable = null;
    target.rvBxList = null;
    target.llBxInfoContent = null;
    target.rvByTable = null;
    target.rvByList = null;
    target.llByInfoContent = null;
    target.tvReleaseTime = null;
    target.scrollView = null;
    target.llTotal = null;
  }
}
