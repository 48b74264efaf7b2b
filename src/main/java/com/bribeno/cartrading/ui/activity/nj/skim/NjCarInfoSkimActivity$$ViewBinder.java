/*
 * Extends the car enter screen's binder. After the parent binds all inherited fields, it routes
 * debounced clicks on the two iv_xsz images and btn_submit to onViewClicked(View), which switches
 * on the id. unbind adds nothing.
 */
package com.bribeno.cartrading.ui.activity.nj.skim;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.ui.activity.nj.NjCarInfoEnterActivity$$ViewBinder;

public class NjCarInfoSkimActivity$$ViewBinder<T extends com.bribeno.cartrading.ui.activity.nj.skim.NjCarInfoSkimActivity> extends NjCarInfoEnterActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binds first. setOnClickListener keeps one listener per view, so btn_submit and
    // both images end up with the listeners set here.
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.iv_xsz, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_xsz_f, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // This class binds no fields of its own, so the parent clears everything.
    super.unbind(target);
  }
}
