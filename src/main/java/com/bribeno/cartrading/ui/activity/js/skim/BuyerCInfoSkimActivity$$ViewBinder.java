/*
 * Binds eight views of the read-only BuyerC screen to the activity's click handler after the
 * parent binder has bound its own views and listeners. Every listener forwards the tapped view to
 * onViewClicked, which previews images for four of these ids and ignores the rest.
 */
package com.bribeno.cartrading.ui.activity.js.skim;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.ui.activity.js.BuyerCInfoSubmitActivity$$ViewBinder;

public class BuyerCInfoSkimActivity$$ViewBinder<T extends BuyerCInfoSkimActivity> extends BuyerCInfoSubmitActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // super.bind runs first so inherited fields exist before the extra listeners are attached;
    // setOnClickListener replaces any listener the parent placed on the same view.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails when the id is missing from the layout, and DebouncingOnClickListener
    // suppresses rapid repeated taps before they reach onViewClicked.
    view = finder.findRequiredView(source, R.id.tv_content_unitType, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_content_idType, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The submit buttons still get a listener although the activity hides them; its switch has no
    // case for them, so a tap would do nothing.
    view = finder.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_poa, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_submit_remote, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_yyzz, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_idCard_Z, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_idCard_F, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // No fields are assigned in this binder, so unbinding defers to the parent.
    super.unbind(target);

  }
}
