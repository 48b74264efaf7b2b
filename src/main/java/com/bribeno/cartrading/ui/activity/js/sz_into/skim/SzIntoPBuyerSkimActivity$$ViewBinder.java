/*
 * Adds click handling for the read-only buyer preview screen on top of the parent binder. After
 * the parent's bind runs, it looks up six image views and sends each debounced click to the
 * target's onViewClicked, which branches on the view id. findRequiredView throws if a view is
 * missing, so each of these ids must exist in the layout the target inflates.
 */
package com.bribeno.cartrading.ui.activity.js.sz_into.skim;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.ui.activity.js.sz_into.SzIntoPBuyerSubmitActivity$$ViewBinder;

public class SzIntoPBuyerSkimActivity$$ViewBinder<T extends SzIntoPBuyerSkimActivity> extends SzIntoPBuyerSubmitActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Runs first so the parent's fields and listeners are in place. A view holds only one click
    // listener, so if the parent set one on any of these ids, the setOnClickListener calls below
    // replace it.
    super.bind(finder, target, source);

    View view;
    // The description string is used only in the error that is thrown when the view is absent.
    view = finder.findRequiredView(source, R.id.iv_idCard_Z, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_idCard_F, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_juzhuzheng, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_agent_idcard_z, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_agent_idcard_f, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_agent_wt, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // This binder assigns no fields of its own, so delegating to the parent's unbind is all the
    // cleanup needed.
    super.unbind(target);
  }
}
