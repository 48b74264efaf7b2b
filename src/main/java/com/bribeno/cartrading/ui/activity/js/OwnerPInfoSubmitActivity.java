/*
 * Runs the seller-side (individual owner) pre-registration form, reusing the buyer form's views
 * and flow while writing the seller's fields of the shared submitParams. A saved order in
 * onOrderLoaded, or a handling type picked in onOrderTypeSelected, reveals the owner block and,
 * when isAgent2 holds, the agent block. A photo tap sets agentEditing and currentPhotoType, and
 * the upload or recognition callbacks read those two values to choose which image slot and text
 * fields to fill. Submitting runs submitForm, then validateForm, then collectFormData and
 * submitOrder. After that, handleSubmitMode picks face verification, the contract page, remote
 * payment or a web page from the entry mode and the values the server returned.
 */
package com.bribeno.cartrading.ui.activity.js;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.util.LogUtils;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.ViewUtil;
import cn.rallera.cplibrary.util.InputUtil;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.common.AppConfig;
import com.bribeno.cartrading.common.DocumentType;
import com.bribeno.cartrading.api.CarTradeApi;
import com.bribeno.cartrading.event.EmptyHolderA;
import com.bribeno.cartrading.event.EmptyHolderB;
import com.bribeno.cartrading.helper.DialogUtils;
import com.bribeno.cartrading.helper.ImageLoader;
import com.bribeno.cartrading.helper.TextFormatUtils;
import com.bribeno.cartrading.helper.ToastUtil;
import com.bribeno.cartrading.camera.PhotoPicker;
import com.bribeno.cartrading.model.GetMeBean;
import com.bribeno.cartrading.model.PreSubmitBean;
import com.bribeno.cartrading.model.UploadImgBean;
import com.bribeno.cartrading.model.YIdCardDetailBean;
import com.bribeno.cartrading.model.YOrderBean;
import com.bribeno.cartrading.model.params.JsPreComParamsBean;
import com.bribeno.cartrading.net.base.BaseObserver;
import com.bribeno.cartrading.ui.activity.common.NewBrokerTipsActivity;
import com.bribeno.cartrading.ui.activity.nj.NjBasePreliminaryEnterActivity;

import java.io.File;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 预登记-卖方信息录入-个人
 */
public class OwnerPInfoSubmitActivity extends BuyerPInfoSubmitActivity {
    /**
     * Bound by the generated binder. Its text is set once in loadInitialData.
     */
    @Bind(R.id.tv_useOldHint)
    TextView tvUseOldHint;

    @Override
    protected void refreshData() {
        // Loads the city rules for the owner side (jysf "0").
        loadCityPower(AppConfig.flagO);
    }

    @Override
    protected void loadInitialData() {
        // The parent's setup runs first so the inherited views and editTexts exist before they are
        // restyled and hidden here.
        super.loadInitialData();
        applyEditTextStyle(new EditText[]{etContentAgentPhone, etIdCardNameAgent, etIdCardNumberAgent, etIdCardAddressAgent, etIdCardNationAgent});
        // Certificate-type and transfer rows stay hidden for the seller; the agent block and all
        // submit buttons stay hidden until a handling type is chosen in onOrderTypeSelected.
        ViewUtil.setVisible(false, llZjType, llSyxzTransfer);
        // The certificate block, agent block and all three buttons stay hidden until a saved order
        // or a chosen handling type reveals them.
        ViewUtil.setVisible(false, llPCert, llAgent, btnVerify, btnSubmit, btnSubmitRemote);
        resetIdCardViews();
        // verifyModes must have at least two slots. This page overwrites the first two labels with
        // owner-specific text.
        verifyModes[0] = "车主现场人脸识别";
        verifyModes[1] = "车主远程微信人脸识别";
        tvUseOldHint.setText("申请保留原号牌号码");
    }

    /**
     * 证件号码
     * @return
     */
    @Override
    protected String getIdCardNo() {
        // When isAgent2 holds, the agent's number is returned rather than the owner's, so identity
        // checks use the person who actually handles the transaction.
        return getTextOrEmpty(isAgent2() ? etIdCardNumberAgent : etIdCardNumber);
    }

    @Override
    protected String getIsNeed() {
        // Returns an empty string for cert types that match isOwnerOrDriverType and "1" for any
        // other type.
        return isOwnerOrDriverType(submitParams.getMmbYSellUserInfo_certType()) ? "" : "1";
    }

    /**
     * 姓名
     */
    @Override
    protected String getIdCardName() {
        return getTextOrEmpty(isAgent2() ? etIdCardNameAgent : etIdCardName);
    }

    @Override
    protected String getIsAgent() {
        // agentType is whatever onOrderTypeSelected or onOrderLoaded last stored.
        return agentType;
    }

    @Override
    protected String getSfzImg() {
        // Returns the agent's front ID photo path when an agent is used, otherwise the owner's
        // front photo path.
        return isAgent2() ? submitParams.getMmbYSellUserInfo_agentSfzz() : submitParams.getMmbYSellUserInfo_sfzz();
    }

