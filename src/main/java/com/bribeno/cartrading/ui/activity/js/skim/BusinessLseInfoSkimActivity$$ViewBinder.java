/*
 * Wires the two car rows of the read-only BusinessLse screen to the activity's click handler,
 * after the parent binder has done its own binding.
 */
package com.bribeno.cartrading.ui.activity.js.skim;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.ui.activity.js.BusinessLseInfoSubmitActivity$$ViewBinder;

public class BusinessLseInfoSkimActivity$$ViewBinder<T extends BusinessLseInfoSkimActivity> extends BusinessLseInfoSubmitActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // The lookup fails when the id is absent from the layout, and the debouncing listener drops
    // rapid repeated taps.
    view = finder.findRequiredView(source, R.id.rl_car1, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_car2, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // No fields are assigned here, so only the parent's cleanup is needed.
    super.unbind(target);

  }
}
