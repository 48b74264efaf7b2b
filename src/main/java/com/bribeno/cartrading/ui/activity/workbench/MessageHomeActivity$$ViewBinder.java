/*
 * Binds MessageHomeActivity's fragment container to its layout view on bind and clears that
 * reference on unbind, so the activity holds no view after unbinding.
 */
package com.bribeno.cartrading.ui.activity.workbench;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.bribeno.cartrading.R;

public class MessageHomeActivity$$ViewBinder<T extends com.bribeno.cartrading.ui.activity.workbench.MessageHomeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the layout has no fragment_container; the string names the field
    // in that error.
    view = finder.findRequiredView(source, R.id.fragment_container, "field 'fragmentContainer'");
    target.fragmentContainer = finder.castView(view, R.id.fragment_container, "field 'fragmentContainer'");
  }

  @Override
  public void unbind(T target) {
    target.fragmentContainer = null;
  }
}
