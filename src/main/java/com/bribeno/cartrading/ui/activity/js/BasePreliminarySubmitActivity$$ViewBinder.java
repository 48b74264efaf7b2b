/*
 * ButterKnife binder for the submit screens. It finds the required btn_submit view in the bound
 * source and forwards its clicks to the target's onViewClicked through a debouncing listener;
 * unbind releases nothing.
 */
package com.bribeno.cartrading.ui.activity.js;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.cartrading.R;

public class BasePreliminarySubmitActivity$$ViewBinder<T extends BasePreliminarySubmitActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when btn_submit is absent from the layout.
    view = finder.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
  }
}
