/*
 * Binds the success screen's two buttons and its text view. Clicks on the buttons go to
 * onViewClicked, and unbind nulls all three fields.
 */
package com.bribeno.cartrading.ui.activity.js.update;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.cartrading.R;

public class JsUpdateSuccessActivity$$ViewBinder<T extends JsUpdateSuccessActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_submit_remote, "field 'btnSubmitRemote' and method 'onViewClicked'");
    target.btnSubmitRemote = finder.castView(view, R.id.btn_submit_remote, "field 'btnSubmitRemote'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv1 is bound as a field only and gets no click listener.
    view = finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
    target.tv1 = finder.castView(view, R.id.tv1, "field 'tv1'");
  }

  @Override
  public void unbind(T target) {
    // Clears the references so the views are no longer held through these fields after unbind.
    target.btnSubmit = null;
    target.btnSubmitRemote = null;
    target.tv1 = null;
  }
}