    /**
     * 提交订单
     */
    @Override
    protected void submitOrder() {
        // The loading dialog is dismissed in this method only on failure.
        LoadingDialog.show(getSelf(), "提交中...");
        CarTradeApi.submitSellerInfo(getSelf(), submitParams).subscribe(new BaseObserver<PreSubmitBean>(getSelf()) {
            @Override
            protected void handleSuccess(PreSubmitBean object) {
                // When the response or its data is empty, the method logs and returns without
                // routing, so the user stays on the form.
                if (StringUtils.isEmpty(object, object.getData())) {
                    LogUtils.log("", "saveYSellUser data is null...");
                    return;
                }
                PreSubmitBean.DataBean.MmbYOrderBean mmbYOrderBean = object.getData().getMmbYOrder();
                if (mmbYOrderBean != null)
                    sellUserId = mmbYOrderBean.getSellUserId();
                String showRenewalMsg = object.getData().getShowCarRenewalMsg(); //1显示
                if (mmbYOrderBean != null) {
                    // The order's ycNeedPay, ycPayMoney and ycPayStatus go into selectedType,
                    // selectedCity and uploadSource. handleSubmitMode reads these to choose the
                    // remote route.
                    selectedType = mmbYOrderBean.getYcNeedPay();
                    selectedCity = mmbYOrderBean.getYcPayMoney();
                    uploadSource = mmbYOrderBean.getYcPayStatus();
                }
                // When showCarRenewalMsg is "1", the tips page opens with request code 1, and
                // routing resumes in onActivityResult only if that page returns result code 1. Any
                // other value routes at once.
                if ("1".equals(showRenewalMsg)) {
                    Intent intent = new Intent(getSelf(), NewBrokerTipsActivity.class);
                    intent.putExtra(AppConfig.idKey, submitParams.getMmbYOrder_id());
                    startActivityForResult(intent, 1);
                } else {
                    handleSubmitMode();
                }
            }

            @Override
            public void handleFail(PreSubmitBean error) {
                LogUtils.error("", this, "saveYSellUser:" + error.getMsg());
                LoadingDialog.dismiss();
                // Error code "3005" shows its message in a confirm dialog. Every other failure
                // shows a toast.
                if ("3005".equals(error.getCode())) {
                    DialogUtils.showLeftConfirmDialog(getSelf(), "提示", error.getMsg(), "确定", null);
                } else {
                    ToastUtil.showToast(error.getMsg());
                }
            }
        });
    }

    /**
     * A main-thread EventBus subscriber. Posting an EmptyHolderB resumes the same post-submit
     * routing that the tips page's result triggers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void TaxEventBus(EmptyHolderB event) {
        handleSubmitMode();
    }

    @Override
    protected boolean hasMissingCertImage() {
        // 身份证校验 代理人
        if (isAgent2()) return false;
        // This check is reached only without an agent. Personal cert types need both sfzz and
        // sfzf, while other types need only certImgOne, so certImgTwo is optional. Returning true
        // makes validateForm stop after the toast.
        if (isPersonalMode(submitParams.getMmbYSellUserInfo_certType())) {
            if (StringUtils.isEmpty(new String[]{submitParams.getMmbYSellUserInfo_sfzz(), submitParams.getMmbYSellUserInfo_sfzf()})) {
                showToast("请上传相应身份证件照片");
                return true;
            }
        } else {
            if (StringUtils.isEmpty(new String[]{submitParams.getMmbYSellUserInfo_certImgOne()})) {
                showToast("请上传相应身份证件照片");
                return true;
            }
        }
        return false;
    }

    @Override
    public void markSelfFieldsRequired() {
        // The parent's marking runs first. Then the name field is prefilled from carName, and the
        // residence-address and ID phone inputs are taken out of editTexts before resetEditTexts
        // is called.
        super.markSelfFieldsRequired();
        etIdCardName.setText(carName);

        editTexts.remove(etContentPJzzAddr);
        editTexts.remove(etIdCardPhone);
        resetEditTexts();

    }

    /**
     * 拍照完成
     *
     * @param file
     */
    @Override
    public void onCertFileChosen(File file) {
        // An empty file is ignored.
        if (StringUtils.isEmpty(file)) return;
        // Only the two non-ID certificate slots are handled here. Any other currentPhotoType leads
        // to no action in this method.
        if (currentPhotoType == DocumentType.CERT_P_OTHER_ONE
                ||
                currentPhotoType == DocumentType.CERT_P_OTHER_TWO
        ) {
            // currentPhotoType is read again when the upload returns, so the slot follows its
            // value at that moment. Slot one also reveals llIdCardInfo so the owner's text fields
            // show once the first picture is stored.
            uploadImage(file, true, uploaded -> {
                if (currentPhotoType == DocumentType.CERT_P_OTHER_ONE) {
                    showImage(ivIdCardZ, ivIdCardZEdit, uploaded.getFilePath());
                    submitParams.setMmbYSellUserInfo_certImgOne(uploaded.getFilePath());
                    llIdCardInfo.setVisibility(View.VISIBLE);
                } else if (currentPhotoType == DocumentType.CERT_P_OTHER_TWO) {
                    showImage(ivIdCardF, ivIdCardFEdit, uploaded.getFilePath());
                    submitParams.setMmbYSellUserInfo_certImgTwo(uploaded.getFilePath());
                }
            });
        }
    }

