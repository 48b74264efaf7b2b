/*
 * Connects each annotated widget of BuyerPInfoSubmitActivity to its view in the inflated layout
 * and sends taps on the clickable ones to the activity's single onViewClicked handler. bind first
 * lets the parent binder fill the inherited fields. It then looks up each id through the
 * ButterKnife Finder, casts the view to the field's declared type and stores it on the target.
 * unbind reverses this by calling the parent and then setting each field bound here back to null.
 * The activity calls ButterKnife.bind(this) in onCreate, so these fields hold views only from that
 * call until unbind runs.
 */
package com.bribeno.cartrading.ui.activity.js;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.cartrading.R;

/**
 * The type parameter lets a subclass of BuyerPInfoSubmitActivity reuse this binder. Extending the
 * parent binder keeps the inherited widgets bound by the same call chain.
 */
public class BuyerPInfoSubmitActivity$$ViewBinder<T extends BuyerPInfoSubmitActivity>
        extends BasePreliminarySubmitActivity$$ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binder fills the inherited fields before this class binds its own.
    super.bind(finder, target, source);

    // One local is reused for each clickable widget, so the looked-up view can be cast into its
    // field and given a listener without a second lookup.
    View view;
    // findRequiredView fails with an error that quotes the description string when the id is
    // missing from the layout, and castView fails when the view does not fit the field's type. A
    // mismatch between layout and field therefore shows up at bind time rather than as a later
    // null.
    target.etContentPhone = finder.castView(finder.findRequiredView(source, R.id.et_content_phone, "field 'etContentPhone'"), R.id.et_content_phone, "field 'etContentPhone'");
    target.tvIdCardTitle = finder.castView(finder.findRequiredView(source, R.id.tv_idCard_title, "field 'tvIdCardTitle'"), R.id.tv_idCard_title, "field 'tvIdCardTitle'");
    // Clickable widgets follow three steps: look the view up once, cast it into the field, then
    // attach a listener. The description names both the field and onViewClicked, so a lookup error
    // points at both bindings.
    view = finder.findRequiredView(source, R.id.iv_idCard_Z, "field 'ivIdCardZ' and method 'onViewClicked'");
    target.ivIdCardZ = finder.castView(view, R.id.iv_idCard_Z, "field 'ivIdCardZ'");
    // ButterKnife's DebouncingOnClickListener drops a click that arrives before the previous one
    // has been released on the main thread, so a fast double tap on this image cannot open two
    // photo dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The tapped view itself is passed on, and onViewClicked tells the widgets apart by
          // view.getId(). Each listener in this method forwards to that one handler.
          target.onViewClicked(p0);
        }
      });
    // The edit overlay on the front photo skips the preview check in onViewClicked and always
    // reopens the picker for that side.
    view = finder.findRequiredView(source, R.id.iv_idCard_Z_edit, "field 'ivIdCardZEdit' and method 'onViewClicked'");
    target.ivIdCardZEdit = finder.castView(view, R.id.iv_idCard_Z_edit, "field 'ivIdCardZEdit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_idCard_F, "field 'ivIdCardF' and method 'onViewClicked'");
    target.ivIdCardF = finder.castView(view, R.id.iv_idCard_F, "field 'ivIdCardF'");
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_idCard_F_edit, "field 'ivIdCardFEdit' and method 'onViewClicked'");
    target.ivIdCardFEdit = finder.castView(view, R.id.iv_idCard_F_edit, "field 'ivIdCardFEdit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    // In onViewClicked this button leads to submitForm("0"), the on-site submission.
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    // This button leads to submitForm("1"), the remote submission. The activity decides which of
    // the two buttons is visible.
    view = finder.findRequiredView(source, R.id.btn_submit_remote, "field 'btnSubmitRemote' and method 'onViewClicked'");
    target.btnSubmitRemote = finder.castView(view, R.id.btn_submit_remote, "field 'btnSubmitRemote'");
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_juzhuzheng, "field 'ivJuzhuzheng' and method 'onViewClicked'");
    target.ivJuzhuzheng = finder.castView(view, R.id.iv_juzhuzheng, "field 'ivJuzhuzheng'");
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    // A tap on the residence-permit image previews a stored photo, but a tap on this flag always
    // reopens the photo picker.
    view = finder.findRequiredView(source, R.id.iv_juzhuzheng_flag, "field 'ivJuzhuzhengFlag' and method 'onViewClicked'");
    target.ivJuzhuzhengFlag = finder.castView(view, R.id.iv_juzhuzheng_flag, "field 'ivJuzhuzhengFlag'");
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    // Widgets without a click handler are bound in one nested expression, because no listener
    // needs the intermediate view.
    target.rlJuzhuzheng = finder.castView(finder.findRequiredView(source, R.id.rl_juzhuzheng, "field 'rlJuzhuzheng'"), R.id.rl_juzhuzheng, "field 'rlJuzhuzheng'");
    target.tvTitlePJzz = finder.castView(finder.findRequiredView(source, R.id.tv_title_p_jzz, "field 'tvTitlePJzz'"), R.id.tv_title_p_jzz, "field 'tvTitlePJzz'");
    target.tvTitlePJzzAddr = finder.castView(finder.findRequiredView(source, R.id.tv_title_p_jzz_addr, "field 'tvTitlePJzzAddr'"), R.id.tv_title_p_jzz_addr, "field 'tvTitlePJzzAddr'");
    target.etContentPJzzAddr = finder.castView(finder.findRequiredView(source, R.id.et_content_p_jzz_addr, "field 'etContentPJzzAddr'"), R.id.et_content_p_jzz_addr, "field 'etContentPJzzAddr'");
    // llPJzzAddr is declared as a plain View in the activity, so the lookup result is stored
    // without castView. The same holds for llPJzz, llIdCardInfo and llIdCardPhone.
    target.llPJzzAddr = finder.findRequiredView(source, R.id.ll_p_jzz_addr, "field 'llPJzzAddr'");
    target.llPJzz = finder.findRequiredView(source, R.id.ll_p_jzz, "field 'llPJzz'");
    // tv_me starts importDealerCert in the activity, which asks for confirmation and then fills
    // the buyer's fields from the current account.
    view = finder.findRequiredView(source, R.id.tv_me, "field 'tvMe' and method 'onViewClicked'");
    target.tvMe = finder.castView(view, R.id.tv_me, "field 'tvMe'");
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    target.llTop = finder.castView(finder.findRequiredView(source, R.id.ll_top, "field 'llTop'"), R.id.ll_top, "field 'llTop'");
    target.llIdCardInfo = finder.findRequiredView(source, R.id.ll_idCard_info, "field 'llIdCardInfo'");
    target.etIdCardName = finder.castView(finder.findRequiredView(source, R.id.et_idCard_name, "field 'etIdCardName'"), R.id.et_idCard_name, "field 'etIdCardName'");
    target.etIdCardNation = finder.castView(finder.findRequiredView(source, R.id.et_idCard_nation, "field 'etIdCardNation'"), R.id.et_idCard_nation, "field 'etIdCardNation'");
    target.etIdCardNumber = finder.castView(finder.findRequiredView(source, R.id.et_idCard_number, "field 'etIdCardNumber'"), R.id.et_idCard_number, "field 'etIdCardNumber'");
    target.etIdCardAddress = finder.castView(finder.findRequiredView(source, R.id.et_idCard_address, "field 'etIdCardAddress'"), R.id.et_idCard_address, "field 'etIdCardAddress'");
    target.llIdCardPhone = finder.findRequiredView(source, R.id.ll_idCard_phone, "field 'llIdCardPhone'");
    target.etIdCardPhone = finder.castView(finder.findRequiredView(source, R.id.et_idCard_phone, "field 'etIdCardPhone'"), R.id.et_idCard_phone, "field 'etIdCardPhone'");
    // Tapping the ID type text opens the certificate type list through
    // loadCertificateTypes(false).
    view = finder.findRequiredView(source, R.id.tv_content_idType, "field 'tvContentIdType' and method 'onViewClicked'");
    target.tvContentIdType = finder.castView(view, R.id.tv_content_idType, "field 'tvContentIdType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    // The handling type text opens the role dialog with the stored jysf value from submitParams.
    // The choice comes back in onOrderTypeSelected.
    view = finder.findRequiredView(source, R.id.tv_content_handleType, "field 'tvContentHandleType' and method 'onViewClicked'");
    target.tvContentHandleType = finder.castView(view, R.id.tv_content_handleType, "field 'tvContentHandleType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    target.llPCert = finder.castView(finder.findRequiredView(source, R.id.ll_p_cert, "field 'llPCert'"), R.id.ll_p_cert, "field 'llPCert'");
    // btn_verify goes to startVerify, which either submits on site or first asks for a
    // verification mode.
    view = finder.findRequiredView(source, R.id.btn_verify, "field 'btnVerify' and method 'onViewClicked'");
    target.btnVerify = finder.castView(view, R.id.btn_verify, "field 'btnVerify'");
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    target.llHandleType = finder.castView(finder.findRequiredView(source, R.id.ll_handleType, "field 'llHandleType'"), R.id.ll_handleType, "field 'llHandleType'");
    target.llAgent = finder.castView(finder.findRequiredView(source, R.id.ll_agent, "field 'llAgent'"), R.id.ll_agent, "field 'llAgent'");
    target.etContentAgentPhone = finder.castView(finder.findRequiredView(source, R.id.et_content_agent_phone, "field 'etContentAgentPhone'"), R.id.et_content_agent_phone, "field 'etContentAgentPhone'");
    // Agent ID photos set agentEditing to true in onViewClicked, so recognized card data is
    // written to the agent fields rather than the buyer's.
    view = finder.findRequiredView(source, R.id.iv_agent_idcard_z, "field 'ivAgentIdcardZ' and method 'onViewClicked'");
    target.ivAgentIdcardZ = finder.castView(view, R.id.iv_agent_idcard_z, "field 'ivAgentIdcardZ'");
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_agent_idcard_f, "field 'ivAgentIdcardF' and method 'onViewClicked'");
    target.ivAgentIdcardF = finder.castView(view, R.id.iv_agent_idcard_f, "field 'ivAgentIdcardF'");
    view.setOnClickListener(new DebouncingOnClickListener() {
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
    // The authorization document image previews a stored photo. When none is stored, it opens the
    // picker with currentPhotoType set for that document.
    view = finder.findRequiredView(source, R.id.iv_agent_wt, "field 'ivAgentWt' and method 'onViewClicked'");
    target.ivAgentWt = finder.castView(view, R.id.iv_agent_wt, "field 'ivAgentWt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_agent_wt_flag, "field 'ivAgentWtFlag' and method 'onViewClicked'");
    target.ivAgentWtFlag = finder.castView(view, R.id.iv_agent_wt_flag, "field 'ivAgentWtFlag'");
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    // The delete icon calls clearJzz, which empties the stored residence-permit path and hides the
    // address row.
    view = finder.findRequiredView(source, R.id.iv_juzhuzheng_delete, "field 'ivJuzhuzhengDelete' and method 'onViewClicked'");
    target.ivJuzhuzhengDelete = finder.castView(view, R.id.iv_juzhuzheng_delete, "field 'ivJuzhuzhengDelete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_relatedCert, "field 'ivRelatedCert' and method 'onViewClicked'");
    target.ivRelatedCert = finder.castView(view, R.id.iv_relatedCert, "field 'ivRelatedCert'");
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_relatedCert_flag, "field 'ivRelatedCertFlag' and method 'onViewClicked'");
    target.ivRelatedCertFlag = finder.castView(view, R.id.iv_relatedCert_flag, "field 'ivRelatedCertFlag'");
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    target.llRelatedCert = finder.castView(finder.findRequiredView(source, R.id.ll_relatedCert, "field 'llRelatedCert'"), R.id.ll_relatedCert, "field 'llRelatedCert'");
    target.tvRelatedCertTitle = finder.castView(finder.findRequiredView(source, R.id.tv_relatedCert_title, "field 'tvRelatedCertTitle'"), R.id.tv_relatedCert_title, "field 'tvRelatedCertTitle'");
    view = finder.findRequiredView(source, R.id.tv_zjType, "field 'tvZjType' and method 'onViewClicked'");
    target.tvZjType = finder.castView(view, R.id.tv_zjType, "field 'tvZjType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    target.llZjType = finder.castView(finder.findRequiredView(source, R.id.ll_zjType, "field 'llZjType'"), R.id.ll_zjType, "field 'llZjType'");
    // The transfer city text opens a city picker. Its result is written both to this TextView and
    // to submitParams.
    view = finder.findRequiredView(source, R.id.tv_transferCity, "field 'tvTransferCity' and method 'onViewClicked'");
    target.tvTransferCity = finder.castView(view, R.id.tv_transferCity, "field 'tvTransferCity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    target.llTransferCity = finder.castView(finder.findRequiredView(source, R.id.ll_transferCity, "field 'llTransferCity'"), R.id.ll_transferCity, "field 'llTransferCity'");
    // tv_agent_me loads the current account into the agent fields through loadAgentInfo.
    view = finder.findRequiredView(source, R.id.tv_agent_me, "field 'tvAgentMe' and method 'onViewClicked'");
    target.tvAgentMe = finder.castView(view, R.id.tv_agent_me, "field 'tvAgentMe'");
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_agent_idcard_z_edit, "field 'ivAgentIdcardZEdit' and method 'onViewClicked'");
    target.ivAgentIdcardZEdit = finder.castView(view, R.id.iv_agent_idcard_z_edit, "field 'ivAgentIdcardZEdit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_agent_idcard_f_edit, "field 'ivAgentIdcardFEdit' and method 'onViewClicked'");
    target.ivAgentIdcardFEdit = finder.castView(view, R.id.iv_agent_idcard_f_edit, "field 'ivAgentIdcardFEdit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    target.llSyxzTransfer = finder.castView(finder.findRequiredView(source, R.id.ll_syxz_transfer, "field 'llSyxzTransfer'"), R.id.ll_syxz_transfer, "field 'llSyxzTransfer'");
    // The radio group gets no click binding here. The activity attaches its own
    // OnCheckedChangeListener in loadInitialData to track whether rb1 or rb2 is checked.
    target.rg = finder.castView(finder.findRequiredView(source, R.id.rg, "field 'rg'"), R.id.rg, "field 'rg'");
    target.etCarNo = finder.castView(finder.findRequiredView(source, R.id.et_carNo, "field 'etCarNo'"), R.id.et_carNo, "field 'etCarNo'");
    // rb1 and rb2 are bound without listeners. onOrderLoaded sets their checked state from the
    // stored isUseOld value.
    target.rb1 = finder.castView(finder.findRequiredView(source, R.id.rb1, "field 'rb1'"), R.id.rb1, "field 'rb1'");
    target.rb2 = finder.castView(finder.findRequiredView(source, R.id.rb2, "field 'rb2'"), R.id.rb2, "field 'rb2'");
    target.etPrice = finder.castView(finder.findRequiredView(source, R.id.et_price, "field 'etPrice'"), R.id.et_price, "field 'etPrice'");
    // tv_useNature opens the use nature list through loadUseNatureOptions(false).
    view = finder.findRequiredView(source, R.id.tv_useNature, "field 'tvUseNature' and method 'onViewClicked'");
    target.tvUseNature = finder.castView(view, R.id.tv_useNature, "field 'tvUseNature'");
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    target.etPostAddress = finder.castView(finder.findRequiredView(source, R.id.et_post_address, "field 'etPostAddress'"), R.id.et_post_address, "field 'etPostAddress'");
    target.llPostAddress = finder.castView(finder.findRequiredView(source, R.id.ll_post_address, "field 'llPostAddress'"), R.id.ll_post_address, "field 'llPostAddress'");
    target.tvTitlePostAddress = finder.castView(finder.findRequiredView(source, R.id.tv_title_post_address, "field 'tvTitlePostAddress'"), R.id.tv_title_post_address, "field 'tvTitlePostAddress'");
  }

  /**
   * Takes the same target that was bound and releases its view references held in these fields.
   */
  @Override
  public void unbind(T target) {
    // Parent fields are cleared first, in the same order as bind, where the parent also ran first.
    super.unbind(target);

    // The click listeners set in bind are not removed; only the field references are cleared.
    target.etContentPhone = null;
    target.tvIdCardTitle = null;
    target.ivIdCardZ = null;
    target.ivIdCardZEdit = null;
    target.ivIdCardF = null;
    target.ivIdCardFEdit = null;
    target.btnSubmit = null;
    target.btnSubmitRemote = null;
    target.ivJuzhuzheng = null;
    target.ivJuzhuzhengFlag = null;
    target.rlJuzhuzheng = null;
    target.tvTitlePJzz = null;
    target.tvTitlePJzzAddr = null;
    target.etContentPJzzAddr = null;
    target.llPJzzAddr = null;
    target.llPJzz = null;
    target.tvMe = null;
    target.llTop = null;
    target.llIdCardInfo = null;
    target.etIdCardName = null;
    target.etIdCardNation = null;
    target.etIdCardNumber = null;
    target.etIdCardAddress = null;
    target.llIdCardPhone = null;
    target.etIdCardPhone = null;
    target.tvContentIdType = null;
    target.tvContentHandleType = null;
    target.llPCert = null;
    target.btnVerify = null;
    target.llHandleType = null;
    target.llAgent = null;
    target.etContentAgentPhone = null;
    target.ivAgentIdcardZ = null;
    target.ivAgentIdcardF = null;
    target.etIdCardNameAgent = null;
    target.etIdCardNationAgent = null;
    target.etIdCardNumberAgent = null;
    target.etIdCardAddressAgent = null;
    target.llIdCardInfoAgent = null;
    target.ivAgentWt = null;
    target.ivAgentWtFlag = null;
    target.ivJuzhuzhengDelete = null;
    target.ivRelatedCert = null;
    target.ivRelatedCertFlag = null;
    target.llRelatedCert = null;
    target.tvRelatedCertTitle = null;
    target.tvZjType = null;
    target.llZjType = null;
    target.tvTransferCity = null;
    target.llTransferCity = null;
    target.tvAgentMe = null;
    target.ivAgentIdcardZEdit = null;
    target.ivAgentIdcardFEdit = null;
    target.llSyxzTransfer = null;
    target.rg = null;
    target.etCarNo = null;
    target.rb1 = null;
    target.rb2 = null;
    target.etPrice = null;
    target.tvUseNature = null;
    target.etPostAddress = null;
    target.llPostAddress = null;
    target.tvTitlePostAddress = null;
  }
}
