/*
 * Extends the buyer enter screen's binder. The parent binds every inherited field first. This
 * binder then attaches debounced click listeners to the two ID-card images, iv_yyzz and iv_poa,
 * all routed to onViewClicked(View), which tells them apart by view id. No new fields are bound,
 * so unbinding is left wholly to the parent.
 */
package com.bribeno.cartrading.ui.activity.nj.skim;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.ui.activity.nj.NjCBuyerInfoEnterActivity$$ViewBinder;

public class NjCBuyerInfoSkimActivity$$ViewBinder<T extends com.bribeno.cartrading.ui.activity.nj.skim.NjCBuyerInfoSkimActivity> extends NjCBuyerInfoEnterActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent must bind first. A view keeps only one click listener, so these calls replace any
    // listener the parent binder set on the same four views.
    super.bind(finder, target, source);
    View view;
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
    view = finder.findRequiredView(source, R.id.iv_yyzz, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_poa, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nothing beyond the parent's fields was bound, so there is nothing extra to clear.
    super.unbind(target);
  }
}
