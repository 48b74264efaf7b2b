/*
 * Binds the ll_add and ll_query views of AhPreliminaryActivity to its onViewClicked handler, after
 * the parent binder has bound everything the base screen declares.
 */
package com.bribeno.cartrading.ui.activity.ah.added;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.ui.activity.js.PreliminaryActivity$$ViewBinder;

public class AhPreliminaryActivity$$ViewBinder<T extends AhPreliminaryActivity> extends PreliminaryActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Calling super first keeps the base screen's views and listeners bound before these two
    // listeners are added.
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws if the layout lacks the view, naming the method in the message.
    // DebouncingOnClickListener drops rapid repeat taps, so one tap starts at most one screen.
    view = finder.findRequiredView(source, R.id.ll_add, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_query, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nothing extra is released here, because this binder stores no view fields and only sets
   * listeners.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

  }
}
