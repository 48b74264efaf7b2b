/*
 * Looks up the list view and button on the target by id, stores them in its fields, and routes
 * clicks on the button and on the title-right area to the target's onViewClicked through
 * debouncing listeners. Unbinding clears the two stored fields.
 */
package com.bribeno.cartrading.ui.activity.workbench.broker;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.cartrading.R;

public class BrokerHomeActivity$$ViewBinder<T extends com.bribeno.cartrading.ui.activity.workbench.broker.BrokerHomeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    // The same view serves as the button field and as the click source, so the lookup message
    // names both uses.
    view = finder.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = (Button) finder.castView(view, R.id.btn, "field 'btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title-right area is found only to attach its click listener and is never stored, so
    // unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.ll_title_right, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.recyclerView = null;
    target.btn = null;
  }
}
