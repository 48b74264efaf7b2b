/*
 * Binds ModifyPswActivity's three password inputs, their three show checkboxes, the
 * forget-password link and the submit button. Only tv_forget and btn get click listeners, and both
 * call onViewClicked with the clicked view. The checkboxes get their listeners later in the
 * activity's initView, and unbind nulls all eight fields.
 */
package com.bribeno.cartrading.ui.activity.workbench.Account;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.cartrading.R;

public class ModifyPswActivity$$ViewBinder<T extends ModifyPswActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Each lookup throws if the layout lacks the id or the view is not an EditText, and the error
    // names the field given in the description string.
    target.etOldPsw = finder.castView(finder.findRequiredView(source, R.id.et_oldPsw, "field 'etOldPsw'"), R.id.et_oldPsw, "field 'etOldPsw'");
    target.etNewPsw = finder.castView(finder.findRequiredView(source, R.id.et_newPsw, "field 'etNewPsw'"), R.id.et_newPsw, "field 'etNewPsw'");
    target.etAgainPsw = finder.castView(finder.findRequiredView(source, R.id.et_againPsw, "field 'etAgainPsw'"), R.id.et_againPsw, "field 'etAgainPsw'");
    view = finder.findRequiredView(source, R.id.tv_forget, "field 'tvForget' and method 'onViewClicked'");
    target.tvForget = finder.castView(view, R.id.tv_forget, "field 'tvForget'");
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap on
    // the link or the button reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = finder.castView(view, R.id.btn, "field 'btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cbOldShow = finder.castView(finder.findRequiredView(source, R.id.cb_oldShow, "field 'cbOldShow'"), R.id.cb_oldShow, "field 'cbOldShow'");
    target.cbNewShow = finder.castView(finder.findRequiredView(source, R.id.cb_newShow, "field 'cbNewShow'"), R.id.cb_newShow, "field 'cbNewShow'");
    target.cbAgainShow = finder.castView(finder.findRequiredView(source, R.id.cb_againShow, "field 'cbAgainShow'"), R.id.cb_againShow, "field 'cbAgainShow'");
  }

  /**
   * Only the fields are cleared; the click listeners set in bind stay on their views.
   */
  @Override
  public void unbind(T target) {
    target.etOldPsw = null;
    target.etNewPsw = null;
    target.etAgainPsw = null;
    target.tvForget = null;
    target.btn = null;
    target.cbOldShow = null;
    target.cbNewShow = null;
    target.cbAgainShow = null;
  }
}
