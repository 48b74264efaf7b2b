/*
 * Binds the market list's required state layout and search field onto the activity, failing if
 * either id is missing. unbind clears both fields.
 */
package com.bribeno.cartrading.ui.activity.nj;

import android.view.View;

import butterknife.ButterKnife;

import cn.rallera.cplibrary.widget.edittext.ClearEditText;
import cn.rallera.cplibrary.widget.statelayout.StateLayout;

import com.bribeno.cartrading.R;

public class NjMarketListActivity$$ViewBinder<T extends NjMarketListActivity> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.state_layout, "field 'stateLayout'");
    target.stateLayout = finder.castView(view, R.id.state_layout, "field 'stateLayout'");
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
  }

  @Override 
  public void unbind(T target) {
    target.stateLayout = null;
    target.etSearch = null;
  }
}
