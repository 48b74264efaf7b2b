/*
 * Attaches tap handlers for the pledge skim screen on top of the binding the parent binder already
 * does. bind lets the parent binder run first. It then looks up five image views in the source and
 * sends a tap on any of them to target.onViewClicked with the tapped view, which tells the images
 * apart by id. unbind only defers to the parent.
 */
package com.bribeno.cartrading.ui.activity.nj.skim;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.ui.activity.nj.NjCarPledgeActivity$$ViewBinder;

public class NjCarPledgeSkimActivity$$ViewBinder<T extends NjCarPledgeSkimActivity> extends NjCarPledgeActivity$$ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    // findRequiredView throws with the given description when an id is absent, so all five ids
    // must exist in the inflated layout.
    View view;
    view = finder.findRequiredView(source, R.id.iv_idCard_Z, "method 'onViewClicked'");
    // DebouncingOnClickListener ignores taps that arrive while the previous one is still being
    // handled, so a quick double tap on an image opens one preview, not two.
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
    view = finder.findRequiredView(source, R.id.iv_yyzz, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_poa, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_agree, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // No listeners are cleared here, and cleanup is whatever the parent unbind does.
    super.unbind(target);

  }
}
