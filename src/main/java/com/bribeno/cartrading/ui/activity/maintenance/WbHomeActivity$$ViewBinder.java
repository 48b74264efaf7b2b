/*
 * Finds the required fragment_container view in the given source, casts it and stores it in the
 * activity's fragmentContainer field. unbind sets that field back to null so the activity drops
 * its reference to the view.
 */
package com.bribeno.cartrading.ui.activity.maintenance;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.bribeno.cartrading.R;

public class WbHomeActivity$$ViewBinder<T extends WbHomeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_container, "field 'fragmentContainer'");
    target.fragmentContainer = finder.castView(view, R.id.fragment_container, "field 'fragmentContainer'");
  }

  @Override
  public void unbind(T target) {
    target.fragmentContainer = null;
  }
}
