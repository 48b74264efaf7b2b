/*
 * Runs the form where seller and agent identity and unit certificate data are entered, keeping all
 * of it in a NjPreCommitBean that initView takes from the app object. Fields are filled from a
 * saved order in onOrderLoaded, from the dealer profile in onDealerInfoLoaded, or from recognition
 * of uploaded photos. Each photo click sets photoScene before opening a picker, and
 * onActivityResult and handleImageResult use it to decide where the uploaded path goes.
 * submit(lrfs) validates through checkFormValid, which copies inputs into the bean only when all
 * checks pass, then confirms and posts the bean.
 */
package com.bribeno.cartrading.ui.activity.nj;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.InputUtil;
import cn.rallera.cplibrary.util.LogUtils;
import cn.rallera.cplibrary.util.SpanUtils;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.ToastUtil;
import cn.rallera.cplibrary.util.ViewUtil;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.util.timer.TimeUtils;
import cn.rallera.cplibrary.widget.imageview.RoundImageView;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.common.AppConfig;
import com.bribeno.cartrading.common.DocumentType;
import com.bribeno.cartrading.common.OperationType;
import com.bribeno.cartrading.api.CarTradeApi;
import com.bribeno.cartrading.api.TradeApi;
import com.bribeno.cartrading.model.CompanyLicenceBean;
import com.bribeno.cartrading.model.GetMeBean;
import com.bribeno.cartrading.model.PreSubmitBean;
import com.bribeno.cartrading.model.UploadImgBean;
import com.bribeno.cartrading.model.YIdCardDetailBean;
import com.bribeno.cartrading.model.YOrderBean;
import com.bribeno.cartrading.model.nj.NjPreCommitBean;
import com.bribeno.cartrading.net.base.BaseObserver;
import com.bribeno.cartrading.helper.DialogUtils;
import com.bribeno.cartrading.helper.EditTextUtils;
import com.bribeno.cartrading.helper.TextFormatUtils;
import com.bribeno.cartrading.camera.PhotoPicker;

import java.io.File;

/**
 * 车主信息录入 */
public class NjCOwnerInfoEnterActivity extends NjBasePreliminaryEnterActivity {

    @Bind(R.id.et_content_phone)
    protected EditText etContentPhone;
    @Bind(R.id.tv_title_phone_user)
    protected TextView tvTitlePhoneUser;
    @Bind(R.id.et_content_phone_user)
    protected EditText etContentPhoneUser;
    @Bind(R.id.tv_idCard_title)
    protected TextView tvIdCardTitle;
    @Bind(R.id.iv_idCard_Z)
    protected RoundImageView ivIdCardZ;
    @Bind(R.id.iv_idCard_Z_edit)
    protected ImageView ivIdCardZEdit;
    @Bind(R.id.iv_idCard_F)
    protected RoundImageView ivIdCardF;
    @Bind(R.id.iv_idCard_F_edit)
    protected ImageView ivIdCardFEdit;
    @Bind(R.id.et_idCard_name)
    protected EditText etIdCardName;
    @Bind(R.id.et_idCard_nation)
    protected EditText etIdCardNation;
    @Bind(R.id.ll_idCard_nation)
    LinearLayout llIdCardNation;
    @Bind(R.id.et_idCard_number)
    protected EditText etIdCardNumber;
    @Bind(R.id.et_idCard_address)
    protected EditText etIdCardAddress;
    @Bind(R.id.ll_idCard_info)
    LinearLayout llIdCardInfo;
    @Bind(R.id.tv_yyzz_title)
    protected TextView tvYyzzTitle;
    @Bind(R.id.iv_yyzz)
    protected RoundImageView ivYyzz;
    @Bind(R.id.iv_yyzz_edit)
    protected ImageView ivYyzzEdit;
    @Bind(R.id.et_yyzz_number)
    protected EditText etYyzzNumber;
    @Bind(R.id.et_yyzz_name)
    protected EditText etYyzzName;
    @Bind(R.id.et_yyzz_address)
    protected EditText etYyzzAddress;
    @Bind(R.id.ll_yyzz_info)
    LinearLayout llYyzzInfo;
    @Bind(R.id.tv_poa_title)
    protected TextView tvPoaTitle;
    @Bind(R.id.iv_poa)
    protected RoundImageView ivPoa;
    @Bind(R.id.iv_poa_edit)
    protected ImageView ivPoaEdit;
    @Bind(R.id.btn_submit)
    protected Button btnSubmit;
    @Bind(R.id.btn_submit_remote)
    protected Button btnSubmitRemote;
    @Bind(R.id.et_yyzz_frName)
    protected EditText etYyzzFrName;
    @Bind(R.id.ll_yyzz_fr)
    LinearLayout llYyzzFr;
    @Bind(R.id.ll_idCard_root)
    protected LinearLayout llIdCardRoot;
    @Bind(R.id.tv_content_idType)
    protected TextView tvContentIdType;
    @Bind(R.id.tv_content_unitType)
    protected TextView tvContentUnitType;
    @Bind(R.id.ll_unitCert_root)
    protected LinearLayout llUnitCertRoot;
    @Bind(R.id.ll_poa_root)
    LinearLayout llPoaRoot;
    @Bind(R.id.btn_next)
    protected Button btnNext;
    @Bind(R.id.ll_preliminary_bottom)
    LinearLayout llPreliminaryBottom;
    @Bind(R.id.tv_me)
    protected TextView tvMe;


    @Bind(R.id.rb1)
    protected RadioButton rb1;
    @Bind(R.id.rb2)
    protected RadioButton rb2;
    @Bind(R.id.ll_syxz_transfer)
    LinearLayout llSyxzTransfer;
    @Bind(R.id.rg)
    RadioGroup rg;
    @Bind(R.id.et_carNo)
    protected EditText etCarNo;
    @Bind(R.id.tv_useOldHint)
    TextView tvUseOldHint;
    /**
     * Face photo path. It comes from the dealer profile or from the head photo recognized on an ID
     * front. After a successful local submit while btnNext is visible, it is handed to
     * submitRemoteAndGoToContract.
     */
    private String rlPhoto;

