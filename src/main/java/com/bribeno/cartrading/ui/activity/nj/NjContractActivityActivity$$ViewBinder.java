/*
 * Binds the contract screen's required button onto the activity and routes its clicks through a
 * debouncing listener to onViewClicked. unbind clears the field.
 */
package com.bribeno.cartrading.ui.activity.nj;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.cartrading.R;

public class NjContractActivityActivity$$ViewBinder<T extends NjContractActivityActivity> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = finder.castView(view, R.id.btn, "field 'btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override 
  public void unbind(T target) {
    target.btn = null;
  }
}
