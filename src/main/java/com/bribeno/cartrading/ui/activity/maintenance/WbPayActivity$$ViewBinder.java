/*
 * Binds the five payment-screen views to the matching WbPayActivity fields and wires btn to call
 * onViewClicked when clicked. Each lookup is required, and its description string names the field
 * or method to report if the view is absent from the layout. unbind clears all five fields so the
 * activity stops holding the views.
 */
package com.bribeno.cartrading.ui.activity.maintenance;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.cartrading.R;

public class WbPayActivity$$ViewBinder<T extends WbPayActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = finder.castView(view, R.id.btn, "field 'btn'");
    // The debouncing listener drops a second tap that arrives before its reset runs, so one rapid
    // double tap cannot start two payment submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.group, "field 'group'");
    target.group = finder.castView(view, R.id.group, "field 'group'");
    view = finder.findRequiredView(source, R.id.tv_carNo, "field 'tvCarNo'");
    target.tvCarNo = finder.castView(view, R.id.tv_carNo, "field 'tvCarNo'");
    view = finder.findRequiredView(source, R.id.tv_sbdh, "field 'tvSbdh'");
    target.tvSbdh = finder.castView(view, R.id.tv_sbdh, "field 'tvSbdh'");
    view = finder.findRequiredView(source, R.id.tv_finalMoney, "field 'tvFinalMoney'");
    target.tvFinalMoney = finder.castView(view, R.id.tv_finalMoney, "field 'tvFinalMoney'");
  }

  @Override
  public void unbind(T target) {
    // Clears only the field references; the click listener set on the button during bind is left
    // in place.
    target.btn = null;
    target.group = null;
    target.tvCarNo = null;
    target.tvSbdh = null;
    target.tvFinalMoney = null;
  }
}
