/*
 * Binds PrivacyLimitActivity's four switch images (camera, storage, call, notify) and gives each a
 * debounced click listener that calls the same onViewClicked(View), which dispatches by view id.
 * unbind nulls the four fields.
 */
package com.bribeno.cartrading.ui.activity.workbench;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.cartrading.R;

public class PrivacyLimitActivity$$ViewBinder<T extends com.bribeno.cartrading.ui.activity.workbench.PrivacyLimitActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each of the four blocks repeats find, cast and listener for one id; a missing view makes
    // findRequiredView fail with a message naming the field and method.
    view = finder.findRequiredView(source, R.id.iv_camera, "field 'ivCamera' and method 'onViewClicked'");
    target.ivCamera = finder.castView(view, R.id.iv_camera, "field 'ivCamera'");
    // DebouncingOnClickListener drops rapid repeat taps, so one quick double tap opens a settings
    // screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed through so the activity can tell the four switches apart by
        // getId.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_storage, "field 'ivStorage' and method 'onViewClicked'");
    target.ivStorage = finder.castView(view, R.id.iv_storage, "field 'ivStorage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_call, "field 'ivCall' and method 'onViewClicked'");
    target.ivCall = finder.castView(view, R.id.iv_call, "field 'ivCall'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_notify, "field 'ivNotify' and method 'onViewClicked'");
    target.ivNotify = finder.castView(view, R.id.iv_notify, "field 'ivNotify'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.ivCamera = null;
    target.ivStorage = null;
    target.ivCall = null;
    target.ivNotify = null;
  }
}
