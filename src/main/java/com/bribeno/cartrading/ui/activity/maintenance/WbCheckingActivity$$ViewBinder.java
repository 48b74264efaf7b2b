/*
 * Connects WbCheckingActivity to its layout. bind looks up the back icon, the animation images and
 * the refresh text by id and stores them in the activity's fields. The back icon and the refresh
 * text both send clicks to onViewClicked, which uses the view id to tell them apart. unbind clears
 * every field it set.
 */
package com.bribeno.cartrading.ui.activity.maintenance;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.cartrading.R;

public class WbCheckingActivity$$ViewBinder<T extends WbCheckingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;    
    // The description names both the field and the click method, so an error for a missing view
    // points to both uses of this id.
    view = (View) finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
		// DebouncingOnClickListener drops a second click that arrives before the first has been
		// handled, so a fast double tap on back starts only one action.
		view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // ivAnimation, ivLine and ivQuadrangleBig are only bound and get no listener. The activity
    // starts and clears animations on the first two.
    view = (View) finder.findRequiredView(source, R.id.iv_animation, "field 'ivAnimation'");
    target.ivAnimation = finder.castView(view, R.id.iv_animation, "field 'ivAnimation'");
    view = (View) finder.findRequiredView(source, R.id.iv_line, "field 'ivLine'");
    target.ivLine = finder.castView(view, R.id.iv_line, "field 'ivLine'");
    view = (View) finder.findRequiredView(source, R.id.iv_quadrangle_big, "field 'ivQuadrangleBig'");
    target.ivQuadrangleBig = finder.castView(view, R.id.iv_quadrangle_big, "field 'ivQuadrangleBig'");
    view = (View) finder.findRequiredView(source, R.id.tv_refresh, "field 'tvRefresh' and method 'onViewClicked'");
    target.tvRefresh = finder.castView(view, R.id.tv_refresh, "field 'tvRefresh'");
		// Refresh goes through the same debounced handler, so two quick taps don't start two
		// status queries.
		view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }
  
  @Override
  public void unbind(T target) {
    // Fields are cleared in the same order they were bound, which releases every view reference
    // this binder set.
    target.ivBack = null;
    target.ivAnimation = null;
    target.ivLine = null;
    target.ivQuadrangleBig = null;
    target.tvRefresh = null;
  }
}
