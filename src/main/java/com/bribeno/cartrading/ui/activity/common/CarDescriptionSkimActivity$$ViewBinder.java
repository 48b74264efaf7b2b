/*
 * Binds the same fields and click wiring as the parent binder through super.bind, then sets fresh
 * debouncing listeners on the back icon and the button, replacing the ones the parent attached.
 * Both listeners call onViewClicked, which resolves to the read-only subclass's override; unbind
 * only delegates to the parent, which nulls the fields.
 */
package com.bribeno.cartrading.ui.activity.common;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.cartrading.R;

// Generated code from Butter Knife. Do not modify!
public class CarDescriptionSkimActivity$$ViewBinder<T extends com.bribeno.cartrading.ui.activity.common.CarDescriptionSkimActivity> extends com.bribeno.cartrading.ui.activity.common.CarDescriptionActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

  }
}
