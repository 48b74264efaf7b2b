/*
 * Looks up NjPreliminaryInfoSubmitActivity's plate, barcode, number and ad container views by id
 * and wires its single button to the no-argument onViewClicked. Every lookup is required, so bind
 * needs the activity's layout already in place. unbind nulls the same five fields.
 */
package com.bribeno.cartrading.ui.activity.nj;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.cartrading.R;

public class NjPreliminaryInfoSubmitActivity$$ViewBinder<T extends NjPreliminaryInfoSubmitActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.tvPlateNo = finder.castView(finder.findRequiredView(source, R.id.tv_plate_no, "field 'tvPlateNo'"), R.id.tv_plate_no, "field 'tvPlateNo'");
    target.ivBarCode = finder.castView(finder.findRequiredView(source, R.id.iv_bar_code, "field 'ivBarCode'"), R.id.iv_bar_code, "field 'ivBarCode'");
    // The button is the only clickable view here. Its debouncing listener drops the clicked view
    // and calls onViewClicked with no argument.
    view = finder.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = finder.castView(view, R.id.btn, "field 'btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvNumber = finder.castView(finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'"), R.id.tv_number, "field 'tvNumber'");
    target.mExpressContainer = finder.castView(finder.findRequiredView(source, R.id.express_container, "field 'mExpressContainer'"), R.id.express_container, "field 'mExpressContainer'");
  }

  @Override
  public void unbind(T target) {
    // The fields cleared here match the five assigned in bind, so the activity keeps none of the
    // old views.
    target.tvPlateNo = null;
    target.ivBarCode = null;
    target.btn = null;
    target.tvNumber = null;
    target.mExpressContainer = null;
  }
}
