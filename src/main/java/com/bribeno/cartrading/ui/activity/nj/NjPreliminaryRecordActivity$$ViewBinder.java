/*
 * Connects NjPreliminaryRecordActivity's annotated fields to views in its inflated layout and
 * sends taps to its onViewClicked handler. bind looks up each view by id as a required view, casts
 * it to the field's type and stores it on the target. The plate prefix text, the cancel text and
 * the iv_left view also get a debouncing click listener that passes the tapped view on. unbind
 * clears the five stored fields.
 */
package com.bribeno.cartrading.ui.activity.nj;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.rallera.cplibrary.widget.edittext.ClearEditText;
import cn.rallera.cplibrary.widget.statelayout.StateLayout;

import com.flyco.tablayout.CommonTabLayout;
import com.bribeno.cartrading.R;

public class NjPreliminaryRecordActivity$$ViewBinder<T extends NjPreliminaryRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.state_layout, "field 'stateLayout'");
    target.stateLayout = finder.<StateLayout>castView(view, R.id.state_layout, "field 'stateLayout'");
    view = finder.findRequiredView(source, R.id.tv_plate_prex, "field 'tvPlatePrex' and method 'onViewClicked'");
    target.tvPlatePrex = finder.<TextView>castView(view, R.id.tv_plate_prex, "field 'tvPlatePrex'");
    // The listener goes on the same view just stored in tvPlatePrex, so the activity's switch sees
    // R.id.tv_plate_prex as the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et, "field 'et'");
    target.et = finder.<ClearEditText>castView(view, R.id.et, "field 'et'");
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = finder.<TextView>castView(view, R.id.tv_cancel, "field 'tvCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tablayout, "field 'tablayout'");
    target.tablayout = finder.<CommonTabLayout>castView(view, R.id.tablayout, "field 'tablayout'");
    // iv_left has no field on the activity, so it is only looked up to attach the listener, and
    // unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.stateLayout = null;
    target.tvPlatePrex = null;
    target.et = null;
    target.tvCancel = null;
    target.tablayout = null;
  }
}
