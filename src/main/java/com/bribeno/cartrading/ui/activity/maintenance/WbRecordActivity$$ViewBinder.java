/*
 * Binds the record screen's required state layout and radio group from the inflated layout onto
 * the activity's fields, failing if either id is missing. unbind clears both references so the
 * activity no longer holds the views.
 */
package com.bribeno.cartrading.ui.activity.maintenance;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import cn.rallera.cplibrary.widget.statelayout.StateLayout;

import com.bribeno.cartrading.R;

public class WbRecordActivity$$ViewBinder<T extends WbRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.state_layout, "field 'stateLayout'");
    target.stateLayout = finder.castView(view, R.id.state_layout, "field 'stateLayout'");
    view = finder.findRequiredView(source, R.id.group, "field 'group'");
    target.group = finder.castView(view, R.id.group, "field 'group'");
  }

  @Override 
  public void unbind(T target) {
    target.stateLayout = null;
    target.group = null;
  }
}
