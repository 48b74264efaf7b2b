/*
 * Extends the owner enter screen's binder. Once the parent has bound its fields, debounced
 * listeners on the two ID-card images, iv_yyzz and iv_poa, forward to onViewClicked(View), which
 * switches on the view id. unbind only defers to the parent because this class adds no fields.
 */
package com.bribeno.cartrading.ui.activity.nj.skim;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.ui.activity.nj.NjCOwnerInfoEnterActivity$$ViewBinder;

public class NjCOwnerInfoSkimActivity$$ViewBinder<T extends com.bribeno.cartrading.ui.activity.nj.skim.NjCOwnerInfoSkimActivity> extends NjCOwnerInfoEnterActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // This call must come first. Each view holds a single click listener, so the ones set below
    // take the place of any that the parent binder set on these ids.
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
    // No extra fields are bound here, so the parent's unbind covers everything.
    super.unbind(target);
  }
}
