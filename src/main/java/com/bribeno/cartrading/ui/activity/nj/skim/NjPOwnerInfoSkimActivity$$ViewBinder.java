/*
 * Routes taps on the owner skim screen's two ID images to onViewClicked, added after the parent
 * binder's own binding. Both lookups are required, so a layout missing either id fails at bind
 * time. Each listener is debounced, so rapid repeat taps produce one call. unbind only defers to
 * the parent.
 */
package com.bribeno.cartrading.ui.activity.nj.skim;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.ui.activity.nj.NjPOwnerInfoEnterActivity$$ViewBinder;

public class NjPOwnerInfoSkimActivity$$ViewBinder<T extends NjPOwnerInfoSkimActivity> extends NjPOwnerInfoEnterActivity$$ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.iv_idCard_Z, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_idCard_F, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

  }
}
