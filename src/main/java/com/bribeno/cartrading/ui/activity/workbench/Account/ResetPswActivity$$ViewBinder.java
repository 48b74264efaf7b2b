/*
 * Binds ResetPswActivity's views: two password inputs with their show checkboxes, the phone and
 * code inputs cast to ClearEditText, the get-code link and the submit button. Only tv_getCode and
 * btn get click listeners, and both forward the clicked view to onViewClicked. unbind nulls all
 * eight fields but leaves those listeners in place.
 */
package com.bribeno.cartrading.ui.activity.workbench.Account;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.rallera.cplibrary.widget.edittext.ClearEditText;

import com.bribeno.cartrading.R;

public class ResetPswActivity$$ViewBinder<T extends ResetPswActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    target.etOldPsw = finder.castView(finder.findRequiredView(source, R.id.et_oldPsw, "field 'etOldPsw'"), R.id.et_oldPsw, "field 'etOldPsw'");
    target.cbOldShow = finder.castView(finder.findRequiredView(source, R.id.cb_oldShow, "field 'cbOldShow'"), R.id.cb_oldShow, "field 'cbOldShow'");
    target.etNewPsw = finder.castView(finder.findRequiredView(source, R.id.et_newPsw, "field 'etNewPsw'"), R.id.et_newPsw, "field 'etNewPsw'");
    target.cbNewShow = finder.castView(finder.findRequiredView(source, R.id.cb_newShow, "field 'cbNewShow'"), R.id.cb_newShow, "field 'cbNewShow'");
    // These two casts require ClearEditText in the layout; a plain EditText at et_phone or et_code
    // makes castView throw with this field description.
    target.etPhone = finder.castView(finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'"), R.id.et_phone, "field 'etPhone'");
    target.etCode = finder.castView(finder.findRequiredView(source, R.id.et_code, "field 'etCode'"), R.id.et_code, "field 'etCode'");
    view = finder.findRequiredView(source, R.id.tv_getCode, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = finder.castView(view, R.id.tv_getCode, "field 'tvGetCode'");
    // The debounced listener lets a quick double tap on the get-code link reach onViewClicked
    // once, so one burst triggers one code request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The same onViewClicked handles btn and switches on the view id to tell the two apart.
    view = finder.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = finder.castView(view, R.id.btn, "field 'btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.etOldPsw = null;
    target.cbOldShow = null;
    target.etNewPsw = null;
    target.cbNewShow = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.btn = null;
  }
}
