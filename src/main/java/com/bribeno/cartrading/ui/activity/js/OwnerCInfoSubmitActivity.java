/*
 * Collects a vehicle owner's unit certificate and agent identity documents, then submits them as
 * seller information for the current order. Everything to be sent lives in the inherited
 * submitParams. Photo picks, recognition callbacks and the reload of a saved order (onOrderLoaded)
 * store image paths there and fill the edit fields. currentPhotoType must be set before a photo is
 * picked, because onImagePicked and onIdCardRecognized use it to choose which slot gets the
 * result. submitWithMode runs validateForm, which copies the text fields in through fillSubmitBean
 * only when every check passes. submitOrder then posts, and its reply leads to face verification,
 * the contract screen, a confirmation web page or remote payment.
 */
package com.bribeno.cartrading.ui.activity.js;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.LogUtils;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.ViewUtil;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.api.CarTradeApi;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.camera.PhotoPicker;
import com.bribeno.cartrading.common.AppConfig;
import com.bribeno.cartrading.common.DocumentType;
import com.bribeno.cartrading.event.EmptyHolderA;
import com.bribeno.cartrading.event.LabelHolder;
import com.bribeno.cartrading.helper.DialogUtils;
import com.bribeno.cartrading.helper.ImageLoader;
import com.bribeno.cartrading.helper.TextFormatUtils;
import com.bribeno.cartrading.helper.ToastUtil;
import com.bribeno.cartrading.model.CompanyLicenceBean;
import com.bribeno.cartrading.model.GetMeBean;
import com.bribeno.cartrading.model.PreSubmitBean;
import com.bribeno.cartrading.model.UploadImgBean;
import com.bribeno.cartrading.model.YIdCardDetailBean;
import com.bribeno.cartrading.model.YOrderBean;
import com.bribeno.cartrading.model.nj.NjPreCommitBean;
import com.bribeno.cartrading.model.params.JsPreComParamsBean;
import com.bribeno.cartrading.net.base.BaseObserver;
import com.bribeno.cartrading.net.base.BaseResponse;
import com.bribeno.cartrading.ui.activity.nj.NjBasePreliminaryEnterActivity;
import com.bribeno.cartrading.ui.activity.zj.ZjCYyzzFillingActivity;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OwnerCInfoSubmitActivity extends BuyerCInfoSubmitActivity {

    //重新备案
    @Bind(R.id.btn_re_record)
    protected TextView btnReRecord;
    @Bind(R.id.tv_useOldHint)
    TextView tvUseOldHint;

    /**
     * A refresh reloads only the city power data, passing the owner flag AppConfig.flagO.
     */
    @Override
    protected void refreshData() {
        loadCityPower(AppConfig.flagO);
    }

    @Override
    protected void loadInitialData() {
        super.loadInitialData();
        getIntent().getStringExtra(AppConfig.plateNoKey);
        tvTitlePhoneUser.setText("车主手机号：");
        etContentPhoneUser.setHint("输入手机号");
        // The type, transfer-city and transfer sections are hidden on this owner screen, and the
        // re-record button starts hidden too.
        ViewUtil.setVisible(false, new View[]{llZjType, llTransferCity, llSyxzTransfer});
        btnReRecord.setVisibility(View.GONE);
        // This pre-fills the unit name from carName. If fillLicenseInfo or fillYyzzFromLicence runs
        // later, it overwrites this value.
        etYyzzName.setText(carName);
        tvUseOldHint.setText("申请保留原号牌号码");
    }

    @Override
    protected String getIdCardNo() {
        return getTextOrEmpty(etIdCardNumber);
    }

    @Override
    protected String getIsNeed() {
        // Returns "" when the stored agent certificate type counts as an owner or driver type, and
        // "1" otherwise, so the agent type must already be in submitParams.
        return isOwnerOrDriverType(submitParams.getMmbYSellUserInfo_agentCertType())? "": "1";
    }

    @Override
    protected String getIdCardName() {
        return getTextOrEmpty(etIdCardName);
    }

    @Override
    protected String getSfzImg() {
        // Read from submitParams, so this stays empty until setIdCardFrontImage or
        // fillCertificatesFromMe has stored a front image path.
        return submitParams.getMmbYSellUserInfo_agentSfzz();
    }

    //卖家提交信息保存
    @Override
    protected void submitOrder() {
        LoadingDialog.show(getSelf(),"提交中...");
        CarTradeApi.submitSellerInfo(getSelf(), submitParams).subscribe(new BaseObserver<PreSubmitBean>(getSelf()) {
            @Override
            protected void handleSuccess(PreSubmitBean bean) {
                PreSubmitBean.DataBean.MmbYOrderBean mmbYOrder = bean.getData().getMmbYOrder();

                // The shared fields change only when the reply carries an order; otherwise the
                // earlier sellUserId, selectedType, selectedCity and uploadSource stay in place
                // and drive the branch below.
                if (mmbYOrder != null) {
                    sellUserId = mmbYOrder.getSellUserId();
                    selectedType = mmbYOrder.getYcNeedPay();
                    selectedCity = mmbYOrder.getYcPayMoney();
                    uploadSource = mmbYOrder.getYcPayStatus();
                }
                // Tells EventBus subscribers that the order identified by orderId has changed.
                EventBus.getDefault().post(new LabelHolder(orderId));

                // lrfs is the mode set by submitWithMode: "0" means on-site submission and "1"
                // means remote. An on-site submission goes to face or identity checks, or straight
                // to the contract with an empty code.
                if ("0".equals(submitParams.getMmbYSellUserInfo_lrfs())) {
                    //看是否需要验证人脸识别
                    if (isRlsbRequired()) {
                        //人脸识别或者身份证识别
                        verifyFaceOrIdentity();
                    } else {
                        //直接进入合同
                        jumpToContract("");
                    }
                } else {
                    //远程提交判断是否需要在线支付
                    if ("1".equals(selectedType)) {
                        // Example: selectedType "1" with uploadSource "0" calls
                        // startRemotePay(selectedCity, orderId, "0"), while uploadSource "1" opens
                        // the confirmation page instead of paying.
                        if ("1".equals(uploadSource)) {
                            navigateToWebView(getSelf(), AppConfig.carUserInfoConfirmUrl);
                        } else {
                            //去支付
                            startRemotePay(selectedCity, submitParams.getMmbYOrder_id(), "0");
                        }
                    } else {
                        //提交成功后使用WebView显示信息确认页面
                        navigateToWebView(getSelf(), AppConfig.carUserInfoConfirmUrl);
                    }
                }
            }

            @Override
            public void handleFail(PreSubmitBean bean) {
                LogUtils.log("", this, ("saveYSellUser:" + bean.getMsg()));
                LoadingDialog.dismiss();
                // Server code "3005" shows the message in a modal confirm dialog; any other
                // failure shows it only as a toast.
                if ("3005".equals(bean.getCode())) {
                    DialogUtils.showConfirmDialog(getSelf(), "提示", bean.getMsg(), "确定", null);
                } else {
                    ToastUtil.showToast(bean.getMsg());
                }
            }
        });
    }

    //填充提交的Bean
    @Override
    protected void fillSubmitBean() {
        // Copies the current form text into submitParams. It runs only at the end of a
        // validateForm that has passed, so these fields are out of date before the first
        // successful validation. userSavetype is "1" here and "2" in jumpToContract.
        submitParams.setMmbYOrder_id(orderId);
        //告诉后台是卖家 2
        submitParams.setMmbYSellUserInfo_userType("2");
        submitParams.setUserSavetype("1");
        submitParams.setMmbYSellUserInfo_id(sellUserId);
        //卖家填写
        //卖家代办人手机号
        submitParams.setMmbYSellUserInfo_agentPhone(getTextOrEmpty(etContentPhone));
        //卖家手机号
        submitParams.setMmbYSellUserInfo_phone(getTextOrEmpty(etContentPhoneUser));
        //卖家代办人姓名
        submitParams.setMmbYSellUserInfo_agentName(getTextOrEmpty(etIdCardName));
        //卖家代办人民族
        submitParams.setMmbYSellUserInfo_agentNation(getTextOrEmpty(etIdCardNation));
        //卖家代办人身份证号
        submitParams.setMmbYSellUserInfo_agentIdno(getTextOrEmpty(etIdCardNumber));
        //卖家代办人地址
        submitParams.setMmbYSellUserInfo_agentAddress(getTextOrEmpty(etIdCardAddress));

        submitParams.setMmbYSellUserInfo_name(getTextOrEmpty(etYyzzName));
        submitParams.setMmbYSellUserInfo_corporationName(getTextOrEmpty(etYyzzFrName));
        submitParams.setMmbYSellUserInfo_idno(getTextOrEmpty(etYyzzNumber));
        submitParams.setMmbYSellUserInfo_idnoAddress(getTextOrEmpty(etYyzzAddress));
        //是否使用原车牌  车牌号
        submitParams.setMmbYSellUserInfo_isUseOld(useOldCarFlag);
        // The plate is upper-cased before sending, so "ab123" is sent as "AB123".
        submitParams.setMmbYSellUserInfo_oldCarNo(getTextOrEmpty(etCarNo).toUpperCase());
    }

    //使用卖家保存的信息填充用户信息
    @Override
    protected void onOrderLoaded(YOrderBean.DataBean order) {
        //获取用户信息
        YOrderBean.DataBean.MmbYSellUserInfoBean sellUserInfo = order.getMmbYSellUserInfo();
        // With no saved seller info, only the certificate type list is loaded (passing true) and
        // the form stays empty.
        if (sellUserInfo == null) {
            loadCertificateTypes(true);
            return;
        }
        // The image setters called below also write their non-empty paths into submitParams, so
        // the later branches mostly confirm or add to those values.
        etContentPhone.setText(sellUserInfo.getAgentPhone());
        etContentPhoneUser.setText(sellUserInfo.getPhone());
        setIdCardFrontImage(sellUserInfo.getAgentSfzz());
        setIdCardBackImage(sellUserInfo.getAgentSfzf());
        fillIdCardInfo(sellUserInfo);
        setLicenceImage(sellUserInfo.getYyzz());
        fillLicenseInfo(sellUserInfo);
        setPoaImage(sellUserInfo.getSqwts());
        // The agent type decides which fields hold the agent images. Personal mode uses the ID
        // front and back (sfzz and sfzf); other types use certificate images one and two. Both
        // sets share the same two image views.
        if (isPersonalMode(sellUserInfo.getAgentCertType())) {
            //身份证明
            submitParams.setMmbYSellUserInfo_agentSfzz(sellUserInfo.getAgentSfzz());
            showImage(ivIdCardZ, ivIdCardZEdit, sellUserInfo.getAgentSfzz());
            submitParams.setMmbYSellUserInfo_agentSfzf(sellUserInfo.getAgentSfzf());
            showImage(ivIdCardF, ivIdCardFEdit, sellUserInfo.getAgentSfzf());
        } else {
            //其他证名
            submitParams.setMmbYSellUserInfo_agentCertImgOne(sellUserInfo.getAgentCertImgOne());
            showImage(ivIdCardZ, ivIdCardZEdit, sellUserInfo.getAgentCertImgOne());
            // Other-type certificates may have a single image; an empty second image shows the
            // pic_qita placeholder and hides its edit icon.
            if (StringUtils.isEmpty(sellUserInfo.getAgentCertImgTwo())) {
                ivIdCardF.setImageResource(R.drawable.pic_qita);
                ivIdCardFEdit.setVisibility(View.GONE);
            } else {
                submitParams.setMmbYSellUserInfo_agentCertImgTwo(sellUserInfo.getAgentCertImgTwo());
                showImage(ivIdCardF, ivIdCardFEdit, sellUserInfo.getAgentCertImgTwo());
            }
        }
        //证件照一  营业执照  还有其他类型证件照
        if (isQualifiedType(sellUserInfo.getCertType())) {
            submitParams.setMmbYSellUserInfo_yyzz(sellUserInfo.getYyzz());
            showImage(ivYyzz, ivYyzzEdit, sellUserInfo.getYyzz());
        } else {
            submitParams.setMmbYSellUserInfo_certImgOne(sellUserInfo.getCertImgOne());
            showImage(ivYyzz, ivYyzzEdit, sellUserInfo.getCertImgOne());
        }

        // The labels come from the order's type strings, while the type ids stored for submission
        // come from sellUserInfo.
        tvContentIdType.setText(order.getCarAgentCertTypeStr());
        tvIdCardTitle.setText(photoLabel(order.getCarAgentCertTypeStr()));
        submitParams.setMmbYSellUserInfo_agentCertType(sellUserInfo.getAgentCertType());
        tvContentUnitType.setText(order.getCarCertTypeStr());
        tvYyzzTitle.setText(photoLabel(order.getCarCertTypeStr()));
        submitParams.setMmbYSellUserInfo_certType(sellUserInfo.getCertType());
        //填充 是否使用原车牌号  车牌信息
        rb1.setChecked("1".equals(sellUserInfo.getIsUseOld()));
        rb2.setChecked("0".equals(sellUserInfo.getIsUseOld()));
        useOldCarFlag = sellUserInfo.getIsUseOld();
        etCarNo.setText(sellUserInfo.getOldCarNo());
        //填充授权委托书
        if (isSecondaryType(submitParams.getMmbYSellUserInfo_certType())) {
            llPoaRoot.setVisibility(View.GONE);
        } else {
            submitParams.setMmbYSellUserInfo_sqwts(sellUserInfo.getSqwts());
            showImage(ivPoa, ivPoaEdit, sellUserInfo.getSqwts());
        }
        llIdCardInfo.setVisibility(View.VISIBLE);
        llUnitCertRoot.setVisibility(View.VISIBLE);
    }

    //按拍照类型处理图片
    @Override
    protected void onImagePicked(File imgFile) {
        // Only LICENSE photos go through recognition, with results arriving in
        // onLicenceRecognized. The four types below are uploaded as plain images. ID_Z and ID_F
        // get no handling in this override.
        if (currentPhotoType == DocumentType.LICENSE) {
            recognizeLicence(imgFile);
        } else if (currentPhotoType == DocumentType.CERT_P_OTHER_ONE
                || currentPhotoType == DocumentType.CERT_P_OTHER_TWO
                || currentPhotoType == DocumentType.CERT_C_OTHER || currentPhotoType == DocumentType.SQWTS) {
            // currentPhotoType is read when the upload callback runs, not when it starts, so it
            // must stay unchanged until the upload finishes.
            uploadImage(imgFile, true, bean -> {
                if (currentPhotoType == DocumentType.CERT_P_OTHER_ONE) {
                    showImage(ivIdCardZ, ivIdCardZEdit, bean.getFilePath());
                    submitParams.setMmbYSellUserInfo_agentCertImgOne(bean.getFilePath());
                    llIdCardInfo.setVisibility(View.VISIBLE);
                } else if (currentPhotoType == DocumentType.CERT_P_OTHER_TWO) {
                    showImage(ivIdCardF, ivIdCardFEdit, bean.getFilePath());
                    submitParams.setMmbYSellUserInfo_agentCertImgTwo(bean.getFilePath());
                } else if (currentPhotoType == DocumentType.CERT_C_OTHER) {
                    showImage(ivYyzz, ivYyzzEdit, bean.getFilePath());
                    submitParams.setMmbYSellUserInfo_certImgOne(bean.getFilePath());
                    ViewUtil.setVisible(true, (View) llYyzzInfo);
                } else if (currentPhotoType == DocumentType.SQWTS) {
                    showImage(ivPoa, ivPoaEdit, bean.getFilePath());
                    submitParams.setMmbYSellUserInfo_sqwts(bean.getFilePath());
                }
            });
        }
    }

    @Override
    protected void onIdentityTypeSelected(int position) {
        // Sets the unit certificate type. Each kind keeps its own stored image, so switching from
        // a qualified type to another type and back shows the earlier yyzz upload again. An empty
        // slot shows the company_cert placeholder.
        llUnitCertRoot.setVisibility(View.VISIBLE);

        tvContentUnitType.setText(idTypeList.get(position).getName());
        tvYyzzTitle.setText(photoLabel(idTypeList.get(position).getName()));
        submitParams.setMmbYSellUserInfo_certType(idTypeList.get(position).getId());
        // Secondary types hide the power-of-attorney block, matching the rule validateForm uses to
        // skip that upload.
        llPoaRoot.setVisibility(isSecondaryType(idTypeList.get(position).getId()) ? View.GONE : View.VISIBLE);
        //根据类型决定营业执照还是证件照
        if (isQualifiedType(idTypeList.get(position).getId())) {
            if (StringUtils.isEmpty(submitParams.getMmbYSellUserInfo_yyzz())) {
                ivYyzz.setImageResource(R.drawable.company_cert);
                ivYyzzEdit.setVisibility(View.GONE);
            } else {
                showImage(ivYyzz, ivYyzzEdit, submitParams.getMmbYSellUserInfo_yyzz());
            }
        } else {
            if (StringUtils.isEmpty(submitParams.getMmbYSellUserInfo_certImgOne())) {
                ivYyzz.setImageResource(R.drawable.company_cert);
                ivYyzzEdit.setVisibility(View.GONE);
            } else {
                showImage(ivYyzz, ivYyzzEdit, submitParams.getMmbYSellUserInfo_certImgOne());
            }
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishEventBus(EmptyHolderA finishHolder) {
        // An EmptyHolderA event removes this screen from the activity stack and closes it.
        removeFromStack();
        finish();
    }

    //填充完车主信息，跳转至合同
    @Override
    public void jumpToContract(String needRevokeCode) {
        // Builds the contract request as a JsPreComParamsBean. needRevokeCode goes into the rlsb
        // field; submitOrder passes "" when no face check is needed. The bean travels under "bean"
        // with "alter" set to true.
        Intent intent = new Intent();
        NjPreCommitBean njPreCommit = new JsPreComParamsBean();
        //订单id
        njPreCommit.setMmbYOrder_id(orderId);
        //是否需要拍人像
        njPreCommit.setMmbYSellUserInfo_rlsb(needRevokeCode);
        njPreCommit.setMmbYSellUserInfo_id(sellUserId);
        njPreCommit.setUserSavetype("2");
        intent.putExtra("alter", true);
        intent.putExtra("bean", njPreCommit);
        openActivityWithIntent(intent, PreliminaryContractActivity.class);
    }


    @Override
    protected void setIdCardFrontImage(String idCardFrontUrl) {
        // A non-empty URL is loaded and stored. An empty one clears the stored path and shows the
        // renxiang placeholder. The edit icon then appears only if a path is stored.
        if (!StringUtils.isEmpty(idCardFrontUrl)) {
            ImageLoader.loadImage(getSelf(), idCardFrontUrl, ivIdCardZ);
            submitParams.setMmbYSellUserInfo_agentSfzz(idCardFrontUrl);
        } else {
            submitParams.setMmbYSellUserInfo_agentSfzz("");
            ivIdCardZ.setImageResource(R.drawable.renxiang);
        }
        setVisibleIfNotEmpty(submitParams.getMmbYSellUserInfo_agentSfzz(),ivIdCardZEdit);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void setPoaImage(String url) {
        // Unlike the ID setters, an empty URL keeps any path already stored; the edit icon follows
        // the stored value, not the argument.
        if (!StringUtils.isEmpty(url)) {
            ImageLoader.loadImage(getSelf(), url, ivPoa);
            submitParams.setMmbYSellUserInfo_sqwts(url);
        }
        setVisibleIfNotEmpty(submitParams.getMmbYSellUserInfo_sqwts(),ivPoaEdit);
    }

    @Override
    @OnClick(R.id.btn_re_record)
    public void onViewClicked(View view) {
        // Dispatches on the view id; any id not matched here is passed to the parent's handler.
        int id = view.getId();
        if (id == R.id.btn_re_record) {
            //提示点击
            DialogUtils.showZjFillingPopup(getSelf(), "企业重新备案", "企业重新备案（变更代办人）", "携营业执照原件现场办理", new DialogUtils.ZjFillingListener(){
                @Override
                public void onSubmit() {
                    Intent intent = new Intent();
                    intent.putExtra(AppConfig.idKey, orderId);
                    openActivityWithIntent(intent, ZjCYyzzFillingActivity.class);
                }

                @Override
                public void onRetry() {
                    submitReRecord("3");
                }@Override
                public void cancel() {
                    //移出队列
                    removeFromStack();
                }
            });
        } else if (id == R.id.iv_idCard_F) {
            // When checkIdTypeSelected returns true the click does nothing further. Otherwise, an
            // empty slot opens the picker and a filled slot opens a preview.
            if (checkIdTypeSelected(submitParams.getMmbYSellUserInfo_agentCertType())) {
            } else if (StringUtils.isEmpty(isPersonalMode(submitParams.getMmbYSellUserInfo_agentCertType())?submitParams.getMmbYSellUserInfo_agentSfzf(): submitParams.getMmbYSellUserInfo_agentCertImgTwo())) {
                // Personal mode picks the back as ID_F with the "IDCardBack" hint. Other types use
                // CERT_P_OTHER_TWO with "general", which onImagePicked uploads without
                // recognition.
                currentPhotoType = isPersonalMode(submitParams.getMmbYSellUserInfo_agentCertType()) ? DocumentType.ID_F : DocumentType.CERT_P_OTHER_TWO;
                PhotoPicker.showPhotoChooseDialog(getSelf(), null, isPersonalMode(submitParams.getMmbYSellUserInfo_agentCertType()) ? "IDCardBack" : "general");
            } else {
                showImagePreview(ivIdCardF, isPersonalMode(submitParams.getMmbYSellUserInfo_agentCertType())?submitParams.getMmbYSellUserInfo_agentSfzf():submitParams.getMmbYSellUserInfo_agentCertImgTwo());
            }
        } else if(id == R.id.iv_idCard_F_edit){
            // Edit icons skip the empty check and always reopen the picker, which replaces the
            // stored image.
            if (checkIdTypeSelected(submitParams.getMmbYSellUserInfo_agentCertType())) {
            } else {
                currentPhotoType = isPersonalMode(submitParams.getMmbYSellUserInfo_agentCertType()) ? DocumentType.ID_F : DocumentType.CERT_P_OTHER_TWO;
                PhotoPicker.showPhotoChooseDialog(getSelf(), null, isPersonalMode(submitParams.getMmbYSellUserInfo_agentCertType()) ? "IDCardBack" : "general");
            }
        } else if(id == R.id.iv_idCard_Z) {
            if (checkIdTypeSelected(submitParams.getMmbYSellUserInfo_agentCertType())) {
            } else if (StringUtils.isEmpty(isPersonalMode(submitParams.getMmbYSellUserInfo_agentCertType()) ? submitParams.getMmbYSellUserInfo_agentSfzz() : submitParams.getMmbYSellUserInfo_agentCertImgOne())) {
                currentPhotoType = isPersonalMode(submitParams.getMmbYSellUserInfo_agentCertType()) ? DocumentType.ID_Z : DocumentType.CERT_P_OTHER_ONE;
                PhotoPicker.showPhotoChooseDialog(getSelf(), null, isPersonalMode(submitParams.getMmbYSellUserInfo_agentCertType()) ? "IDCardFront" : "general");
            } else {
                showImagePreview(ivIdCardZ, isPersonalMode(submitParams.getMmbYSellUserInfo_agentCertType()) ? submitParams.getMmbYSellUserInfo_agentSfzz() : submitParams.getMmbYSellUserInfo_agentCertImgOne());
            }
        }else if(id == R.id.iv_idCard_Z_edit){
            if (checkIdTypeSelected(submitParams.getMmbYSellUserInfo_agentCertType())) {
            } else {
                currentPhotoType = isPersonalMode(submitParams.getMmbYSellUserInfo_agentCertType()) ? DocumentType.ID_Z : DocumentType.CERT_P_OTHER_ONE;
                PhotoPicker.showPhotoChooseDialog(getSelf(), null, isPersonalMode(submitParams.getMmbYSellUserInfo_agentCertType()) ? "IDCardFront" : "general");
            }
        } else if(id == R.id.iv_poa ){
            // The power-of-attorney slot needs no type check and uses the picker variant that asks
            // for permission first.
            if (StringUtils.isEmpty(submitParams.getMmbYSellUserInfo_sqwts())) {
                currentPhotoType = DocumentType.SQWTS;
                PhotoPicker.showPhotoDialogWithPermission(getSelf(), null);
            } else {
                showImagePreview(ivPoa, submitParams.getMmbYSellUserInfo_sqwts());
            }
        }else if(id == R.id.iv_poa_edit){
            currentPhotoType = DocumentType.SQWTS;
            PhotoPicker.showPhotoDialogWithPermission(getSelf(), null);
        }else if(id == R.id.iv_yyzz){
            // For unit certificates, a qualified type picks a LICENSE photo, which goes through
            // recognition; any other type picks CERT_C_OTHER, which is uploaded only.
            if (checkAgencyTypeSelected(submitParams.getMmbYSellUserInfo_certType())) {
            } else if (StringUtils.isEmpty(isQualifiedType(submitParams.getMmbYSellUserInfo_certType()) ? submitParams.getMmbYSellUserInfo_yyzz() : submitParams.getMmbYSellUserInfo_certImgOne())) {
                currentPhotoType = isQualifiedType(submitParams.getMmbYSellUserInfo_certType()) ? DocumentType.LICENSE : DocumentType.CERT_C_OTHER;
                PhotoPicker.showPhotoChooseDialog(getSelf(), null, "general");
            } else {
                showImagePreview(ivYyzz, isQualifiedType(submitParams.getMmbYSellUserInfo_certType()) ? submitParams.getMmbYSellUserInfo_yyzz() : submitParams.getMmbYSellUserInfo_certImgOne());
            }
        }else if(id == R.id.iv_yyzz_edit){
            if (checkAgencyTypeSelected(submitParams.getMmbYSellUserInfo_certType())) {
            } else {
                currentPhotoType = isQualifiedType(submitParams.getMmbYSellUserInfo_certType()) ? DocumentType.LICENSE : DocumentType.CERT_C_OTHER;
                PhotoPicker.showPhotoChooseDialog(getSelf(), null, "general");
            }
        }else if(id == R.id.tv_content_idType){
            // enterMode is recorded before loadCertificateTypes(false) runs: the agent id-type
            // label sets PERSONAL and the unit-type label sets COMPANY.
            enterMode = NjBasePreliminaryEnterActivity.OwnerType.PERSONAL;
            //加载证件类型
            loadCertificateTypes(false);
        }else if(id == R.id.tv_content_unitType){
            enterMode = NjBasePreliminaryEnterActivity.OwnerType.COMPANY;
            loadCertificateTypes(false);
        }else {
            super.onViewClicked(view);
        }
    }

    @Override
    protected void setLicenceImage(String url) {
        // Same rule as setPoaImage: an empty URL keeps the stored yyzz path, and the edit icon
        // follows what is stored.
        if (!StringUtils.isEmpty(url)) {
            ImageLoader.loadImage(getSelf(), url, ivYyzz);
            submitParams.setMmbYSellUserInfo_yyzz(url);
        }
        setVisibleIfNotEmpty(submitParams.getMmbYSellUserInfo_yyzz(), ivYyzzEdit);
    }

    /**
     * City data arrival needs no extra handling on this screen.
     */
    @Override
    protected void onCityDataLoaded() {

    }

    @Override
    protected void submitWithMode(String mode) {
        submitParams.logString();
        // validateForm also fills submitParams on success, and lrfs is set only after that, so a
        // failed validation leaves the earlier mode in place.
        if (validateForm()) {
            submitParams.setMmbYSellUserInfo_lrfs(mode);
            String submitType;
            if ("0".equals(mode)) {
                submitType = "现场提交";
            } else {
                submitType = "远程提交";
            }
            //已有卖家信息的远程提交先弹出分享
            if ("1".equals(mode) && !StringUtils.isEmpty(sellUserId)) {
                DialogUtils.showRemotePrePopup(getSelf(),new DialogUtils.ShareListener() {
                    @Override
                    public void onShared() {
                        submitOrder();
                    }
                });
            } else {
                DialogUtils.createConfirmPopup(getSelf(), submitType, "是否不再检查，确定提交信息吗？", "", "", null, this::submitOrder);
            }
        }
    }

    //提交重新备案状态
    protected void submitReRecord(String orderStatus) {
        // Only the success handler is overridden: after the status update it leaves the flow and
        // closes this screen. Failures use BaseObserver's own handling.
        LoadingDialog.show(getSelf(),"提交中...");
        CarTradeApi.updateStatus(orderId, orderStatus).subscribe(new BaseObserver<BaseResponse>(getSelf()) {
            @Override
            protected void handleSuccess(BaseResponse bean) {
                //更新状态之后需要退出流程
                removeFromStack();
                //关闭当前页面
                finish();
            }
        });
    }

    @Override
    protected String getOrderCategory() {
        // This screen sends an empty order category.
        return "";
    }

    @Override
    protected boolean validateForm() {
        // Checks run in a fixed order: owner phone, unit type, unit image and text, power of
        // attorney, agent phone, agent type, agent images, agent text, then the plate. The first
        // failure shows a toast and returns false. fillSubmitBean runs only when all checks pass.
        if (!TextFormatUtils.isPhoneValid(etContentPhoneUser)) {
            showToast("请输入正确车主手机号码");
            return false;
        }
        if (checkAgencyTypeSelected(submitParams.getMmbYSellUserInfo_certType())) {
            return false;
        }
        // Qualified types also need name, number and address text, while the legal representative
        // field is not checked. Other types need only certImgOne.
        if (isQualifiedType(submitParams.getMmbYSellUserInfo_certType())) {
            if (StringUtils.isEmpty(new String[]{submitParams.getMmbYSellUserInfo_yyzz()})) {
                showToast("请上传相应单位证件照片");
                return false;
            } else if(anyTextEmpty(new TextView[]{etYyzzName,etYyzzNumber,etYyzzAddress})){
                showToast("请完善单位证件信息");
                return false;
            }
        } else if (StringUtils.isEmpty(new String[]{submitParams.getMmbYSellUserInfo_certImgOne()})) {
            showToast("请上传相应单位证件照片");
            return false;
        }
        if (!isSecondaryType(submitParams.getMmbYSellUserInfo_certType()) && StringUtils.isEmpty(new String[]{submitParams.getMmbYSellUserInfo_sqwts()})) {
            showToast("请上传委托书");
            return false;
        }
        if (!TextFormatUtils.isPhoneValid(etContentPhone)) {
            showToast("请输入正确代办人手机号");
            return false;
        }
        if (checkIdTypeSelected(submitParams.getMmbYSellUserInfo_agentCertType())) {
            return false;
        }
        // Personal mode needs both ID sides; other agent types need only the first certificate
        // image.
        if(isPersonalMode(submitParams.getMmbYSellUserInfo_agentCertType())){
            if (StringUtils.isEmpty(new String[]{submitParams.getMmbYSellUserInfo_agentSfzz(),submitParams.getMmbYSellUserInfo_agentSfzf()})) {
                showToast("请上传相应身份证件照片");
                return false;
            }
        } else if (StringUtils.isEmpty(new String[]{submitParams.getMmbYSellUserInfo_agentCertImgOne()})) {
            showToast("请上传相应身份证件照片");
            return false;
        }
        if(anyTextEmpty(new TextView[]{etIdCardName, etIdCardNumber,etIdCardNation,etIdCardAddress})){
            showToast("请完善身份证件信息");
            return false;
        }
        // The plate is required only when useOldCarFlag is "1"; "0" or an empty flag skips this
        // check.
        if ("1".equals(useOldCarFlag) && StringUtils.isEmpty(new String[]{getTextOrEmpty(etCarNo)})) {
            showToast("请输入原车牌信息");
            return false;
        }
        fillSubmitBean();
        return true;
    }


    @Override
    protected void setIdCardBackImage(String idCardBackUrl) {
        if (!StringUtils.isEmpty(idCardBackUrl)) {
            ImageLoader.loadImage(getSelf(), idCardBackUrl, ivIdCardF);
            submitParams.setMmbYSellUserInfo_agentSfzf(idCardBackUrl);
        } else {
            submitParams.setMmbYSellUserInfo_agentSfzf("");
            ivIdCardF.setImageResource(R.drawable.guohui);
        }
        setVisibleIfNotEmpty( submitParams.getMmbYSellUserInfo_agentSfzf(),ivIdCardFEdit);
    }

    @Override
    protected void onIdCardRecognized(YIdCardDetailBean cardBean, UploadImgBean.DataBean bean) {
        // A front-side result sets the image and fills the text fields from recognition. Any other
        // photo type is treated as the back, and only its image is stored.
        if(currentPhotoType == DocumentType.ID_Z){
            setIdCardFrontImage(bean.getFilePath());
            fillIdCardFromDetail(cardBean.getData());
        } else {
            setIdCardBackImage(bean.getFilePath());
        }
    }

    /**
     * Fills the unit fields from the saved seller info, replacing the carName pre-fill from
     * loadInitialData.
     */
    private void fillLicenseInfo(YOrderBean.DataBean.MmbYSellUserInfoBean sellUserInfo) {
        etYyzzName.setText(sellUserInfo.getName());
        etYyzzFrName.setText(sellUserInfo.getCorporationName());
        etYyzzNumber.setText(sellUserInfo.getIdno());
        etYyzzAddress.setText(sellUserInfo.getIdnoAddress());
        ViewUtil.setVisible(true, llYyzzInfo);
    }

    @Override
    protected void onCertificateTypeSelected(int position) {
        // Sets the agent certificate type and redraws both image slots from the stored paths for
        // that kind. Empty slots show renxiang2 plus guohui2 in personal mode, or renxiang2 plus
        // pic_qita for other types.
        tvContentIdType.setText(idTypeList.get(position).getName());
        tvIdCardTitle.setText(photoLabel(idTypeList.get(position).getName()));
        submitParams.setMmbYSellUserInfo_agentCertType(idTypeList.get(position).getId());
        if (isPersonalMode(idTypeList.get(position).getId())) {
            //展示个人对应证件参照
            if (StringUtils.isEmpty(submitParams.getMmbYSellUserInfo_agentSfzz())) {
                ivIdCardZ.setImageResource(R.drawable.renxiang2);
                ivIdCardZEdit.setVisibility(View.GONE);
            } else {
                showImage(ivIdCardZ, ivIdCardZEdit,submitParams.getMmbYSellUserInfo_agentSfzz());
            }
            if (StringUtils.isEmpty(submitParams.getMmbYSellUserInfo_agentSfzf())) {
                ivIdCardF.setImageResource(R.drawable.guohui2);
                ivIdCardFEdit.setVisibility(View.GONE);
            } else {
                showImage(ivIdCardF, ivIdCardFEdit,submitParams.getMmbYSellUserInfo_agentSfzf());
            }
        } else {
            //展示其他证件参照
            if (StringUtils.isEmpty(submitParams.getMmbYSellUserInfo_agentCertImgOne())) {
                ivIdCardZ.setImageResource(R.drawable.renxiang2);
                ivIdCardZEdit.setVisibility(View.GONE);
            } else {
                showImage(ivIdCardZ, ivIdCardZEdit,submitParams.getMmbYSellUserInfo_agentCertImgOne());
            }
            if (StringUtils.isEmpty(submitParams.getMmbYSellUserInfo_agentCertImgTwo())) {
                ivIdCardF.setImageResource(R.drawable.pic_qita);
                ivIdCardFEdit.setVisibility(View.GONE);
            } else {
                showImage(ivIdCardF, ivIdCardFEdit,submitParams.getMmbYSellUserInfo_agentCertImgTwo());
            }
        }

    }

    @Override
    protected void onLicenceRecognized(CompanyLicenceBean licenceBean, UploadImgBean.DataBean bean) {
        // Stores the uploaded licence path first, then fills the unit text from the recognition
        // result.
        setLicenceImage(bean.getFilePath());
        fillYyzzFromLicence(licenceBean.getData());
    }

    @Override
    public void fillYyzzFromLicence(CompanyLicenceBean.DataBean companyInfo) {
        // Recognized values overwrite anything typed or loaded into the unit fields, including the
        // carName pre-fill.
        etYyzzName.setText(companyInfo.getCompanyName());
        etYyzzFrName.setText(companyInfo.getFrname());
        etYyzzNumber.setText(companyInfo.getXydm());
        etYyzzAddress.setText(companyInfo.getAddress());
        ViewUtil.setVisible(true, llYyzzInfo);
    }

    private void fillIdCardInfo(YOrderBean.DataBean.MmbYSellUserInfoBean sellUserInfo) {
        // Fills the agent text fields from the saved seller info and shows their section.
        etIdCardName.setText(sellUserInfo.getAgentName());
        etIdCardNumber.setText(sellUserInfo.getAgentIdno());
        etIdCardNation.setText(sellUserInfo.getAgentNation());
        etIdCardAddress.setText(sellUserInfo.getAgentAddress());
        ViewUtil.setVisible(true, llIdCardInfo);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_owner_c_info_submit;
    }

    @Override
    public String getPageTitle() {
        return "车主信息录入";
    }

    @Override
    protected BaseActivity getSelf() {
        return this;
    }

    @Override
    public void fillCertificatesFromMe(GetMeBean.DataBean bean) {
        String idCardZ = bean.getIdCardZ();
        String idCardF = bean.getIdCardF();
        if (!StringUtils.isEmpty(idCardZ)) {
            ImageLoader.loadImage(getSelf(), idCardZ, ivIdCardZ);
            submitParams.setMmbYSellUserInfo_agentSfzz(idCardZ);
        } else {
            ivIdCardZ.setImageResource(R.drawable.renxiang);
            submitParams.setMmbYSellUserInfo_agentSfzz("");
        }
        if (!StringUtils.isEmpty(idCardF)) {
            ImageLoader.loadImage(getSelf(), idCardF, ivIdCardF);
            submitParams.setMmbYSellUserInfo_agentSfzf(idCardF);
        } else {
            ivIdCardF.setImageResource(R.drawable.guohui);
            submitParams.setMmbYSellUserInfo_agentSfzf("");
        }
    }

}
