/*
 * Looks up each layout view of a CarDescriptionActivity by id, casts it to the type of its
 * matching field and assigns it, and wires the submit button and back icon to the activity's
 * single onViewClicked handler. bind must run before the activity touches any of these fields, and
 * unbind clears all eleven of them so the views can be released when the screen goes away.
 */
package com.bribeno.cartrading.ui.activity.common;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.cartrading.R;

// Generated code from Butter Knife. Do not modify!
public class CarDescriptionActivity$$ViewBinder<T extends com.bribeno.cartrading.ui.activity.common.CarDescriptionActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from the layout, so
    // every id bound below must exist in the inflated view tree.
    view = finder.findRequiredView(source, R.id.et, "field 'et'");
    target.et = finder.castView(view, R.id.et, "field 'et'");
    view = finder.findRequiredView(source, R.id.rg_sc_front, "field 'rgScFront'");
    target.rgScFront = finder.castView(view, R.id.rg_sc_front, "field 'rgScFront'");
    view = finder.findRequiredView(source, R.id.rg_sc_back, "field 'rgScBack'");
    target.rgScBack = finder.castView(view, R.id.rg_sc_back, "field 'rgScBack'");
    view = finder.findRequiredView(source, R.id.rg_lt_front, "field 'rgLtFront'");
    target.rgLtFront = finder.castView(view, R.id.rg_lt_front, "field 'rgLtFront'");
    view = finder.findRequiredView(source, R.id.rg_lt_back, "field 'rgLtBack'");
    target.rgLtBack = finder.castView(view, R.id.rg_lt_back, "field 'rgLtBack'");
    view = finder.findRequiredView(source, R.id.rg_bjwx, "field 'rgBjwx'");
    target.rgBjwx = finder.castView(view, R.id.rg_bjwx, "field 'rgBjwx'");
    view = finder.findRequiredView(source, R.id.rg_qmxb, "field 'rgQmxb'");
    target.rgQmxb = finder.castView(view, R.id.rg_qmxb, "field 'rgQmxb'");
    // Both clickable views call the same onViewClicked, which tells them apart by view id; the
    // debouncing listener filters rapid repeated taps.
    view = finder.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = finder.castView(view, R.id.btn, "field 'btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rg_ygms, "field 'rgYgms'");
    target.rgYgms = finder.castView(view, R.id.rg_ygms, "field 'rgYgms'");
    view = finder.findRequiredView(source, R.id.rg_kqlx, "field 'rgKqlx'");
    target.rgKqlx = finder.castView(view, R.id.rg_kqlx, "field 'rgKqlx'");
    
  }

  /**
   * Nulls exactly the eleven fields bind assigned, so code that runs after unbind must not touch
   * these views.
   */
  @Override public void unbind(T target) {
    target.et = null;
    target.rgScFront = null;
    target.rgScBack = null;
    target.rgLtFront = null;
    target.rgLtBack = null;
    target.rgBjwx = null;
    target.rgQmxb = null;
    target.btn = null;
    target.ivBack = null;
    target.rgYgms = null;
    target.rgKqlx = null;
  }
}
