/*
 * Wires the buyer skim screen's two ID images to onViewClicked after the parent binder has done
 * its binding. Both lookups are required, so both ids must be in the layout. Each listener is
 * debounced, so rapid repeat taps lead to one call. unbind adds nothing beyond the parent's.
 */
package com.bribeno.cartrading.ui.activity.nj.skim;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.ui.activity.nj.NjPBuyerInfoEnterActivity$$ViewBinder;

public class NjPBuyerInfoSkimActivity$$ViewBinder<T extends NjPBuyerInfoSkimActivity> extends NjPBuyerInfoEnterActivity$$ViewBinder<T> {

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
