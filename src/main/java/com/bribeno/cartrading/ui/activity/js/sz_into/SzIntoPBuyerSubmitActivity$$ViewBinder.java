/*
 * Wires the buyer-entry layout into SzIntoPBuyerSubmitActivity. bind looks up each view by id
 * inside source, casts it to the type of the target field and stores it. For each view that is
 * also a click target, it attaches a debouncing listener that forwards the click to
 * target.onViewClicked. The parent binder runs first, so inherited fields are set before this
 * class's, and unbind keeps the same parent-first order while nulling each field set here. A view
 * missing from the layout, or of the wrong type, stops binding with an exception instead of
 * leaving a null field.
 */
package com.bribeno.cartrading.ui.activity.js.sz_into;

import android.view.View;

import butterknife.ButterKnife;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.ui.activity.js.BasePreliminarySubmitActivity$$ViewBinder;

/**
 * T is bounded by the activity type, so each assignment to a target field needs no cast; the
 * parent binder is parameterised with the same T.
 */
public class SzIntoPBuyerSubmitActivity$$ViewBinder<T extends SzIntoPBuyerSubmitActivity> extends BasePreliminarySubmitActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Inherited views are bound before the ones below; if super.bind throws, none of this class's
    // fields get set.
    super.bind(finder, target, source);

    // One local is reused for every clickable view because the found View is needed twice: once
    // for castView and once for setOnClickListener.
    View view;
    // findRequiredView throws when the id is absent from source; the description names both the
    // field and onViewClicked, so the error message points at both bindings that depend on this
    // id.
    view = finder.findRequiredView(source, R.id.tv_content_handleType, "field 'tvContentHandleType' and method 'onViewClicked'");
    // castView checks the view against the field's declared type and throws with the field
    // description on a mismatch, so a layout change to another widget class fails here at bind
    // time.
    target.tvContentHandleType = finder.castView(view, R.id.tv_content_handleType, "field 'tvContentHandleType'");
    // ButterKnife's DebouncingOnClickListener drops further clicks, on this or any other debounced
    // view, until the current click has been handled and a reset is posted back to the main
    // thread, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards the clicked view to the same handler, which switches on
        // view.getId(); a new click target needs a listener here and a matching case in
        // onViewClicked.
        target.onViewClicked(p0);
      }
    });
    // Views that are only read or written, never clicked, are bound in one expression without
    // touching the reusable local.
    target.etContentPhone = finder.castView(finder.findRequiredView(source, R.id.et_content_phone, "field 'etContentPhone'"), R.id.et_content_phone, "field 'etContentPhone'");
    view = finder.findRequiredView(source, R.id.tv_me, "field 'tvMe' and method 'onViewClicked'");
    target.tvMe = finder.castView(view, R.id.tv_me, "field 'tvMe'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_personType, "field 'tvPersonType' and method 'onViewClicked'");
    target.tvPersonType = finder.castView(view, R.id.tv_personType, "field 'tvPersonType'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etJzAddr = finder.castView(finder.findRequiredView(source, R.id.et_jz_addr, "field 'etJzAddr'"), R.id.et_jz_addr, "field 'etJzAddr'");
    view = finder.findRequiredView(source, R.id.tv_content_idType, "field 'tvContentIdType' and method 'onViewClicked'");
    target.tvContentIdType = finder.castView(view, R.id.tv_content_idType, "field 'tvContentIdType'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A plain field binding; the activity sets this title from photoLabel whenever the certificate
    // type changes or an order loads.
    target.tvIdCardTitle = finder.castView(finder.findRequiredView(source, R.id.tv_idCard_title, "field 'tvIdCardTitle'"), R.id.tv_idCard_title, "field 'tvIdCardTitle'");
    view = finder.findRequiredView(source, R.id.iv_idCard_Z, "field 'ivIdCardZ' and method 'onViewClicked'");
    target.ivIdCardZ = finder.castView(view, R.id.iv_idCard_Z, "field 'ivIdCardZ'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_idCard_Z_edit, "field 'ivIdCardZEdit' and method 'onViewClicked'");
    target.ivIdCardZEdit = finder.castView(view, R.id.iv_idCard_Z_edit, "field 'ivIdCardZEdit'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_idCard_F, "field 'ivIdCardF' and method 'onViewClicked'");
    target.ivIdCardF = finder.castView(view, R.id.iv_idCard_F, "field 'ivIdCardF'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_idCard_F_edit, "field 'ivIdCardFEdit' and method 'onViewClicked'");
    target.ivIdCardFEdit = finder.castView(view, R.id.iv_idCard_F_edit, "field 'ivIdCardFEdit'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etIdCardName = finder.castView(finder.findRequiredView(source, R.id.et_idCard_name, "field 'etIdCardName'"), R.id.et_idCard_name, "field 'etIdCardName'");
    target.etIdCardNation = finder.castView(finder.findRequiredView(source, R.id.et_idCard_nation, "field 'etIdCardNation'"), R.id.et_idCard_nation, "field 'etIdCardNation'");
    target.etIdCardNumber = finder.castView(finder.findRequiredView(source, R.id.et_idCard_number, "field 'etIdCardNumber'"), R.id.et_idCard_number, "field 'etIdCardNumber'");
    target.etIdCardAddress = finder.castView(finder.findRequiredView(source, R.id.et_idCard_address, "field 'etIdCardAddress'"), R.id.et_idCard_address, "field 'etIdCardAddress'");
    // These containers get no listeners; the activity only toggles their visibility, for example
    // llIdCardInfo becomes visible once fillPersonInfo fills the buyer fields.
    target.llIdCardPhone = finder.castView(finder.findRequiredView(source, R.id.ll_idCard_phone, "field 'llIdCardPhone'"), R.id.ll_idCard_phone, "field 'llIdCardPhone'");
    target.llIdCardInfo = finder.castView(finder.findRequiredView(source, R.id.ll_idCard_info, "field 'llIdCardInfo'"), R.id.ll_idCard_info, "field 'llIdCardInfo'");
    target.llIdCardRoot = finder.castView(finder.findRequiredView(source, R.id.ll_idCard_root, "field 'llIdCardRoot'"), R.id.ll_idCard_root, "field 'llIdCardRoot'");
    target.llPCert = finder.castView(finder.findRequiredView(source, R.id.ll_p_cert, "field 'llPCert'"), R.id.ll_p_cert, "field 'llPCert'");
    target.tvTitlePJzz = finder.castView(finder.findRequiredView(source, R.id.tv_title_p_jzz, "field 'tvTitlePJzz'"), R.id.tv_title_p_jzz, "field 'tvTitlePJzz'");
    // In onViewClicked the ivJuzhuzheng image opens the picker when no path is stored and a
    // preview otherwise, while the flag icon bound next always opens the picker.
    view = finder.findRequiredView(source, R.id.iv_juzhuzheng, "field 'ivJuzhuzheng' and method 'onViewClicked'");
    target.ivJuzhuzheng = finder.castView(view, R.id.iv_juzhuzheng, "field 'ivJuzhuzheng'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_juzhuzheng_flag, "field 'ivJuzhuzhengFlag' and method 'onViewClicked'");
    target.ivJuzhuzhengFlag = finder.castView(view, R.id.iv_juzhuzheng_flag, "field 'ivJuzhuzhengFlag'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A click on this icon clears the stored juzhuzheng path and resets the image, which also
    // hides llPJzzAddr.
    view = finder.findRequiredView(source, R.id.iv_juzhuzheng_delete, "field 'ivJuzhuzhengDelete' and method 'onViewClicked'");
    target.ivJuzhuzhengDelete = finder.castView(view, R.id.iv_juzhuzheng_delete, "field 'ivJuzhuzhengDelete'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPJzzAddr = finder.castView(finder.findRequiredView(source, R.id.ll_p_jzz_addr, "field 'llPJzzAddr'"), R.id.ll_p_jzz_addr, "field 'llPJzzAddr'");
    target.etContentAgentPhone = finder.castView(finder.findRequiredView(source, R.id.et_content_agent_phone, "field 'etContentAgentPhone'"), R.id.et_content_agent_phone, "field 'etContentAgentPhone'");
    view = finder.findRequiredView(source, R.id.tv_agent_me, "field 'tvAgentMe' and method 'onViewClicked'");
    target.tvAgentMe = finder.castView(view, R.id.tv_agent_me, "field 'tvAgentMe'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_agent_idcard_z, "field 'ivAgentIdcardZ' and method 'onViewClicked'");
    target.ivAgentIdcardZ = finder.castView(view, R.id.iv_agent_idcard_z, "field 'ivAgentIdcardZ'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_agent_idcard_z_edit, "field 'ivAgentIdcardZEdit' and method 'onViewClicked'");
    target.ivAgentIdcardZEdit = finder.castView(view, R.id.iv_agent_idcard_z_edit, "field 'ivAgentIdcardZEdit'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_agent_idcard_f, "field 'ivAgentIdcardF' and method 'onViewClicked'");
    target.ivAgentIdcardF = finder.castView(view, R.id.iv_agent_idcard_f, "field 'ivAgentIdcardF'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_agent_idcard_f_edit, "field 'ivAgentIdcardFEdit' and method 'onViewClicked'");
    target.ivAgentIdcardFEdit = finder.castView(view, R.id.iv_agent_idcard_f_edit, "field 'ivAgentIdcardFEdit'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etIdCardNameAgent = finder.castView(finder.findRequiredView(source, R.id.et_idCard_name_agent, "field 'etIdCardNameAgent'"), R.id.et_idCard_name_agent, "field 'etIdCardNameAgent'");
    target.etIdCardNationAgent = finder.castView(finder.findRequiredView(source, R.id.et_idCard_nation_agent, "field 'etIdCardNationAgent'"), R.id.et_idCard_nation_agent, "field 'etIdCardNationAgent'");
    target.etIdCardNumberAgent = finder.castView(finder.findRequiredView(source, R.id.et_idCard_number_agent, "field 'etIdCardNumberAgent'"), R.id.et_idCard_number_agent, "field 'etIdCardNumberAgent'");
    target.etIdCardAddressAgent = finder.castView(finder.findRequiredView(source, R.id.et_idCard_address_agent, "field 'etIdCardAddressAgent'"), R.id.et_idCard_address_agent, "field 'etIdCardAddressAgent'");
    target.llIdCardInfoAgent = finder.castView(finder.findRequiredView(source, R.id.ll_idCard_info_agent, "field 'llIdCardInfoAgent'"), R.id.ll_idCard_info_agent, "field 'llIdCardInfoAgent'");
    // ivAgentWt and its flag follow the same pattern as the juzhuzheng pair, but they act on the
    // sqwts path.
    view = finder.findRequiredView(source, R.id.iv_agent_wt, "field 'ivAgentWt' and method 'onViewClicked'");
    target.ivAgentWt = finder.castView(view, R.id.iv_agent_wt, "field 'ivAgentWt'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_agent_wt_flag, "field 'ivAgentWtFlag' and method 'onViewClicked'");
    target.ivAgentWtFlag = finder.castView(view, R.id.iv_agent_wt_flag, "field 'ivAgentWtFlag'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlAgentWt = finder.castView(finder.findRequiredView(source, R.id.rl_agent_wt, "field 'rlAgentWt'"), R.id.rl_agent_wt, "field 'rlAgentWt'");
    // The visibility of llRelatedCert and llAgent is switched by applyUsedAgent according to the
    // handling type.
    target.llRelatedCert = finder.castView(finder.findRequiredView(source, R.id.ll_relatedCert, "field 'llRelatedCert'"), R.id.ll_relatedCert, "field 'llRelatedCert'");
    target.llAgent = finder.castView(finder.findRequiredView(source, R.id.ll_agent, "field 'llAgent'"), R.id.ll_agent, "field 'llAgent'");
    // tvZjType gets a listener, but its case in onViewClicked does nothing; its text comes from
    // onTransferTypeSelected and onOrderLoaded.
    view = finder.findRequiredView(source, R.id.tv_zjType, "field 'tvZjType' and method 'onViewClicked'");
    target.tvZjType = finder.castView(view, R.id.tv_zjType, "field 'tvZjType'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etGetMethod = finder.castView(finder.findRequiredView(source, R.id.et_getMethod, "field 'etGetMethod'"), R.id.et_getMethod, "field 'etGetMethod'");
    view = finder.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onViewClicked'");
    target.tvArea = finder.castView(view, R.id.tv_area, "field 'tvArea'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The radio buttons and groups get no listener here. initRadioListeners attaches
    // checked-change listeners to the four groups, and onOrderLoaded sets the buttons through
    // getChildAt(0) and getChildAt(1) of each group instead of through these fields.
    target.rb1 = finder.castView(finder.findRequiredView(source, R.id.rb1, "field 'rb1'"), R.id.rb1, "field 'rb1'");
    target.rb2 = finder.castView(finder.findRequiredView(source, R.id.rb2, "field 'rb2'"), R.id.rb2, "field 'rb2'");
    target.rg = finder.castView(finder.findRequiredView(source, R.id.rg, "field 'rg'"), R.id.rg, "field 'rg'");
    // collectBuyerInfo reads etCarNo in upper case, and validateForm requires it only when the
    // USE_OLD selection is "1".
    target.etCarNo = finder.castView(finder.findRequiredView(source, R.id.et_carNo, "field 'etCarNo'"), R.id.et_carNo, "field 'etCarNo'");
    target.rbXh1 = finder.castView(finder.findRequiredView(source, R.id.rb_xh1, "field 'rbXh1'"), R.id.rb_xh1, "field 'rbXh1'");
    target.rbXh2 = finder.castView(finder.findRequiredView(source, R.id.rb_xh2, "field 'rbXh2'"), R.id.rb_xh2, "field 'rbXh2'");
    target.rgXh = finder.castView(finder.findRequiredView(source, R.id.rg_xh, "field 'rgXh'"), R.id.rg_xh, "field 'rgXh'");
    target.rbZj1 = finder.castView(finder.findRequiredView(source, R.id.rb_zj1, "field 'rbZj1'"), R.id.rb_zj1, "field 'rbZj1'");
    target.rbZj2 = finder.castView(finder.findRequiredView(source, R.id.rb_zj2, "field 'rbZj2'"), R.id.rb_zj2, "field 'rbZj2'");
    target.rgZj = finder.castView(finder.findRequiredView(source, R.id.rg_zj, "field 'rgZj'"), R.id.rg_zj, "field 'rgZj'");
    target.rbTd1 = finder.castView(finder.findRequiredView(source, R.id.rb_td1, "field 'rbTd1'"), R.id.rb_td1, "field 'rbTd1'");
    target.rbTd2 = finder.castView(finder.findRequiredView(source, R.id.rb_td2, "field 'rbTd2'"), R.id.rb_td2, "field 'rbTd2'");
    target.rgTd = finder.castView(finder.findRequiredView(source, R.id.rg_td, "field 'rgTd'"), R.id.rg_td, "field 'rgTd'");
    // loadInitialData hides the submit button until applyUsedAgent shows it; its click runs
    // validation before asking for confirmation.
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPJzz = finder.castView(finder.findRequiredView(source, R.id.ll_p_jzz, "field 'llPJzz'"), R.id.ll_p_jzz, "field 'llPJzz'");
    target.llUsedCar = finder.castView(finder.findRequiredView(source, R.id.ll_used_car, "field 'llUsedCar'"), R.id.ll_used_car, "field 'llUsedCar'");
    // etContentPJzzAddr is the address input that validateForm checks only while llPJzzAddr is
    // visible.
    target.etContentPJzzAddr = finder.castView(finder.findRequiredView(source, R.id.et_content_p_jzz_addr, "field 'etContentPJzzAddr'"), R.id.et_content_p_jzz_addr, "field 'etContentPJzzAddr'");
  }

  /**
   * Runs parent-first, mirroring bind.
   */
  @Override
  public void unbind(T target) {
    super.unbind(target);

    // Each field bound above is set to null so the activity stops holding view references; the
    // click listeners stay attached to the views themselves.
    target.tvContentHandleType = null;
    target.etContentPhone = null;
    target.tvMe = null;
    target.tvPersonType = null;
    target.etJzAddr = null;
    target.tvContentIdType = null;
    target.tvIdCardTitle = null;
    target.ivIdCardZ = null;
    target.ivIdCardZEdit = null;
    target.ivIdCardF = null;
    target.ivIdCardFEdit = null;
    target.etIdCardName = null;
    target.etIdCardNation = null;
    target.etIdCardNumber = null;
    target.etIdCardAddress = null;
    target.llIdCardPhone = null;
    target.llIdCardInfo = null;
    target.llIdCardRoot = null;
    target.llPCert = null;
    target.tvTitlePJzz = null;
    target.ivJuzhuzheng = null;
    target.ivJuzhuzhengFlag = null;
    target.ivJuzhuzhengDelete = null;
    target.llPJzzAddr = null;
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
    target.llIdCardInfoAgent = null;
    target.ivAgentWt = null;
    target.ivAgentWtFlag = null;
    target.rlAgentWt = null;
    target.llRelatedCert = null;
    target.llAgent = null;
    target.tvZjType = null;
    target.etGetMethod = null;
    target.tvArea = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rg = null;
    target.etCarNo = null;
    target.rbXh1 = null;
    target.rbXh2 = null;
    target.rgXh = null;
    target.rbZj1 = null;
    target.rbZj2 = null;
    target.rgZj = null;
    target.rbTd1 = null;
    target.rbTd2 = null;
    target.rgTd = null;
    target.btnSubmit = null;
    target.llPJzz = null;
    target.llUsedCar = null;
    target.etContentPJzzAddr = null;
  }
}
