/*
 * Binds six views of the read-only car information screen to the activity's click handler, after
 * the parent binder's own binding; the activity acts on three of them and ignores the rest.
 */
package com.bribeno.cartrading.ui.activity.js.skim;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.ui.activity.js.CarInfoSubmitActivity$$ViewBinder;

public class CarInfoSkimActivity$$ViewBinder<T extends CarInfoSkimActivity> extends CarInfoSubmitActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Parent binding runs first; setOnClickListener replaces any listener the parent already put
    // on the same view.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails when the id is absent from the layout, and the debouncing listener
    // suppresses rapid repeated taps.
    view = finder.findRequiredView(source, R.id.et_content_top, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.et_content_plate_type, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_car1, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_car2, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_car_leading_in is still bound, though initView hides it.
    view = finder.findRequiredView(source, R.id.tv_car_leading_in, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // No fields are set here, so unbinding only needs the parent's cleanup.
    super.unbind(target);

  }
}
