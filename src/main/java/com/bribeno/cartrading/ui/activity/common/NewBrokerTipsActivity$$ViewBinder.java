/*
 * Binds the two option panels of NewBrokerTipsActivity and sends clicks on either one to
 * onViewClicked(View), which tells them apart by view id. unbind clears both fields.
 */
package com.bribeno.cartrading.ui.activity.common;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.cartrading.R;

public class NewBrokerTipsActivity$$ViewBinder<T extends NewBrokerTipsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_orange, "field 'llOrange' and method 'onViewClicked'");
    target.llOrange = finder.castView(view, R.id.ll_orange, "field 'llOrange'");
    // A debounced listener: repeat taps before the main thread runs again are ignored, so a double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_purple, "field 'llPurple' and method 'onViewClicked'");
    target.llPurple = finder.castView(view, R.id.ll_purple, "field 'llPurple'");
    // Same handler as the orange panel; the clicked view is passed through.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.llOrange = null;
    target.llPurple = null;
  }
}
