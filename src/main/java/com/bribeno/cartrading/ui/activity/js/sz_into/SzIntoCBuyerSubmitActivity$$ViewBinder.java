/*
 * Wires the views of the company buyer form layout into the fields of a
 * SzIntoCBuyerSubmitActivity, and clears them again. bind runs the parent binder first. It then
 * looks up each view by its R.id in source through the Finder, casts it to the field's type and
 * stores it on target. For the views that react to taps, it also attaches a listener that passes
 * the tapped View to target.onViewClicked, where the activity switches on the view id. unbind
 * calls the parent and then sets every field assigned here back to null.
 */
package com.bribeno.cartrading.ui.activity.js.sz_into;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.rallera.cplibrary.widget.imageview.RoundImageView;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.ui.activity.js.BasePreliminarySubmitActivity$$ViewBinder;

/**
 * Typed on T so the same binder serves any subclass of the activity; the parent binder handles the
 * fields declared higher up the class chain.
 */
public class SzIntoCBuyerSubmitActivity$$ViewBinder<T extends SzIntoCBuyerSubmitActivity> extends BasePreliminarySubmitActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent fields are bound first, so the inherited fields on target are already set when
    // the fields below are assigned.
    super.bind(finder, target, source);
    // findRequiredView throws an exception that quotes the description string when the id is
    // absent from source. castView throws the same way when the found view is not of the field's
    // type. A layout that drops or retypes any of these ids therefore fails at binding time
    // instead of leaving a null field.
    target.etContentPhoneUser = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_content_phone_user, "field 'etContentPhoneUser'"), R.id.et_content_phone_user, "field 'etContentPhoneUser'");
    // Holder reused for each view that needs both a field and a click listener, so the listener
    // goes onto the exact view that was cast into the field.
    View view;
    // The description names both the field and the onViewClicked method, so an error for a missing
    // view reports both bindings that depend on it.
    view = finder.findRequiredView(source, R.id.tv_content_unitType, "field 'tvContentUnitType' and method 'onViewClicked'");
    target.tvContentUnitType = (TextView) finder.castView(view, R.id.tv_content_unitType, "field 'tvContentUnitType'");
    // DebouncingOnClickListener drops a tap that follows too closely on the previous one, so a
    // quick double tap reaches onViewClicked once. The View passed on is what the activity's
    // switch uses to tell the taps apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvYyzzTitle = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_yyzz_title, "field 'tvYyzzTitle'"), R.id.tv_yyzz_title, "field 'tvYyzzTitle'");
    view = finder.findRequiredView(source, R.id.iv_yyzz, "field 'ivYyzz' and method 'onViewClicked'");
    target.ivYyzz = (RoundImageView) finder.castView(view, R.id.iv_yyzz, "field 'ivYyzz'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_yyzz_edit, "field 'ivYyzzEdit' and method 'onViewClicked'");
    target.ivYyzzEdit = (ImageView) finder.castView(view, R.id.iv_yyzz_edit, "field 'ivYyzzEdit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These text fields only hold input, so lookup and cast happen in one expression with no
    // listener.
    target.etYyzzName = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_yyzz_name, "field 'etYyzzName'"), R.id.et_yyzz_name, "field 'etYyzzName'");
    target.etYyzzNumber = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_yyzz_number, "field 'etYyzzNumber'"), R.id.et_yyzz_number, "field 'etYyzzNumber'");
    target.etYyzzAddress = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_yyzz_address, "field 'etYyzzAddress'"), R.id.et_yyzz_address, "field 'etYyzzAddress'");
    target.llUnitCertPic = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_unitCert_pic, "field 'llUnitCertPic'"), R.id.ll_unitCert_pic, "field 'llUnitCertPic'");
    target.tvPoaTitle = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_poa_title, "field 'tvPoaTitle'"), R.id.tv_poa_title, "field 'tvPoaTitle'");
    view = finder.findRequiredView(source, R.id.iv_poa, "field 'ivPoa' and method 'onViewClicked'");
    target.ivPoa = (RoundImageView) finder.castView(view, R.id.iv_poa, "field 'ivPoa'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_poa_edit, "field 'ivPoaEdit' and method 'onViewClicked'");
    target.ivPoaEdit = (ImageView) finder.castView(view, R.id.iv_poa_edit, "field 'ivPoaEdit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field is declared as a plain View, so the found view is stored without a castView type
    // check.
    target.llPoaRoot = (View) finder.findRequiredView(source, R.id.ll_poa_root, "field 'llPoaRoot'");
    target.etContentAgentPhone = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_content_agent_phone, "field 'etContentAgentPhone'"), R.id.et_content_agent_phone, "field 'etContentAgentPhone'");
    view = finder.findRequiredView(source, R.id.tv_agent_me, "field 'tvAgentMe' and method 'onViewClicked'");
    target.tvAgentMe = (TextView) finder.castView(view, R.id.tv_agent_me, "field 'tvAgentMe'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_agent_idcard_z, "field 'ivAgentIdcardZ' and method 'onViewClicked'");
    target.ivAgentIdcardZ = (RoundImageView) finder.castView(view, R.id.iv_agent_idcard_z, "field 'ivAgentIdcardZ'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_agent_idcard_z_edit, "field 'ivAgentIdcardZEdit' and method 'onViewClicked'");
    target.ivAgentIdcardZEdit = (ImageView) finder.castView(view, R.id.iv_agent_idcard_z_edit, "field 'ivAgentIdcardZEdit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_agent_idcard_f, "field 'ivAgentIdcardF' and method 'onViewClicked'");
    target.ivAgentIdcardF = (RoundImageView) finder.castView(view, R.id.iv_agent_idcard_f, "field 'ivAgentIdcardF'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_agent_idcard_f_edit, "field 'ivAgentIdcardFEdit' and method 'onViewClicked'");
    target.ivAgentIdcardFEdit = (ImageView) finder.castView(view, R.id.iv_agent_idcard_f_edit, "field 'ivAgentIdcardFEdit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etIdCardNameAgent = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_idCard_name_agent, "field 'etIdCardNameAgent'"), R.id.et_idCard_name_agent, "field 'etIdCardNameAgent'");
    target.etIdCardNationAgent = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_idCard_nation_agent, "field 'etIdCardNationAgent'"), R.id.et_idCard_nation_agent, "field 'etIdCardNationAgent'");
    target.etIdCardNumberAgent = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_idCard_number_agent, "field 'etIdCardNumberAgent'"), R.id.et_idCard_number_agent, "field 'etIdCardNumberAgent'");
    target.etIdCardAddressAgent = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_idCard_address_agent, "field 'etIdCardAddressAgent'"), R.id.et_idCard_address_agent, "field 'etIdCardAddressAgent'");
    view = finder.findRequiredView(source, R.id.tv_zjType, "field 'tvZjType' and method 'onViewClicked'");
    target.tvZjType = (TextView) finder.castView(view, R.id.tv_zjType, "field 'tvZjType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etGetMethod = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_getMethod, "field 'etGetMethod'"), R.id.et_getMethod, "field 'etGetMethod'");
    view = finder.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onViewClicked'");
    target.tvArea = (TextView) finder.castView(view, R.id.tv_area, "field 'tvArea'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four radio groups get no listener here; the activity attaches its own check-change
    // listeners in loadInitialData.
    target.rg = (RadioGroup) finder.castView(finder.findRequiredView(source, R.id.rg, "field 'rg'"), R.id.rg, "field 'rg'");
    target.rgXh = (RadioGroup) finder.castView(finder.findRequiredView(source, R.id.rg_xh, "field 'rgXh'"), R.id.rg_xh, "field 'rgXh'");
    target.rgZj = (RadioGroup) finder.castView(finder.findRequiredView(source, R.id.rg_zj, "field 'rgZj'"), R.id.rg_zj, "field 'rgZj'");
    target.rgTd = (RadioGroup) finder.castView(finder.findRequiredView(source, R.id.rg_td, "field 'rgTd'"), R.id.rg_td, "field 'rgTd'");
    target.btnSubmit = (Button) finder.castView(finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit'"), R.id.btn_submit, "field 'btnSubmit'");
    target.etCarNo = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_carNo, "field 'etCarNo'"), R.id.et_carNo, "field 'etCarNo'");
    target.llYyzzInfo = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_yyzz_info, "field 'llYyzzInfo'"), R.id.ll_yyzz_info, "field 'llYyzzInfo'");
  }

  @Override
  public void unbind(T target) {
    // Parent fields are released first, then this class's. The listeners attached in bind stay on
    // the views; only the references held by target are dropped.
    super.unbind(target);
    // After this, any access to these fields through target sees null until bind runs again.
    target.etContentPhoneUser = null;
    target.tvContentUnitType = null;
    target.tvYyzzTitle = null;
    target.ivYyzz = null;
    target.ivYyzzEdit = null;
    target.etYyzzName = null;
    target.etYyzzNumber = null;
    target.etYyzzAddress = null;
    target.llUnitCertPic = null;
    target.tvPoaTitle = null;
    target.ivPoa = null;
    target.ivPoaEdit = null;
    target.llPoaRoot = null;
    target.etContentAgentPhone = null;
    target.tvAgentMe = null;
    target.ivAgentIdcardZ = null;
    target.ivAgentIdcardZEdit = null;
    target.ivAgentIdcardF = null;
    target.ivAgentIdcardFEdit = null;
    target.etIdCardNameAgent = null;
    target.etIdCardNationAgent = null;
    target.etIdCardNumberAgent = null;
    target.etIdCardAddressAgent = null;
    target.tvZjType = null;
    target.etGetMethod = null;
    target.tvArea = null;
    target.rg = null;
    target.rgXh = null;
    target.rgZj = null;
    target.rgTd = null;
    target.btnSubmit = null;
    target.etCarNo = null;
    target.llYyzzInfo = null;
  }
}