    /**
     * 加载代理人信息
     */
    @Override
    protected void loadAgentInfo() {
        // getMe loads the signed-in user's profile and fills the agent block with it, which is how
        // the current user becomes the agent.
        LoadingDialog.show(getSelf(), "获取中...");
        CarTradeApi.getMe().subscribe(new BaseObserver<GetMeBean>(getSelf()) {
            @Override
            protected void handleSuccess(GetMeBean response) {
                GetMeBean.DataBean getMeBean = response.getData();
                // With no data, the agent fields and photos keep their previous values.
                if (getMeBean == null) return;
                setAgentIdFront(getMeBean.getIdCardZ());
                setAgentIdBack(getMeBean.getIdCardF());
                etContentAgentPhone.setText(getMeBean.getMobile());
                etIdCardNameAgent.setText(getMeBean.getNames());
                etIdCardNumberAgent.setText(getMeBean.getIdentity());
                etIdCardAddressAgent.setText(getMeBean.getCardAddress());
                etIdCardNationAgent.setText(getMeBean.getNation());
                ViewUtil.setVisible(true, llIdCardInfoAgent);
                // Same closing order as fillAgentFromIdCard and fillAgentInfo: show the block,
                // then prepareFaceLiveConfig, then resetEditTexts.
                prepareFaceLiveConfig();
                resetEditTexts();
            }
        });
    }

    /**
     * 身份证件类型
     * @param position
     */
    @Override
    protected void onCertificateTypeSelected(int position) {
        // position indexes idTypeList. The type's name sets both the label and the photo title
        // through photoLabel, and its id becomes certType.
        tvContentIdType.setText(idTypeList.get(position).getName());
        tvIdCardTitle.setText(photoLabel(idTypeList.get(position).getName()));
        submitParams.setMmbYSellUserInfo_certType(idTypeList.get(position).getId());
        // Switching type clears neither set of paths, and each type shows its own stored pictures
        // or placeholders. Example: with sfzz uploaded under a personal type, switching to another
        // type shows renxiang2 unless certImgOne is set, and switching back shows sfzz again.
        if (isPersonalMode(idTypeList.get(position).getId())) {
            if (StringUtils.isEmpty(submitParams.getMmbYSellUserInfo_sfzz())) {
                ivIdCardZ.setImageResource(R.drawable.renxiang2);
                ivIdCardZEdit.setVisibility(View.GONE);
            } else showImage(ivIdCardZ, ivIdCardZEdit, submitParams.getMmbYSellUserInfo_sfzz());
            if (StringUtils.isEmpty(submitParams.getMmbYSellUserInfo_sfzf())) {
                ivIdCardF.setImageResource(R.drawable.guohui2);
                ivIdCardFEdit.setVisibility(View.GONE);
            } else showImage(ivIdCardF, ivIdCardFEdit, submitParams.getMmbYSellUserInfo_sfzf());
        } else {
            if (StringUtils.isEmpty(submitParams.getMmbYSellUserInfo_certImgOne())) {
                ivIdCardZ.setImageResource(R.drawable.renxiang2);
                ivIdCardZEdit.setVisibility(View.GONE);
            } else showImage(ivIdCardZ, ivIdCardZEdit, submitParams.getMmbYSellUserInfo_certImgOne());
            if (StringUtils.isEmpty(submitParams.getMmbYSellUserInfo_certImgTwo())) {
                ivIdCardF.setImageResource(R.drawable.pic_qita);
                ivIdCardFEdit.setVisibility(View.GONE);
            } else showImage(ivIdCardF, ivIdCardFEdit, submitParams.getMmbYSellUserInfo_certImgTwo());
        }

    }

    @Override
    protected void collectFormData() {
        // Called only from validateForm after every check passes, so these text values reach
        // submitParams only for a valid form. userType "0" and userSavetype "1" are fixed here,
        // while goToContract sends save type "2".
        submitParams.setMmbYOrder_id(orderId);
        submitParams.setMmbYSellUserInfo_userType("0");
        submitParams.setUserSavetype("1");
        submitParams.setMmbYSellUserInfo_id(sellUserId);
        submitParams.setMmbYSellUserInfo_phone(getTextOrEmpty(etContentPhone));
        submitParams.setMmbYSellUserInfo_name(getTextOrEmpty(etIdCardName));
        submitParams.setMmbYSellUserInfo_nation(getTextOrEmpty(etIdCardNation));
        submitParams.setMmbYSellUserInfo_idno(getTextOrEmpty(etIdCardNumber));
        submitParams.setMmbYSellUserInfo_idnoAddress(getTextOrEmpty(etIdCardAddress));
        submitParams.setMmbYSellUserInfo_agentPhone(getTextOrEmpty(etContentAgentPhone));
        submitParams.setMmbYSellUserInfo_agentName(getTextOrEmpty(etIdCardNameAgent));
        submitParams.setMmbYSellUserInfo_agentNation(getTextOrEmpty(etIdCardNationAgent));
        submitParams.setMmbYSellUserInfo_agentIdno(getTextOrEmpty(etIdCardNumberAgent));
        submitParams.setMmbYSellUserInfo_agentAddress(getTextOrEmpty(etIdCardAddressAgent));
        submitParams.setMmbYSellUserInfo_isUseOld(useOldCar);
        // The old plate is sent upper-cased. For example, an entry of "abc123" is stored as
        // "ABC123".
        submitParams.setMmbYSellUserInfo_oldCarNo(getTextOrEmpty(etCarNo).toUpperCase());
    }

    /**
     * 获取个人的身份信息
     */
    @Override
    protected void fillPersonalInfo() {
        // Fills the owner's photos and fields from personalData. The face photo is stored only
        // when isRlsbRequired holds; otherwise "" replaces any earlier value.
        setIdCardFront(personalData.getIdCardZ());
        setIdCardBack(personalData.getIdCardF());
        submitParams.setMmbYSellUserInfo_rlsb(isRlsbRequired() ? personalData.getRlPhoto() : "");
        fillPersonFromMe(personalData);
        etContentPhone.setText(personalData.getMobile());
        // Places the cursor after the prefilled phone number.
        InputUtil.moveCursorToEnd(etContentPhone);
    }

