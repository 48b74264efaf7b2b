/*
 * Connects the fields of ImproveAccountInfoActivity to the views of its inflated layout and
 * detaches them again. bind looks up each view by its id, casts it to the field's type and stores
 * it on the target. Five of the views (get-code text, protocol text, submit button and the front
 * and back ID images) also get a click listener that calls the target's single onViewClicked,
 * which then branches on the view id. unbind clears the same sixteen fields so the activity no
 * longer holds its views.
 */
package com.bribeno.cartrading.ui.activity.workbench.broker;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.cartrading.R;

// Generated code from Butter Knife. Do not modify!
public class ImproveAccountInfoActivity$$ViewBinder<T extends com.bribeno.cartrading.ui.activity.workbench.broker.ImproveAccountInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted description when an id is missing from the layout.
   * Every lookup therefore depends on the layout passed as source containing all sixteen ids.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_pass, "field 'etPass'");
    target.etPass = finder.castView(view, R.id.et_pass, "field 'etPass'");
    view = finder.findRequiredView(source, R.id.et_pass_again, "field 'etPassAgain'");
    target.etPassAgain = finder.castView(view, R.id.et_pass_again, "field 'etPassAgain'");
    view = finder.findRequiredView(source, R.id.et_bankNo, "field 'etBankNo'");
    target.etBankNo = finder.castView(view, R.id.et_bankNo, "field 'etBankNo'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.et_code, "field 'etCode'");
    target.etCode = finder.castView(view, R.id.et_code, "field 'etCode'");
    view = finder.findRequiredView(source, R.id.tv_getCode, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = finder.castView(view, R.id.tv_getCode, "field 'tvGetCode'");
    // DebouncingOnClickListener drops clicks that follow one another too quickly, so a double tap
    // does not call onViewClicked twice. Each listener forwards the clicked view, and
    // onViewClicked tells the five sources apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_protocol, "field 'tvProtocol' and method 'onViewClicked'");
    target.tvProtocol = finder.castView(view, R.id.tv_protocol, "field 'tvProtocol'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = finder.castView(view, R.id.btn, "field 'btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_ID_Z, "field 'ivIDZ' and method 'onViewClicked'");
    target.ivIDZ = finder.castView(view, R.id.iv_ID_Z, "field 'ivIDZ'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // The two change images have no listener. The activity only reads their visibility to decide
    // whether a side of the ID card has been supplied.
    view = finder.findRequiredView(source, R.id.iv_ID_Z_change, "field 'ivIDZChange'");
    target.ivIDZChange = finder.castView(view, R.id.iv_ID_Z_change, "field 'ivIDZChange'");
    view = finder.findRequiredView(source, R.id.iv_ID_F, "field 'ivIDF' and method 'onViewClicked'");
    target.ivIDF = finder.castView(view, R.id.iv_ID_F, "field 'ivIDF'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_ID_F_change, "field 'ivIDFChange'");
    target.ivIDFChange = finder.castView(view, R.id.iv_ID_F_change, "field 'ivIDFChange'");
    view = finder.findRequiredView(source, R.id.cb_protocol, "field 'cbProtocol'");
    target.cbProtocol = finder.castView(view, R.id.cb_protocol, "field 'cbProtocol'");
    view = finder.findRequiredView(source, R.id.tv_pass_no, "field 'tvPassNo'");
    // These two fields are declared as plain View, so the found view is stored without castView.
    target.tvPassNo = view;
    view = finder.findRequiredView(source, R.id.iv_pass_yes, "field 'ivPassYes'");
    target.ivPassYes = view;
  }

  /**
   * Only the fields are cleared. The click listeners stay on the views, and each one still calls
   * onViewClicked on the target.
   */
  @Override public void unbind(T target) {
    target.etPass = null;
    target.etPassAgain = null;
    target.etBankNo = null;
    target.etName = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.tvProtocol = null;
    target.btn = null;
    target.ivIDZ = null;
    target.ivIDZChange = null;
    target.ivIDF = null;
    target.ivIDFChange = null;
    target.cbProtocol = null;
    target.tvPassNo = null;
    target.ivPassYes = null;
  }
}
