/*
 * Wires AccountBookActivity to its layout. bind looks up the tv_bank and tv_psw views in source,
 * stores them in the activity's fields and routes clicks on both to onViewClicked. unbind clears
 * those fields again.
 */
package com.bribeno.cartrading.ui.activity.workbench.Account;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.cartrading.R;

public class AccountBookActivity$$ViewBinder<T extends AccountBookActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView throws with this description when the layout has no tv_bank, so a renamed
    // id fails at bind time.
    view = finder.findRequiredView(source, R.id.tv_bank, "field 'tvBank' and method 'onViewClicked'");
    target.tvBank = finder.castView(view, R.id.tv_bank, "field 'tvBank'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_psw, "field 'tvPsw' and method 'onViewClicked'");
    target.tvPsw = finder.castView(view, R.id.tv_psw, "field 'tvPsw'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tvBank = null;
    target.tvPsw = null;
  }
}