    @Override
    public void finishEventBus(EmptyHolderA event) {
        // The page is removed from the activity stack before it finishes.
        removeFromStack();
        finish();
    }

    /**
     * 跳转至电子合同
     */
    @Override
    protected void goToContract(String faceImage) {
        // A fresh bean carries only the order id, face image, seller id, usedAgent and save type
        // "2". The contract page receives it under "bean", with "alter" set to true.
        Intent intent = new Intent();
        JsPreComParamsBean bundle = new JsPreComParamsBean();
        bundle.setMmbYOrder_id(orderId);
        bundle.setMmbYSellUserInfo_rlsb(faceImage);
        bundle.setMmbYSellUserInfo_id(sellUserId);
        bundle.setUserSavetype("2");
        bundle.setMmbYSellUserInfo_usedAgent(agentType);
        intent.putExtra("alter", true);
        intent.putExtra("bean", bundle);
        openActivityWithIntent(intent, PreliminaryContractActivity.class);
    }

    @Override
    protected void setAgentIdFront(String agentIdentity) {
        // An empty path shows the placeholder and stores "". Because the edit icon follows the
        // stored value, it hides, so a tap on the image opens the picker instead of a preview.
        if (!StringUtils.isEmpty(agentIdentity)) {
            ImageLoader.loadImage(getSelf(), agentIdentity, ivAgentIdcardZ);
            submitParams.setMmbYSellUserInfo_agentSfzz(agentIdentity);
        } else {
            ivAgentIdcardZ.setImageResource(R.drawable.renxiang);
            submitParams.setMmbYSellUserInfo_agentSfzz("");
        }
        setVisibleIfNotEmpty(submitParams.getMmbYSellUserInfo_agentSfzz(), ivAgentIdcardZEdit);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void setIdCardFront(String idCardFront) {

        // Same pattern as setAgentIdFront, applied to the owner's front slot sfzz.
        if (!StringUtils.isEmpty(idCardFront)) {
            ImageLoader.loadImage(getSelf(), idCardFront, ivIdCardZ);
            submitParams.setMmbYSellUserInfo_sfzz(idCardFront);
        } else {
            ivIdCardZ.setImageResource(R.drawable.renxiang);
            submitParams.setMmbYSellUserInfo_sfzz("");
        }
        setVisibleIfNotEmpty(submitParams.getMmbYSellUserInfo_sfzz(), ivIdCardZEdit);
    }

    /**
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.log("", "requestCode=" + requestCode + ",resultCode=" + resultCode);
        // Request code 1 is the tips page opened by submitOrder. Only result code 1 resumes
        // routing, and any other result leaves the user on this form.
        if (requestCode == 1 && resultCode == 1) {
            handleSubmitMode();
        }
    }

    /**
     * 根据录入方式处理提交后的流程
     */
    private void handleSubmitMode() {
        // lrfs is set by submitForm. "0" means on-site entry, which runs face verification when
        // isRlsbRequired holds and otherwise opens the contract with an empty face image.
        if ("0".equals(submitParams.getMmbYSellUserInfo_lrfs())) {
            if (isRlsbRequired())
                verifyFaceOrIdentity();
            else
                goToContract("");
        } else {
            // Any other lrfs is remote. When selectedType is "1", uploadSource "1" opens the
            // confirmation page and any other uploadSource calls startRemotePay with selectedCity,
            // the order id and "0". When selectedType is not "1", the confirmation page opens.
            if ("1".equals(selectedType)){
                if ("1".equals(uploadSource)) {
                    navigateToWebView((Activity) getSelf(), AppConfig.carUserInfoConfirmUrl);
                } else
                    startRemotePay(selectedCity, submitParams.getMmbYOrder_id(), "0");
            } else {
                navigateToWebView((Activity) getSelf(), AppConfig.carUserInfoConfirmUrl);
            }
        }
    }

    /**
     * These ids match the 14 listeners the generated binder attaches. Every one of them reaches
     * onViewClicked.
     */
    @OnClick({R.id.iv_idCard_Z, R.id.iv_idCard_Z_edit, R.id.iv_idCard_F, R.id.iv_idCard_F_edit,
            R.id.iv_agent_idcard_z, R.id.iv_agent_idcard_z_edit, R.id.iv_agent_idcard_f, R.id.iv_agent_idcard_f_edit,
            R.id.iv_agent_wt, R.id.iv_agent_wt_flag,
            R.id.iv_relatedCert, R.id.iv_relatedCert_flag,
            R.id.tv_agent_me, R.id.tv_content_handleType
    })

    @Override
    public void onViewClicked(View view) {
        // Agent cases set agentEditing to true and owner cases set it to false, so
        // onIdCardRecognized fills the right block. Tapping an image with a stored photo opens a
        // preview, while the edit icons always reopen the picker to replace it.
        switch (view.getId()) {
            /*代理人身份证正面*/
            case R.id.iv_agent_idcard_z:
                agentEditing = true;
                if (StringUtils.isEmpty(submitParams.getMmbYSellUserInfo_agentSfzz())) {
                    currentPhotoType = DocumentType.ID_Z;
                    PhotoPicker.showPhotoChooseDialog(getSelf(), null, "IDCardFront");
                } else
                    showImagePreview(ivAgentIdcardZ, submitParams.getMmbYSellUserInfo_agentSfzz());
                break;
            /*代理人身份证正面-修改*/
            case R.id.iv_agent_idcard_z_edit:
                agentEditing = true;
                currentPhotoType = DocumentType.ID_Z;
                PhotoPicker.showPhotoChooseDialog(getSelf(), null, "IDCardFront");
                break;
            /*代理人身份证反面*/
            case R.id.iv_agent_idcard_f:
                agentEditing = true;
                if (StringUtils.isEmpty(submitParams.getMmbYSellUserInfo_agentSfzf())) {
                    currentPhotoType = DocumentType.ID_F;
                    PhotoPicker.showPhotoChooseDialog(getSelf(), null, "IDCardBack");
                } else
                    showImagePreview(ivAgentIdcardF, submitParams.getMmbYSellUserInfo_agentSfzf());
                break;
            /*代理人身份证反面-修改*/
            case R.id.iv_agent_idcard_f_edit:
                agentEditing = true;
                currentPhotoType = DocumentType.ID_F;
                PhotoPicker.showPhotoChooseDialog(getSelf(), null, "IDCardBack");
                break;
            /*被代理人身份证正面*/
            case R.id.iv_idCard_Z:
                agentEditing = false;
                // When checkIdTypeSelected returns true, the tap ends before any picker opens.
                if (checkIdTypeSelected(submitParams.getMmbYSellUserInfo_certType())) return;
                // Personal types use sfzz, ID_Z and the "IDCardFront" mode. Other types use
                // certImgOne, CERT_P_OTHER_ONE and "general", and that upload returns through
                // onCertFileChosen.
                if (StringUtils.isEmpty(
                        isPersonalMode(submitParams.getMmbYSellUserInfo_certType()) ? submitParams.getMmbYSellUserInfo_sfzz() : submitParams.getMmbYSellUserInfo_certImgOne()
                )) {
                    currentPhotoType = isPersonalMode(submitParams.getMmbYSellUserInfo_certType()) ? DocumentType.ID_Z : DocumentType.CERT_P_OTHER_ONE;
                    PhotoPicker.showPhotoChooseDialog(getSelf(), null, isPersonalMode(submitParams.getMmbYSellUserInfo_certType()) ? "IDCardFront" : "general");
                } else
                    showImagePreview(ivIdCardZ, isPersonalMode(submitParams.getMmbYSellUserInfo_certType()) ? submitParams.getMmbYSellUserInfo_sfzz() : submitParams.getMmbYSellUserInfo_certImgOne());
                break;
            /*被代理人身份证正面-修改*/
            case R.id.iv_idCard_Z_edit:
                agentEditing = false;
                if (checkIdTypeSelected(submitParams.getMmbYSellUserInfo_certType())) return;
                currentPhotoType = isPersonalMode(submitParams.getMmbYSellUserInfo_certType()) ? DocumentType.ID_Z : DocumentType.CERT_P_OTHER_ONE;
                PhotoPicker.showPhotoChooseDialog(getSelf(), null, isPersonalMode(submitParams.getMmbYSellUserInfo_certType()) ? "IDCardFront" : "general");
                break;
            /*被代理人身份证反面*/
            case R.id.iv_idCard_F:
                agentEditing = false;
                if (checkIdTypeSelected(submitParams.getMmbYSellUserInfo_certType())) return;
                if (StringUtils.isEmpty(
                        isPersonalMode(submitParams.getMmbYSellUserInfo_certType()) ? submitParams.getMmbYSellUserInfo_sfzf() : submitParams.getMmbYSellUserInfo_certImgTwo()
                )) {
                    currentPhotoType = isPersonalMode(submitParams.getMmbYSellUserInfo_certType()) ? DocumentType.ID_F : DocumentType.CERT_P_OTHER_TWO;
                    PhotoPicker.showPhotoChooseDialog(getSelf(), null, isPersonalMode(submitParams.getMmbYSellUserInfo_certType()) ? "IDCardBack" : "general");
                } else
                    showImagePreview(ivIdCardF, isPersonalMode(submitParams.getMmbYSellUserInfo_certType()) ? submitParams.getMmbYSellUserInfo_sfzf() : submitParams.getMmbYSellUserInfo_certImgTwo());
                break;
            /*被代理人身份证反面-修改*/
            case R.id.iv_idCard_F_edit:
                agentEditing = false;
                if (checkIdTypeSelected(submitParams.getMmbYSellUserInfo_certType())) return;
                currentPhotoType = isPersonalMode(submitParams.getMmbYSellUserInfo_certType()) ? DocumentType.ID_F : DocumentType.CERT_P_OTHER_TWO;
                PhotoPicker.showPhotoChooseDialog(getSelf(), null, isPersonalMode(submitParams.getMmbYSellUserInfo_certType()) ? "IDCardBack" : "general");
                break;
            /*代办人委托书上传*/
            case R.id.iv_agent_wt:
                // The authorization letter and related proof use the permission-checked picker
                // with no recognition mode, and they leave agentEditing unchanged.
                if (StringUtils.isEmpty(submitParams.getMmbYSellUserInfo_sqwts())) {
                    currentPhotoType = DocumentType.SQWTS;
                    PhotoPicker.showPhotoDialogWithPermission(getSelf(), null);
                } else
                    showImagePreview(ivAgentWt, submitParams.getMmbYSellUserInfo_sqwts());
                break;
            /*代办人委托书上传-修改*/
            case R.id.iv_agent_wt_flag:
                currentPhotoType = DocumentType.SQWTS;
                PhotoPicker.showPhotoDialogWithPermission(getSelf(), null);
                break;
            /*其他相关证明上传*/
            case R.id.iv_relatedCert:
                if (StringUtils.isEmpty(submitParams.getMmbYSellUserInfo_relevantCertificates())) {
                    currentPhotoType = DocumentType.XGZM;
                    PhotoPicker.showPhotoDialogWithPermission(getSelf(), null);
                } else
                    showImagePreview(ivRelatedCert, submitParams.getMmbYSellUserInfo_relevantCertificates());
                break;
            /*其他相关证明上传-修改*/
            case R.id.iv_relatedCert_flag:
                currentPhotoType = DocumentType.XGZM;
                PhotoPicker.showPhotoDialogWithPermission(getSelf(), null);
                break;
            /*代理人信息*/
            case R.id.tv_agent_me:
                loadAgentInfo();
                break;
            /*办理方式：点击选择*/
            case R.id.tv_content_handleType:
                // The seller's jysf is passed to the role dialog. The choice comes back through
                // onOrderTypeSelected.
                loadAgentRoleDialog(submitParams.getMmbYSellUserInfo_jysf());
                break;
            // Reloads the personal type list with false, whereas onOrderTypeSelected and an empty
            // order pass true.
            case R.id.tv_content_idType:
                enterMode = NjBasePreliminaryEnterActivity.OwnerType.PERSONAL;
                loadCertificateTypes(false);
                break;
            default:
                // Any id not handled here goes to the buyer form's handler.
                super.onViewClicked(view);
                break;
        }
    }

    @Override
    protected void setIdCardBack(String idCardBack) {

        // Same pattern for the owner's back slot sfzf, with the guohui placeholder.
        if (!StringUtils.isEmpty(idCardBack)) {
            ImageLoader.loadImage(getSelf(), idCardBack, ivIdCardF);
            submitParams.setMmbYSellUserInfo_sfzf(idCardBack);
        } else {
            ivIdCardF.setImageResource(R.drawable.guohui);
            submitParams.setMmbYSellUserInfo_sfzf("");
        }
        setVisibleIfNotEmpty(submitParams.getMmbYSellUserInfo_sfzf(), ivIdCardFEdit);
    }

    @Override
    protected void setAgentAuthDoc(String agentAuthDoc) {

        // Unlike the ID setters, an empty path leaves the stored letter and image untouched. The
        // flag still follows whatever is stored.
        if (!StringUtils.isEmpty(agentAuthDoc)) {
            ImageLoader.loadImage(getSelf(), agentAuthDoc, ivAgentWt);
            submitParams.setMmbYSellUserInfo_sqwts(agentAuthDoc);
        }
        setVisibleIfNotEmpty(submitParams.getMmbYSellUserInfo_sqwts(), ivAgentWtFlag);
    }

    @Override
    protected void setRelatedCertImage(String relatedCertImage) {
        // Same rule as setAgentAuthDoc, applied to the related-certificate proof.
        if (!StringUtils.isEmpty(relatedCertImage)) {
            ImageLoader.loadImage(getSelf(), relatedCertImage, ivRelatedCert);
            submitParams.setMmbYSellUserInfo_relevantCertificates(relatedCertImage);
        }
        setVisibleIfNotEmpty(submitParams.getMmbYSellUserInfo_relevantCertificates(), ivRelatedCertFlag);
    }

    @Override
    protected void submitForm(String submitMode) {
        // The parameters are logged before validation, so the log shows the state even for a form
        // that fails.
        submitParams.logString();
        // A failed check returns before lrfs is set, so the previous entry mode stays in
        // submitParams.
        if (!validateForm()) return;
        // 设置提交模式：现场提交，远程提交
        submitParams.setMmbYSellUserInfo_lrfs(submitMode);

        String promptTitle = "0".equals(submitMode) ? "现场提交" : "远程提交";

        // In remote mode with a saved seller, the remote popup's share callback submits. Every
        // other case submits from a confirm popup titled by mode; for example, submitMode "1" with
        // an empty sellUserId gets the confirm popup with the remote title.
        if ("1".equals(submitMode) && !StringUtils.isEmpty(sellUserId)) {
            DialogUtils.showRemotePrePopup(getSelf(), new DialogUtils.ShareListener() {
                @Override
                public void onShared() {
                    submitOrder();
                }
            });
            return;
        }

        DialogUtils.createConfirmPopup(
                getSelf(),
                promptTitle,
                "是否不再检查，确定提交信息吗？", "",
                "",
                null, () -> submitOrder()
        );
    }

    @Override
    protected boolean validateForm() {
        // Checks run in this order, and the first failure shows its toast and returns false.
        // collectFormData runs only after every check passes.
        if (StringUtils.isEmpty(getTextOrEmpty(tvContentHandleType))) {
            showToast("请选择办理方式");
            return false;
        }
        if (!TextFormatUtils.isPhoneValid(etContentPhone)) {
            showToast("请完善手机号码");
            return false;
        }
        if (checkIdTypeSelected(submitParams.getMmbYSellUserInfo_certType())) return false;
        if (hasMissingCertImage()) return false;
        if (hasEmptyRequiredField()) return false;
        // An agent must also upload the authorization letter.
        if (isAgent2()) {
            if (StringUtils.isEmpty(new String[]{submitParams.getMmbYSellUserInfo_sqwts()})) {
                showToast("请上传代办人授权委托书");
                return false;
            }
        }
        // The extra related-certificate proof is required only under app.isNT() and only
        // when an agent is used.
        if (app.isNT()) {
            if (isAgent2()) {
                if (StringUtils.isEmpty(new String[]{submitParams.getMmbYSellUserInfo_relevantCertificates()})) {
                    showToast("请上传其他相关证明");
                    return false;
                }
            }
        }
        // Only useOldCar "1" requires the old plate; "0" or an unset value skips this check.
        if ("1".equals(useOldCar)) {
            if (StringUtils.isEmpty(new String[]{getTextOrEmpty(etCarNo)})) {
                showToast("请输入原车牌信息");
                return false;
            }
        }
        collectFormData();
        return true;
    }

    @Override
    public void fillAgentFromIdCard(YIdCardDetailBean.DataBean data) {
        // The recognized fields fill the agent block, followed by the same show, face-config and
        // reset steps as loadAgentInfo.
        etIdCardNameAgent.setText(data.getName());
        etIdCardNumberAgent.setText(data.getIdCard());
        etIdCardAddressAgent.setText(data.getIdAddress());
        etIdCardNationAgent.setText(data.getIdNation());
        ViewUtil.setVisible(true, llIdCardInfoAgent);
        prepareFaceLiveConfig();
        resetEditTexts();
    }

    @Override
    protected void setAgentIdBack(String agentIdentity) {
        if (!StringUtils.isEmpty(agentIdentity)) {
            ImageLoader.loadImage(getSelf(), agentIdentity, ivAgentIdcardF);
            submitParams.setMmbYSellUserInfo_agentSfzf(agentIdentity);
        } else {
            ivAgentIdcardF.setImageResource(R.drawable.guohui);
            submitParams.setMmbYSellUserInfo_agentSfzf("");
        }
        setVisibleIfNotEmpty(submitParams.getMmbYSellUserInfo_agentSfzf(), ivAgentIdcardFEdit);
    }

    @Override
    protected void onIdCardRecognized(YIdCardDetailBean bean, UploadImgBean.DataBean uploadData) {
        // agentEditing chooses the block, and currentPhotoType chooses the side. ID_Z stores the
        // front and fills the text fields from recognition, while any other type stores only the
        // back image. Example: tapping the agent back edit icon sets true and ID_F, so only
        // setAgentIdBack runs.
        if (agentEditing) {
            if (currentPhotoType == DocumentType.ID_Z) {
                setAgentIdFront(uploadData.getFilePath());
                fillAgentFromIdCard(bean.getData());
            } else
                setAgentIdBack(uploadData.getFilePath());
        } else {
            if (currentPhotoType == DocumentType.ID_Z) {
                setIdCardFront(uploadData.getFilePath());
                fillPersonFromIdCard(bean.getData());
            } else
                setIdCardBack(uploadData.getFilePath());
        }
    }


    /**
     * 填充本人信息
     * @param getMeBean
     */
    @Override
    public void fillPersonFromMe(GetMeBean.DataBean getMeBean) {
        // Fills the owner's four identity fields and shows their block, but leaves the phone field
        // alone.
        etIdCardName.setText(getMeBean.getNames());
        etIdCardNumber.setText(getMeBean.getIdentity());
        etIdCardNation.setText(getMeBean.getNation());
        etIdCardAddress.setText(getMeBean.getCardAddress());
        ViewUtil.setVisible(true, llIdCardInfo);
    }

    @Override
    public void fillPersonFromIdCard(YIdCardDetailBean.DataBean data) {
        // Same fields as fillPersonFromMe, but taken from the recognition result.
        etIdCardName.setText(data.getName());
        etIdCardNumber.setText(data.getIdCard());
        etIdCardNation.setText(data.getIdNation());
        etIdCardAddress.setText(data.getIdAddress());
        ViewUtil.setVisible(true, llIdCardInfo);
    }

    @Override
    protected void onOrderLoaded(YOrderBean.DataBean data1) {
        // No saved seller info means a first entry, so cert types load with true and the form
        // stays blank.
        YOrderBean.DataBean.MmbYSellUserInfoBean data = data1.getMmbYSellUserInfo();
        data1.getMmbYOrder();

        if (data == null) {
            loadCertificateTypes(true);
            return;
        }

        etContentPhone.setText(data.getPhone());

        fillOwnerInfo(data);

        // Personal types go through setIdCardFront and setIdCardBack, which store "" for a missing
        // side. Other types store certImgOne or certImgTwo only when it is non-empty.
        if (isPersonalMode(data.getCertType())) {
            setIdCardFront(data.getSfzz());
            setIdCardBack(data.getSfzf());
        } else {
            if (StringUtils.isEmpty(data.getCertImgOne())) {
                ivIdCardZ.setImageResource(R.drawable.renxiang2);
                ivIdCardZEdit.setVisibility(View.GONE);
            } else {
                submitParams.setMmbYSellUserInfo_certImgOne(data.getCertImgOne());
                showImage(ivIdCardZ, ivIdCardZEdit, data.getCertImgOne());
            }
            if (StringUtils.isEmpty(data.getCertImgTwo())) {
                ivIdCardF.setImageResource(R.drawable.pic_qita);
                ivIdCardFEdit.setVisibility(View.GONE);
            } else {
                submitParams.setMmbYSellUserInfo_certImgTwo(data.getCertImgTwo());
                showImage(ivIdCardF, ivIdCardFEdit, data.getCertImgTwo());
            }
        }
        tvContentIdType.setText(data1.getCarCertTypeStr());

        tvIdCardTitle.setText(photoLabel(data1.getCarCertTypeStr()));
        submitParams.setMmbYSellUserInfo_certType(data.getCertType());

        // isUseOld "1" checks rb1, "0" checks rb2, and any other value checks neither. The raw
        // value is kept in useOldCar for validateForm and collectFormData.
        rb1.setChecked("1".equals(data.getIsUseOld()));
        rb2.setChecked("0".equals(data.getIsUseOld()));
        useOldCar = data.getIsUseOld();
        etCarNo.setText(data.getOldCarNo());
        agentType = data.getUsedAgent();

        submitParams.setMmbYSellUserInfo_usedAgent(agentType);

        // A loaded order reveals the certificate block and the verify button, while the submit
        // buttons stay as loadInitialData left them.
        ViewUtil.setVisible(true, llPCert, btnVerify);
        // With an agent, the agent block, its documents and its fields are filled. Without one,
        // the block hides, tvMe shows and the agent fields stop being required.
        if (isAgent2()) {
            tvContentHandleType.setText("车商代办");
            ViewUtil.setVisible(true, llAgent, tvAgentMe);
            setAgentAuthDoc(data.getSqwts());
            setRelatedCertImage(data.getRelevantCertificates());
            ViewUtil.setVisible(app.isNT() && isAgent2(), llRelatedCert);
            setVisibleIfNotEmpty("", ivAgentWtFlag);
            fillAgentInfo(data);
        } else {
            tvContentHandleType.setText("车主办理");
            ViewUtil.setVisible(false, llAgent);
            ViewUtil.setVisible(true, tvMe);
            unmarkAgentFieldsRequired();
        }

    }

    /**
     * 代理人信息
     */
    private void fillAgentInfo(YOrderBean.DataBean.MmbYSellUserInfoBean data) {
        // Fills the agent block from the saved order, closing with the same steps as
        // loadAgentInfo.
        setAgentIdFront(data.getAgentSfzz());
        setAgentIdBack(data.getAgentSfzf());
        etContentAgentPhone.setText(data.getAgentPhone());
        etIdCardNameAgent.setText(data.getAgentName());
        etIdCardNumberAgent.setText(data.getAgentIdno());
        etIdCardAddressAgent.setText(data.getAgentAddress());
        etIdCardNationAgent.setText(data.getAgentNation());
        ViewUtil.setVisible(true, llIdCardInfoAgent);
        prepareFaceLiveConfig();
        resetEditTexts();
    }

    /**
     * 切换代办人/非代理人
     * @param usedAgent 办理方式
     * @param handleType 办理方式名称
     */
    @Override
    public void onOrderTypeSelected(String usedAgent, String handleType) {
        // The owner's identity block is shown for every handling type.
        llIdCardInfo.setVisibility(View.VISIBLE);

        agentType = usedAgent;
        LogUtils.log("", "usedAgent=" + usedAgent + ",handleType=" + agentType);
        submitParams.setMmbYSellUserInfo_usedAgent(agentType);
        tvContentHandleType.setText(handleType);
        ViewUtil.setVisible(true, llPCert, btnVerify);
        // Choosing a handling type hides both submit buttons and shows verify.
        ViewUtil.setVisible(false, btnSubmit, btnSubmitRemote);
        // 是否是代理人
        LogUtils.log("", "isAgent()=" + isAgent2());
        ViewUtil.setVisible(isAgent2(), llAgent, tvAgentMe);
        ViewUtil.setVisible(!isAgent2(), tvMe);
        // The related-certificate row appears only under app.isNT() with an agent, which matches
        // the check in validateForm.
        ViewUtil.setVisible(app.isNT() && isAgent2(), llRelatedCert);

        editTexts.remove(etContentPJzzAddr);
        editTexts.remove(etIdCardPhone);

        // 加载个人证件类型
        enterMode = NjBasePreliminaryEnterActivity.OwnerType.PERSONAL;
        // Reloads the personal cert types with true.
        loadCertificateTypes(true);

        // Only the no-agent case changes the required set in this method.
        if (!isAgent2()) {
            // 取消代办人信息字段必填
            unmarkAgentFieldsRequired();
        }
    }

    /**
     * 本人和被代理人
     * @param data
     */
    public void fillOwnerInfo(YOrderBean.DataBean.MmbYSellUserInfoBean data) {
        // Fills the owner's four fields from the saved order and shows their block.
        etIdCardName.setText(data.getName());
        etIdCardNumber.setText(data.getIdno());
        etIdCardNation.setText(data.getNation());
        etIdCardAddress.setText(data.getIdnoAddress());
        ViewUtil.setVisible(true, llIdCardInfo);
    }

    @Override
    protected void onCityDataLoaded() {
    }

    @Override
    protected void setJzzImage(String jzzImage) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_owner_p_info_submit;
    }

    @Override
    public String getPageTitle() {
        return "车主信息录入";
    }

    @Override
    protected BaseActivity getSelf() {
        // Serves as the context for dialogs, API calls and image loading throughout this page.
        return this;
    }

}
