/*
 * Connects WbDetailActivity to its layout. bind looks up the two radio buttons, their group and
 * the list by id and stores them in the activity's fields. unbind sets each of the four fields
 * back to null.
 */
package com.bribeno.cartrading.ui.activity.maintenance;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bribeno.cartrading.R;

public class WbDetailActivity$$ViewBinder<T extends WbDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;    
    // findRequiredView fails with the quoted field description if the layout lacks this id. Each
    // lookup here depends on the ids in activity_wb_detail.
    view = (View) finder.findRequiredView(source, R.id.rb_wx, "field 'rbWx'");
    target.rbWx = finder.castView(view, R.id.rb_wx, "field 'rbWx'");
    view = (View) finder.findRequiredView(source, R.id.rb_cx, "field 'rbCx'");
    target.rbCx = finder.castView(view, R.id.rb_cx, "field 'rbCx'");
    // The group's change listener is set in the activity's initView, not here, so only the view
    // reference is set by this binder.
    view = (View) finder.findRequiredView(source, R.id.group, "field 'group'");
    target.group = finder.castView(view, R.id.group, "field 'group'");
    view = (View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }
  
  @Override
  public void unbind(T target) {
    target.rbWx = null;
    target.rbCx = null;
    target.group = null;
    target.recyclerView = null;
  }
}
