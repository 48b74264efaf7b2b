/*
 * Connects SplashActivity to its layout. bind looks up the splash container and the guide
 * ViewPager by id and stores them in the activity's fields, and unbind clears those fields again.
 */
package com.bribeno.cartrading.ui.activity.login;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.bribeno.cartrading.R;

public class SplashActivity$$ViewBinder<T extends SplashActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;    
    // findRequiredView fails with the quoted field description if the layout has no view with this
    // id, so a renamed id shows up when binding runs.
    view = (View) finder.findRequiredView(source, R.id.rl_splash, "field 'rlSplash'");
    target.rlSplash = finder.castView(view, R.id.rl_splash, "field 'rlSplash'");
    view = (View) finder.findRequiredView(source, R.id.guide_vp, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.guide_vp, "field 'viewPager'");
  }
  
  @Override
  public void unbind(T target) {
    // Nulling the fields drops the activity's references to views it no longer shows.
    target.rlSplash = null;
    target.viewPager = null;
  }
}
