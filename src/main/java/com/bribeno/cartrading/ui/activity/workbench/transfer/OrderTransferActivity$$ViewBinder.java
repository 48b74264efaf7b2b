/*
 * Finds the state layout and tab layout views of OrderTransferActivity and assigns them to its
 * fields, then clears both on unbind. No click handlers are wired.
 */
package com.bribeno.cartrading.ui.activity.workbench.transfer;

import android.view.View;

import butterknife.ButterKnife;

import cn.rallera.cplibrary.widget.statelayout.StateLayout;

import com.flyco.tablayout.CommonTabLayout;
import com.bribeno.cartrading.R;

public class OrderTransferActivity$$ViewBinder<T extends OrderTransferActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails with a message naming the field if the id is missing from the
    // inflated layout.
    view = finder.findRequiredView(source, R.id.state_layout, "field 'stateLayout'");
    target.stateLayout = finder.castView(view, R.id.state_layout, "field 'stateLayout'");
    view = finder.findRequiredView(source, R.id.tablayout, "field 'tablayout'");
    target.tablayout = finder.castView(view, R.id.tablayout, "field 'tablayout'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields releases the view references held by the activity.
    target.stateLayout = null;
    target.tablayout = null;
  }
}