    /**
     * Taken from the application object, not created here. Whatever this screen sets, including
     * the image paths that onDestroy clears, lives on that shared instance.
     */
    protected NjPreCommitBean preCommitBean;

    /**
     * Holds "1" when rb1 is checked and "0" otherwise. It starts at "0", so the old plate is kept
     * only if the user picks rb1. A value of "1" makes etCarNo mandatory in checkFormValid.
     */
    private String useOldFlag = "0";
    /**
     * Set in onOrderLoaded from the order's car info, or empty when there is none.
     * onPersonalCardTypeSelected uses it to decide whether the remote submit button is hidden.
     */
    protected String transferType;

    @Override
    protected BaseActivity getSelf() {
        return this;
    }

    @Override
    public String getPageTitle() {
        return "车主信息录入";
    }

    @Override
    public String getRightTitle() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nj_cowner_info_enter;
    }

    @Override
    protected void initData2() {
        // The unit certificate section stays hidden until a unit type is chosen or an order is
        // restored. Both of those paths make llUnitCertRoot visible again.
        ViewUtil.setVisible(false, llSyxzTransfer, llUnitCertRoot);
        // The same ten fields are cleared and then given text watchers. Keep the two arrays in
        // step when a field is added.
        clearInputs(new EditText[]{etIdCardName, etIdCardNation, etIdCardNumber, etIdCardAddress,
                etContentPhoneUser, etContentPhone, etYyzzAddress, etYyzzFrName, etYyzzName, etYyzzNumber});
        EditTextUtils.attachTextWatchers(new EditText[]{etIdCardName, etIdCardNation, etIdCardNumber, etIdCardAddress,
                etContentPhoneUser, etContentPhone, etYyzzAddress, etYyzzFrName, etYyzzName, etYyzzNumber});
        tvIdCardTitle.setText("代办人身份证件照片");
        // The title is built from two spans in different colours, with the second part shown in
        // red.
        SpanUtils spanUtils = new SpanUtils(getSelf());
        spanUtils.append("授权委托书");
        spanUtils.setForegroundColor(getResources().getColor(R.color.font_33));
        spanUtils.append("(公章页)");
        spanUtils.setForegroundColor(getResources().getColor(R.color.red));
        tvPoaTitle.setText(spanUtils.create());
        tvUseOldHint.setText("申请保留原号牌号码");
    }

    /**
     * The document type hook returns the agent's ID number and the side type hook returns the
     * agent's name. Both are read from the text as currently edited, not from the bean.
     */
    @Override
    protected String getDocType() {
        return getTrimmedText(etIdCardNumber);
    }

    @Override
    protected String getRemark() {
        // Returns an empty remark when isBusinessType holds for the agent cert type, and "1"
        // otherwise. It reads the bean, so it follows the last chosen or restored type.
        return isBusinessType(preCommitBean.getMmbYSellUserInfo_agentCertType()) ? "" : "1";
    }

    @Override
    protected String getSideType() {
        return getTrimmedText(etIdCardName);
    }

    @Override
    protected String getFaceSource() {
        // The face source is the stored Sfzz path. That path is empty unless the isCompanyValue
        // branch supplied one, because other agent types clear it.
        return preCommitBean.getMmbYSellUserInfo_agentSfzz();
    }

    @Override
    protected String getBizType() {
        // Returns AppConfig.flagH for isCompanyValue cert types and an empty string for all
        // others.
        return isCompanyValue(preCommitBean.getMmbYSellUserInfo_agentCertType()) ? AppConfig.flagH : "";
    }

    @Override
    protected void submit() {
        // The id is blanked before sending. Only a reply that carries an order puts its sellUserId
        // back; with no order the id stays empty.
        preCommitBean.setMmbYSellUserInfo_id("");
        LoadingDialog.show(getSelf(), "提交中...");
        // The bean is posted as it stands, so it relies on checkFormValid having already run
        // collectFormData.
        TradeApi.submitSellUserInfo(getSelf(), preCommitBean).subscribe(new BaseObserver<PreSubmitBean>(getSelf()) {
            @Override
            protected void handleSuccess(PreSubmitBean responseBody) {
                PreSubmitBean.DataBean.MmbYOrderBean order = responseBody.getData().getMmbYOrder();
                if (order != null)
                    preCommitBean.setMmbYSellUserInfo_id(order.getSellUserId());
                // Routing after success. lrfs other than "0" always opens the info confirm page.
                // lrfs "0" with btnNext visible goes straight to the contract with rlPhoto as face
                // photo; with btnNext hidden it starts face capture first.
                if ("0".equals(preCommitBean.getMmbYSellUserInfo_lrfs())) {
                    if (btnNext.getVisibility() == View.VISIBLE)
                        submitRemoteAndGoToContract(rlPhoto);
                    else
                        startFaceCapture();
                } else
                    startNextActivity((Activity) NjCOwnerInfoEnterActivity.this, AppConfig.njInfoConfirmUrl);
            }

            @Override
            public void handleFail(PreSubmitBean responseBody) {
                LogUtils.error("", this, "saveYSellUser:" + responseBody.getMsg());
                LoadingDialog.dismiss();
                // Code "3005" gets a dialog the user must close. Any other failure only shows the
                // message as a toast.
                if ("3005".equals(responseBody.getCode()))
                    DialogUtils.showLeftConfirmDialog(getSelf(), "提示", responseBody.getMsg(), "确定", null);
                else
                    ToastUtil.showToast(getSelf(), responseBody.getMsg());
            }
        });
    }

    /**
     * Copies the form into the bean. The ID views feed the agent fields, the yyzz views feed the
     * owner fields, and the two phone fields split the same way. The old plate is stored
     * upper-cased, so "su a12" becomes "SU A12". Only checkFormValid calls this, and only after
     * every check passes.
     */
    protected void collectFormData() {
        preCommitBean.setMmbYSellUserInfo_agentName(getTrimmedText(etIdCardName));
        preCommitBean.setMmbYSellUserInfo_agentIdno(getTrimmedText(etIdCardNumber));
        preCommitBean.setMmbYSellUserInfo_agentNation(getTrimmedText(etIdCardNation));
        preCommitBean.setMmbYSellUserInfo_agentAddress(getTrimmedText(etIdCardAddress));
        preCommitBean.setMmbYSellUserInfo_agentPhone(getTrimmedText(etContentPhone));
        preCommitBean.setMmbYSellUserInfo_name(getTrimmedText(etYyzzName));
        preCommitBean.setMmbYSellUserInfo_corporationName(getTrimmedText(etYyzzFrName));
        preCommitBean.setMmbYSellUserInfo_idno(getTrimmedText(etYyzzNumber));
        preCommitBean.setMmbYSellUserInfo_idnoAddress(getTrimmedText(etYyzzAddress));
        preCommitBean.setMmbYSellUserInfo_phone(getTrimmedText(etContentPhoneUser));
        preCommitBean.setMmbYSellUserInfo_isUseOld(useOldFlag);
        preCommitBean.setMmbYSellUserInfo_oldCarNo(getTrimmedText(etCarNo).toUpperCase());
    }

    /**
     * The base handles the selection first. Then the label, the photo title and the agent cert
     * type follow the chosen entry of cardTypeList.
     */
    @Override
    protected void onPersonalCardTypeSelected(int position) {
        super.onPersonalCardTypeSelected(position);
        tvContentIdType.setText(cardTypeList.get(position).getName());
        tvIdCardTitle.setText(photoLabel(cardTypeList.get(position).getName()));
        preCommitBean.setMmbYSellUserInfo_agentCertType(cardTypeList.get(position).getId());
        // Only one set of agent images is kept. An isCompanyValue type clears CertImgOne and
        // CertImgTwo; any other type clears Sfzz and Sfzf. Each slot then shows the stored image,
        // or a placeholder with its edit icon hidden when the path is empty.
        if (isCompanyValue(cardTypeList.get(position).getId())) {
            preCommitBean.setMmbYSellUserInfo_agentCertImgOne("");
            preCommitBean.setMmbYSellUserInfo_agentCertImgTwo("");
            if (StringUtils.isEmpty(preCommitBean.getMmbYSellUserInfo_agentSfzz())) {
                ivIdCardZ.setImageResource(R.drawable.renxiang2);
                ivIdCardZEdit.setVisibility(View.GONE);
            } else
                loadImageInto(ivIdCardZ, ivIdCardZEdit, preCommitBean.getMmbYSellUserInfo_agentSfzz());
            if (StringUtils.isEmpty(preCommitBean.getMmbYSellUserInfo_agentSfzf())) {
                ivIdCardF.setImageResource(R.drawable.guohui2);
                ivIdCardFEdit.setVisibility(View.GONE);
            } else
                loadImageInto(ivIdCardF, ivIdCardFEdit, preCommitBean.getMmbYSellUserInfo_agentSfzf());
            // Choosing a type always swaps btnNext for the bottom bar. In this branch the remote
            // button is always shown.
            btnNext.setVisibility(View.GONE);
            llPreliminaryBottom.setVisibility(View.VISIBLE);
            btnSubmitRemote.setVisibility(View.VISIBLE);
        } else {
            preCommitBean.setMmbYSellUserInfo_agentSfzz("");
            preCommitBean.setMmbYSellUserInfo_agentSfzf("");
            if (StringUtils.isEmpty(preCommitBean.getMmbYSellUserInfo_agentCertImgOne())) {
                ivIdCardZ.setImageResource(R.drawable.renxiang2);
                ivIdCardZEdit.setVisibility(View.GONE);
            } else
                loadImageInto(ivIdCardZ, ivIdCardZEdit, preCommitBean.getMmbYSellUserInfo_agentCertImgOne());
            if (StringUtils.isEmpty(preCommitBean.getMmbYSellUserInfo_agentCertImgTwo())) {
                ivIdCardF.setImageResource(R.drawable.pic_qita);
                ivIdCardFEdit.setVisibility(View.GONE);
            } else
                loadImageInto(ivIdCardF, ivIdCardFEdit, preCommitBean.getMmbYSellUserInfo_agentCertImgTwo());
            btnNext.setVisibility(View.GONE);
            llPreliminaryBottom.setVisibility(View.VISIBLE);
            // For other types, the remote button is hidden when isFrontSide holds for
            // transferType. transferType is empty until an order has loaded.
            btnSubmitRemote.setVisibility(isFrontSide(transferType) ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    protected void initData() {
        requestDetail(true);
    }

    @Override
    public void initView() {
        super.initView();
        // Every handler here reads preCommitBean, so it has to be assigned before any of them can
        // run.
        preCommitBean = app.getNjPreCommitBean();
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // rb1 maps to "1". Any other checked id maps to "0", including rb2 and the -1 of a
                // cleared group.
                if (checkedId == R.id.rb1)
                    useOldFlag = "1";
                else
                    useOldFlag = "0";
            }
        });
    }

    /**
     * Entry point for all three submit buttons: lrfs "0" is a local submit, "1" a remote one. If
     * validation fails nothing is written to the bean. Otherwise the flags are set and the user
     * must confirm before submit() posts.
     */
    protected void submit(String lrfs) {
        if (checkFormValid()) {
            preCommitBean.setMmbYSellUserInfo_lrfs(lrfs);
            // These fixed values are set on every submit, overwriting whatever the bean held
            // before.
            preCommitBean.setUserSavetype("1");
            preCommitBean.setMmbYSellUserInfo_jysf("0");
            preCommitBean.setMmbYSellUserInfo_userType("2");
            String title = "0".equals(lrfs) ? "提交" : "远程提交";
            // A remote submit for an existing sellUserId skips the confirm popup. It uses the
            // remote popup instead and posts only when onShared is called.
            if ("1".equals(lrfs) && !StringUtils.isEmpty(sellUserId)) {
                DialogUtils.showRemotePrePopup(getSelf(), new DialogUtils.ShareListener() {
                    @Override
                    public void onShared() {
                        submit();
                    }
                });
                return;
            }
            DialogUtils.createConfirmPopup(getSelf(), title, "是否不再检查，确定提交信息吗？", "", "", null, () -> submit());
        }
    }

    @Override
    @OnClick({R.id.btn_submit, R.id.btn_submit_remote, R.id.iv_idCard_Z, R.id.iv_idCard_F, R.id.tv_me, R.id.iv_poa, R.id.iv_yyzz, R.id.iv_yyzz_edit, R.id.tv_content_idType, R.id.tv_content_unitType, R.id.iv_poa_edit, R.id.iv_idCard_Z_edit, R.id.iv_idCard_F_edit, R.id.btn_next})
    public void onViewClicked(View view) {
        // Each photo case sets photoScene before opening a picker, because onActivityResult reads
        // it to know where the picture belongs.
        switch (view.getId()) {
            // The sqwts edit icon always retakes the photo. Tapping the image itself previews an
            // existing one and asks for a photo only when none is stored.
            case R.id.iv_poa_edit:
                photoScene = DocumentType.SQWTS;
                PhotoPicker.showPhotoDialogWithPermission(getSelf(), null);
                break;
            case R.id.iv_idCard_Z_edit:
                // A true result from checkIdType stops the click, so no picker opens until the
                // agent cert type passes that check.
                if (checkIdType(preCommitBean.getMmbYSellUserInfo_agentCertType()))
                    return;
                // isCompanyValue types use the ID_Z and ID_F scenes with the "IDCardFront" or
                // "IDCardBack" picker mode. Other types use the CERT_P_OTHER scenes with
                // "general".
                photoScene = isCompanyValue(preCommitBean.getMmbYSellUserInfo_agentCertType()) ? DocumentType.ID_Z : DocumentType.CERT_P_OTHER_ONE;
                PhotoPicker.showPhotoChooseDialog(getSelf(), null, isCompanyValue(preCommitBean.getMmbYSellUserInfo_agentCertType()) ? "IDCardFront" : "general");
                break;
            case R.id.iv_idCard_F_edit:
                if (checkIdType(preCommitBean.getMmbYSellUserInfo_agentCertType()))
                    return;
                photoScene = isCompanyValue(preCommitBean.getMmbYSellUserInfo_agentCertType()) ? DocumentType.ID_F : DocumentType.CERT_P_OTHER_TWO;
                PhotoPicker.showPhotoChooseDialog(getSelf(), null, isCompanyValue(preCommitBean.getMmbYSellUserInfo_agentCertType()) ? "IDCardBack" : "general");
                break;
            case R.id.tv_me:
                importDealerCertificate();
                break;
            case R.id.iv_poa:
                if (StringUtils.isEmpty(preCommitBean.getMmbYSellUserInfo_sqwts())) {
                    photoScene = DocumentType.SQWTS;
                    PhotoPicker.showPhotoDialogWithPermission(getSelf(), null);
                } else
                    showImagePreview(ivPoa, preCommitBean.getMmbYSellUserInfo_sqwts());
                break;
            case R.id.iv_idCard_Z:
                if (checkIdType(preCommitBean.getMmbYSellUserInfo_agentCertType()))
                    return;
                // An empty slot opens the picker and a filled slot previews its image. In both
                // cases the path is the one matching the current agent type.
                if (StringUtils.isEmpty(isCompanyValue(preCommitBean.getMmbYSellUserInfo_agentCertType()) ? preCommitBean.getMmbYSellUserInfo_agentSfzz() : preCommitBean.getMmbYSellUserInfo_agentCertImgOne())) {
                    photoScene = isCompanyValue(preCommitBean.getMmbYSellUserInfo_agentCertType()) ? DocumentType.ID_Z : DocumentType.CERT_P_OTHER_ONE;
                    PhotoPicker.showPhotoChooseDialog(getSelf(), null, isCompanyValue(preCommitBean.getMmbYSellUserInfo_agentCertType()) ? "IDCardFront" : "general");
                } else
                    showImagePreview(ivIdCardZ, isCompanyValue(preCommitBean.getMmbYSellUserInfo_agentCertType()) ? preCommitBean.getMmbYSellUserInfo_agentSfzz() : preCommitBean.getMmbYSellUserInfo_agentCertImgOne());
                break;
            case R.id.iv_idCard_F:
                if (checkIdType(preCommitBean.getMmbYSellUserInfo_agentCertType()))
                    return;
                if (StringUtils.isEmpty(isCompanyValue(preCommitBean.getMmbYSellUserInfo_agentCertType()) ? preCommitBean.getMmbYSellUserInfo_agentSfzf() : preCommitBean.getMmbYSellUserInfo_agentCertImgTwo())) {
                    photoScene = isCompanyValue(preCommitBean.getMmbYSellUserInfo_agentCertType()) ? DocumentType.ID_F : DocumentType.CERT_P_OTHER_TWO;
                    PhotoPicker.showPhotoChooseDialog(getSelf(), null, isCompanyValue(preCommitBean.getMmbYSellUserInfo_agentCertType()) ? "IDCardBack" : "general");
                } else
                    showImagePreview(ivIdCardF, isCompanyValue(preCommitBean.getMmbYSellUserInfo_agentCertType()) ? preCommitBean.getMmbYSellUserInfo_agentSfzf() : preCommitBean.getMmbYSellUserInfo_agentCertImgTwo());
                break;
            // Unit photos follow the same pattern, gated by validateUnitIdType. isPersonalValue
            // types use the LICENSE scene and yyzz, which also triggers recognition. The rest use
            // CERT_C_OTHER and certImgOne.
            case R.id.iv_yyzz:
                if (validateUnitIdType(preCommitBean.getMmbYSellUserInfo_certType()))
                    return;
                if (StringUtils.isEmpty(isPersonalValue(preCommitBean.getMmbYSellUserInfo_certType()) ? preCommitBean.getMmbYSellUserInfo_yyzz() : preCommitBean.getMmbYSellUserInfo_certImgOne())) {
                    photoScene = isPersonalValue(preCommitBean.getMmbYSellUserInfo_certType()) ? DocumentType.LICENSE : DocumentType.CERT_C_OTHER;
                    PhotoPicker.showPhotoChooseDialog(getSelf(), null, "general");
                } else
                    showImagePreview(ivYyzz, isPersonalValue(preCommitBean.getMmbYSellUserInfo_certType()) ? preCommitBean.getMmbYSellUserInfo_yyzz() : preCommitBean.getMmbYSellUserInfo_certImgOne());
                break;
            case R.id.iv_yyzz_edit:
                if (validateUnitIdType(preCommitBean.getMmbYSellUserInfo_certType()))
                    return;
                photoScene = isPersonalValue(preCommitBean.getMmbYSellUserInfo_certType()) ? DocumentType.LICENSE : DocumentType.CERT_C_OTHER;
                PhotoPicker.showPhotoChooseDialog(getSelf(), null, "general");
                break;
            // The two type labels differ only in the ownerType they set before calling
            // loadPreliminaryData(false).
            case R.id.tv_content_idType:
                ownerType = OwnerType.PERSONAL;
                loadPreliminaryData(false);
                break;
            case R.id.tv_content_unitType:
                ownerType = OwnerType.COMPANY;
                loadPreliminaryData(false);
                break;
            // btn_next and btn_submit both start a local submit.
            case R.id.btn_next:
                submit("0");
                break;
            case R.id.btn_submit:
                submit("0");
                break;
            case R.id.btn_submit_remote:
                submit("1");
                break;
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast: phones, agent type
     * and images, agent text, unit type and image, unit text, sqwts, then the old plate. The form
     * is copied into the bean and true returned only when all of them pass.
     */
    @Override
    protected boolean checkFormValid() {
        // Both phone fields must pass. The same toast shows whichever one fails.
        if (!TextFormatUtils.isPhoneValid(etContentPhone) || !TextFormatUtils.isPhoneValid(etContentPhoneUser)) {
            showToast("请输入正确的手机号码");
            return false;
        }
        if (checkIdType(preCommitBean.getMmbYSellUserInfo_agentCertType()))
            return false;
        // For isCompanyValue types the Sfzz and Sfzf paths are checked. Otherwise only CertImgOne
        // is checked, so the second image of an other-type cert is optional.
        if (isCompanyValue(preCommitBean.getMmbYSellUserInfo_agentCertType())) {
            if (StringUtils.isEmpty(new String[]{preCommitBean.getMmbYSellUserInfo_agentSfzz(), preCommitBean.getMmbYSellUserInfo_agentSfzf()})) {
                showToast("请上传相应身份证件照片");
                return false;
            }
        } else if (StringUtils.isEmpty(new String[]{preCommitBean.getMmbYSellUserInfo_agentCertImgOne()})) {
            showToast("请上传相应身份证件照片");
            return false;
        }
        if (hasEmptyText(new TextView[]{etIdCardName, etIdCardNumber, etIdCardNation, etIdCardAddress})) {
            showToast("请完善身份证件信息");
            return false;
        }
        // As in the click handler, a true result from validateUnitIdType means the unit type
        // cannot be used.
        if (validateUnitIdType(preCommitBean.getMmbYSellUserInfo_certType()))
            return false;
        if (isPersonalValue(preCommitBean.getMmbYSellUserInfo_certType())) {
            if (StringUtils.isEmpty(new String[]{preCommitBean.getMmbYSellUserInfo_yyzz()})) {
                showToast("请上传相应单位证件照片");
                return false;
            }
        } else if (StringUtils.isEmpty(new String[]{preCommitBean.getMmbYSellUserInfo_certImgOne()})) {
            showToast("请上传相应单位证件照片");
            return false;
        }
        if (hasEmptyText(new TextView[]{etYyzzName, etYyzzNumber, etYyzzAddress})) {
            showToast("请完善单位证件信息");
            return false;
        }
        // sqwts is required only when isSpecialValue does not hold. These are the same cases in
        // which llPoaRoot is shown.
        if (!isSpecialValue(preCommitBean.getMmbYSellUserInfo_certType()))
            if (StringUtils.isEmpty(new String[]{preCommitBean.getMmbYSellUserInfo_sqwts()})) {
                showToast("请上传委托书");
                return false;
            }
        // The plate number is required only when useOldFlag is "1". collectFormData still copies
        // etCarNo either way.
        if ("1".equals(useOldFlag)) {
            if (StringUtils.isEmpty(new String[]{getTrimmedText(etCarNo)})) {
                showToast("请输入原车牌信息");
                return false;
            }
        }
        collectFormData();
        return true;
    }

    /**
     * The base result handling runs first for every request. Only codes 200 and 201 with RESULT_OK
     * continue here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode == 200
                || requestCode == 201)
                && resultCode == Activity.RESULT_OK) {
            File imageFile = null;
            // The pattern gives a 17-character timestamp: 4 digits of year, 2 each for month, day,
            // hour, minute and second, and 3 for milliseconds. It is passed to the picker helper
            // with the result.
            String timeString = TimeUtils.formatNow("yyyyMMddHHmmssSSS");
            // LICENSE and the three CERT_ scenes accept a picked or captured image, and SQWTS only
            // a captured one. For any other scene, such as ID_Z or ID_F, imageFile stays null and
            // the method stops at the warning below.
            if (photoScene == DocumentType.LICENSE || photoScene == DocumentType.CERT_P_OTHER_ONE || photoScene == DocumentType.CERT_P_OTHER_TWO || photoScene == DocumentType.CERT_C_OTHER) {
                imageFile = PhotoPicker.handlePickOrCaptureResult(this, requestCode, resultCode, data, timeString);
            } else if (photoScene == DocumentType.SQWTS)
                imageFile = PhotoPicker.handleCaptureResult(this, requestCode, resultCode, data, timeString);
            // StringUtils.isEmpty is given the File itself. A null file ends handling here with
            // only a log warning.
            if (StringUtils.isEmpty(imageFile)) {
                LogUtils.warn("", "imageFile is null...");
                return;
            }
            handleImageResult(imageFile);
        }
    }

    /**
     * Routes a file by photoScene. LICENSE goes to recognition, which uploads on its own. The four
     * other handled scenes are uploaded at once, and the callback stores the returned path in the
     * matching bean field and slot.
     */
    private void handleImageResult(File imageFile) {
        if (photoScene == DocumentType.LICENSE)
            recognizeLicence(imageFile);
        else if (photoScene == DocumentType.CERT_P_OTHER_ONE || photoScene == DocumentType.CERT_P_OTHER_TWO || photoScene == DocumentType.CERT_C_OTHER || photoScene == DocumentType.SQWTS)
            uploadImage(imageFile, true, response -> {
                if (photoScene == DocumentType.CERT_P_OTHER_ONE) {
                    loadImageInto(ivIdCardZ, ivIdCardZEdit, response.getFilePath());
                    preCommitBean.setMmbYSellUserInfo_agentCertImgOne(response.getFilePath());
                    // A front image of an other-type cert also reveals the agent info block, as an
                    // ID front does in onIdCardRecognized.
                    llIdCardInfo.setVisibility(View.VISIBLE);
                } else if (photoScene == DocumentType.CERT_P_OTHER_TWO) {
                    loadImageInto(ivIdCardF, ivIdCardFEdit, response.getFilePath());
                    preCommitBean.setMmbYSellUserInfo_agentCertImgTwo(response.getFilePath());
                } else if (photoScene == DocumentType.CERT_C_OTHER) {
                    loadImageInto(ivYyzz, ivYyzzEdit, response.getFilePath());
                    preCommitBean.setMmbYSellUserInfo_certImgOne(response.getFilePath());
                } else if (photoScene == DocumentType.SQWTS) {
                    loadImageInto(ivPoa, ivPoaEdit, response.getFilePath());
                    preCommitBean.setMmbYSellUserInfo_sqwts(response.getFilePath());
                }
            });
    }

    /**
     * The uploaded path, not the rlPhoto field, is passed on as the face photo for the contract
     * step.
     */
    @Override
    protected void onImageUploaded(UploadImgBean.DataBean response) {
        submitRemoteAndGoToContract(response.getFilePath());
    }

    @Override
    protected void onDestroy() {
        // The bean lives on the app object, so its six certificate image paths are cleared when
        // this screen goes away. Text fields, sqwts and the cert types are left as they are.
        super.onDestroy();
        preCommitBean.setMmbYSellUserInfo_agentSfzz("");
        preCommitBean.setMmbYSellUserInfo_agentSfzf("");
        preCommitBean.setMmbYSellUserInfo_agentCertImgOne("");
        preCommitBean.setMmbYSellUserInfo_agentCertImgTwo("");
        preCommitBean.setMmbYSellUserInfo_yyzz("");
        preCommitBean.setMmbYSellUserInfo_certImgOne("");
    }

    /**
     * The parameter shadows the field, so the caller decides which face photo goes into rlsb. The
     * contract screen then opens with the owner name from the bean.
     */
    private void submitRemoteAndGoToContract(String rlPhoto) {
        preCommitBean.setMmbYSellUserInfo_rlsb(rlPhoto);
        startPreliminaryActivityAlter(OperationType.OWNER_INFO_SUBMIT, preCommitBean.getMmbYSellUserInfo_name(), true, NjContractActivityActivity.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the city rules (owner side, jysf "0") on every resume, including after returning
        // from the camera.
        loadCityPower(AppConfig.flagO);
    }

    /**
     * Recognition comes before upload. The image is uploaded only when recognition returns data
     * with a non-empty frname. Otherwise the loading dialog is dismissed and a failure toast
     * shown, with nothing stored.
     */
    private void recognizeLicence(File imageFile) {
        LoadingDialog.show(getSelf(), "识别中...");
        CarTradeApi.getCompanyLicence(getSelf(), imageFile, app.getSelectCityId()).subscribe(new BaseObserver<CompanyLicenceBean>(getSelf()) {
            @Override
            protected void handleSuccess(CompanyLicenceBean responseBody) {
                if (responseBody == null || responseBody.getData() == null || StringUtils.isEmpty(responseBody.getData().getFrname())) {
                    LoadingDialog.dismiss();
                    showToast("识别失败");
                    return;
                }
                // The upload is called with false here, unlike the true in handleImageResult.
                // fillCompanyInfo receives both the recognition result and the uploaded path.
                uploadImage(imageFile, false, response -> fillCompanyInfo(responseBody, response));
            }

            @Override
            protected boolean needsDialog() {
                return false;
            }
        });
    }

    /**
     * Stores the uploaded path as yyzz. It then copies company name, frname, xydm and address from
     * the recognition result into the unit fields, replacing whatever the user had typed.
     */
    protected void fillCompanyInfo(CompanyLicenceBean licenceBean, UploadImgBean.DataBean response) {
        loadImageInto(ivYyzz, ivYyzzEdit, response.getFilePath());
        preCommitBean.setMmbYSellUserInfo_yyzz(response.getFilePath());
        etYyzzName.setText(licenceBean.getData().getCompanyName());
        etYyzzFrName.setText(licenceBean.getData().getFrname());
        etYyzzNumber.setText(licenceBean.getData().getXydm());
        etYyzzAddress.setText(licenceBean.getData().getAddress());
    }


    /**
     * Mirrors the personal handler for unit certs. It reveals the unit section and hides llPoaRoot
     * for isSpecialValue types. It keeps yyzz or certImgOne depending on isPersonalValue and
     * clears the other. Whichever path is empty gets the same placeholder.
     */
    @Override
    protected void onCompanyCardTypeSelected(int position) {
        super.onCompanyCardTypeSelected(position);
        llUnitCertRoot.setVisibility(View.VISIBLE);
        tvContentUnitType.setText(cardTypeList.get(position).getName());
        tvYyzzTitle.setText(photoLabel(cardTypeList.get(position).getName()));
        preCommitBean.setMmbYSellUserInfo_certType(cardTypeList.get(position).getId());
        llPoaRoot.setVisibility(isSpecialValue(cardTypeList.get(position).getId()) ? View.GONE : View.VISIBLE);
        if (isPersonalValue(cardTypeList.get(position).getId())) {
            preCommitBean.setMmbYSellUserInfo_certImgOne("");
            if (StringUtils.isEmpty(preCommitBean.getMmbYSellUserInfo_yyzz())) {
                ivYyzz.setImageResource(R.drawable.company_cert);
                ivYyzzEdit.setVisibility(View.GONE);
            } else
                loadImageInto(ivYyzz, ivYyzzEdit, preCommitBean.getMmbYSellUserInfo_yyzz());
        } else {
            preCommitBean.setMmbYSellUserInfo_yyzz("");
            if (StringUtils.isEmpty(preCommitBean.getMmbYSellUserInfo_certImgOne())) {
                ivYyzz.setImageResource(R.drawable.company_cert);
                ivYyzzEdit.setVisibility(View.GONE);
            } else
                loadImageInto(ivYyzz, ivYyzzEdit, preCommitBean.getMmbYSellUserInfo_certImgOne());
        }
    }

    /**
     * Fills the agent side from the dealer profile. It forces the personal type list to reload and
     * sets each ID image only when its URL is non-empty. It copies the text fields and phone, and
     * stores the profile's face photo in both rlPhoto and rlsb.
     */
    @Override
    protected void onDealerInfoLoaded(GetMeBean.DataBean data) {
        super.onDealerInfoLoaded(data);
        ownerType = OwnerType.PERSONAL;
        loadPreliminaryData(true);
        llIdCardInfo.setVisibility(View.VISIBLE);
        setIdCardFront(data.getIdCardZ());
        setIdCardBack(data.getIdCardF());
        fillIdCardFields(data);
        etContentPhone.setText(data.getMobile());
        InputUtil.hideKeyboard(etContentPhone);
        btnNext.setVisibility(View.GONE);
        llPreliminaryBottom.setVisibility(View.VISIBLE);
        btnSubmitRemote.setVisibility(View.VISIBLE);
        rlPhoto = data.getRlPhoto();
        preCommitBean.setMmbYSellUserInfo_rlsb(rlPhoto);
    }

    @Override
    protected void onIdCardRecognized(YIdCardDetailBean responseBody, UploadImgBean.DataBean response) {
        // The front side fills the agent text fields and takes the recognized head photo as
        // rlPhoto. Any other scene is treated as the back and only stores its image.
        if (photoScene == DocumentType.ID_Z) {
            loadImageInto(ivIdCardZ, ivIdCardZEdit, response.getFilePath());
            preCommitBean.setMmbYSellUserInfo_agentSfzz(response.getFilePath());
            llIdCardInfo.setVisibility(View.VISIBLE);
            etIdCardName.setText(responseBody.getData().getName());
            etIdCardNumber.setText(responseBody.getData().getIdCard());
            etIdCardNation.setText(responseBody.getData().getIdNation());
            etIdCardAddress.setText(responseBody.getData().getIdAddress());
            rlPhoto = responseBody.getData().getHeadPhoto();
        } else {
            loadImageInto(ivIdCardF, ivIdCardFEdit, response.getFilePath());
            preCommitBean.setMmbYSellUserInfo_agentSfzf(response.getFilePath());
        }
        // Either recognized side swaps btnNext for the bottom bar and shows remote submit.
        btnNext.setVisibility(View.GONE);
        llPreliminaryBottom.setVisibility(View.VISIBLE);
        btnSubmitRemote.setVisibility(View.VISIBLE);
    }


    /**
     * Restores a saved order. Without seller info it only loads the type lists. With it, the
     * images, types, old-plate choice and texts are copied into both the bean and the views, and
     * both sections are shown.
     */
    @Override
    protected void onOrderLoaded(YOrderBean.DataBean data) {
        super.onOrderLoaded(data);
        YOrderBean.DataBean.MmbYCarInfoBean carInfo = data.getMmbYCarInfo();
        // transferType is read before the early return, so it is set even for an order without
        // seller info.
        transferType = carInfo == null ? "" : carInfo.getTransferType();
        YOrderBean.DataBean.MmbYSellUserInfoBean userInfo = data.getMmbYSellUserInfo();
        if (userInfo == null) {
            loadPreliminaryData(true);
            return;
        }
        etContentPhoneUser.setText(TextFormatUtils.emptyIfNull(userInfo.getPhone()));
        etContentPhone.setText(TextFormatUtils.emptyIfNull(userInfo.getAgentPhone()));
        // Agent images are restored into the branch matching the stored type. Sfzz and Sfzf go
        // through setters that skip empty URLs; otherwise CertImgOne is set, plus CertImgTwo when
        // present.
        if (isCompanyValue(userInfo.getAgentCertType())) {
            setIdCardFront(userInfo.getAgentSfzz());
            setIdCardBack(userInfo.getAgentSfzf());
        } else {
            preCommitBean.setMmbYSellUserInfo_agentCertImgOne(userInfo.getAgentCertImgOne());
            loadImageInto(ivIdCardZ, ivIdCardZEdit, userInfo.getAgentCertImgOne());
            if (StringUtils.isEmpty(userInfo.getAgentCertImgTwo())) {
                ivIdCardF.setImageResource(R.drawable.pic_qita);
                ivIdCardFEdit.setVisibility(View.GONE);
            } else {
                preCommitBean.setMmbYSellUserInfo_agentCertImgTwo(userInfo.getAgentCertImgTwo());
                loadImageInto(ivIdCardF, ivIdCardFEdit, userInfo.getAgentCertImgTwo());
            }
        }
        if (isPersonalValue(userInfo.getCertType())) {
            preCommitBean.setMmbYSellUserInfo_yyzz(userInfo.getYyzz());
            loadImageInto(ivYyzz, ivYyzzEdit, userInfo.getYyzz());
        } else {
            preCommitBean.setMmbYSellUserInfo_certImgOne(userInfo.getCertImgOne());
            loadImageInto(ivYyzz, ivYyzzEdit, userInfo.getCertImgOne());
        }
        tvContentIdType.setText(data.getCarAgentCertTypeStr());
        tvIdCardTitle.setText(photoLabel(data.getCarAgentCertTypeStr()));
        preCommitBean.setMmbYSellUserInfo_agentCertType(userInfo.getAgentCertType());
        tvContentUnitType.setText(data.getCarCertTypeStr());
        tvYyzzTitle.setText(photoLabel(data.getCarCertTypeStr()));
        preCommitBean.setMmbYSellUserInfo_certType(userInfo.getCertType());
        // If isUseOld is neither "0" nor "1", neither radio button ends up checked. useOldFlag is
        // assigned after these calls, so the stored value overrides what the check listener wrote.
        rb1.setChecked("1".equals(userInfo.getIsUseOld()));
        rb2.setChecked("0".equals(userInfo.getIsUseOld()));
        useOldFlag = userInfo.getIsUseOld();
        etCarNo.setText(userInfo.getOldCarNo());
        // For isSpecialValue types the sqwts section is hidden and the stored sqwts is not copied
        // into the bean.
        if (isSpecialValue(preCommitBean.getMmbYSellUserInfo_certType()))
            llPoaRoot.setVisibility(View.GONE);
        else {
            preCommitBean.setMmbYSellUserInfo_sqwts(userInfo.getSqwts());
            loadImageInto(ivPoa, ivPoaEdit, userInfo.getSqwts());
        }
        // Both info blocks are shown even when their text fields come back empty.
        llIdCardInfo.setVisibility(View.VISIBLE);
        llUnitCertRoot.setVisibility(View.VISIBLE);
        etIdCardName.setText(TextFormatUtils.emptyIfNull(userInfo.getAgentName()));
        etIdCardNumber.setText(TextFormatUtils.emptyIfNull(userInfo.getAgentIdno()));
        etIdCardNation.setText(TextFormatUtils.emptyIfNull(userInfo.getAgentNation()));
        etIdCardAddress.setText(TextFormatUtils.emptyIfNull(userInfo.getAgentAddress()));
        etYyzzName.setText(TextFormatUtils.emptyIfNull(userInfo.getName()));
        etYyzzFrName.setText(TextFormatUtils.emptyIfNull(userInfo.getCorporationName()));
        etYyzzNumber.setText(TextFormatUtils.emptyIfNull(userInfo.getIdno()));
        etYyzzAddress.setText(TextFormatUtils.emptyIfNull(userInfo.getIdnoAddress()));
        btnNext.setVisibility(View.GONE);
        llPreliminaryBottom.setVisibility(View.VISIBLE);
        btnSubmitRemote.setVisibility(View.VISIBLE);
    }


    /**
     * An empty URL leaves both the bean and the slot untouched, so any placeholder or earlier
     * image stays.
     */
    private void setIdCardFront(String SfzzUrl) {
        if (!StringUtils.isEmpty(SfzzUrl)) {
            preCommitBean.setMmbYSellUserInfo_agentSfzz(SfzzUrl);
            loadImageInto(ivIdCardZ, ivIdCardZEdit, SfzzUrl);
        }
    }

    private void setIdCardBack(String SfzfUrl) {
        if (!StringUtils.isEmpty(SfzfUrl)) {
            preCommitBean.setMmbYSellUserInfo_agentSfzf(SfzfUrl);
            loadImageInto(ivIdCardF, ivIdCardFEdit, SfzfUrl);
        }
    }

    /**
     * Null profile values become empty text, which also clears any earlier input in these fields.
     */
    private void fillIdCardFields(GetMeBean.DataBean data) {
        etIdCardName.setText(TextFormatUtils.emptyIfNull(data.getNames()));
        etIdCardNumber.setText(TextFormatUtils.emptyIfNull(data.getIdentity()));
        etIdCardNation.setText(TextFormatUtils.emptyIfNull(data.getNation()));
        etIdCardAddress.setText(TextFormatUtils.emptyIfNull(data.getCardAddress()));
    }

}
