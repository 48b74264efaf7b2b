/*
 * Wires MessageListActivity's state layout and title-bar right icon to views from the layout, and
 * routes clicks on that icon to onViewClicked. unbind nulls both fields.
 */
package com.bribeno.cartrading.ui.activity.workbench;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.rallera.cplibrary.widget.statelayout.StateLayout;

import com.bribeno.cartrading.R;

public class MessageListActivity$$ViewBinder<T extends com.bribeno.cartrading.ui.activity.workbench.MessageListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.state_layout, "field 'stateLayout'");
    target.stateLayout = finder.castView(view, R.id.state_layout, "field 'stateLayout'");
    // The message names both the field and the method, so a missing view reports both bindings it
    // breaks.
    view = finder.findRequiredView(source, R.id.iv_title_right, "field 'ivTitleRight' and method 'onViewClicked'");
    target.ivTitleRight = finder.castView(view, R.id.iv_title_right, "field 'ivTitleRight'");
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.stateLayout = null;
    target.ivTitleRight = null;
  }
}
