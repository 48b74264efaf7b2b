/*
 * Binds the image screen's QR view and back button to its fields and sends debounced back clicks
 * to onViewClicked(). unbind nulls both fields.
 */
package com.bribeno.cartrading.ui.activity.nj;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.cartrading.R;

public class ViewImageActivity$$ViewBinder<T extends com.bribeno.cartrading.ui.activity.nj.ViewImageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_code, "field 'ivCode'");
    target.ivCode = finder.castView(view, R.id.iv_code, "field 'ivCode'");
    // The description names both the field and the method because this one view fills tvBack and
    // also gets the click listener attached below.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.ivCode = null;
    target.tvBack = null;
  }
}
