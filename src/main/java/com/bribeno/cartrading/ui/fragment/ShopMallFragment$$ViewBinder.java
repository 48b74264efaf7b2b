/*
 * Binds the fragment's swipe-refresh view for ButterKnife: bind looks up the required view by id
 * and casts it into the target's field, and unbind clears that field.
 */
package com.bribeno.cartrading.ui.fragment;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.bribeno.cartrading.R;

public class ShopMallFragment$$ViewBinder<T extends ShopMallFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'swipeRefreshL'");
    target.swipeRefreshL = finder.castView(view, R.id.swipe_refresh_layout, "field 'swipeRefreshL'");
  }

  @Override
  public void unbind(T target) {
    // Dropping the reference after unbind lets the view hierarchy be released while the fragment
    // object lives on.
    target.swipeRefreshL = null;
  }
}
