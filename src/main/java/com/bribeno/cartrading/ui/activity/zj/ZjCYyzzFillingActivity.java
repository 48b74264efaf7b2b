/*
 * Drives a three-part filing form (agent ID card, business licence, legal-person ID card) and
 * submits it in two saves. Tapping an image sets currentPhotoType and opens the photo picker. The
 * capture result goes to ID-card upload or licence recognition, and the recognition callbacks show
 * the uploaded image, store its path in the shared params bean and prefill the text fields.
 * Submitting stores the entry mode, validates, copies the text into params and, after
 * confirmation, saves it as step one. The returned record id then either feeds a second save with
 * saveType 2 or is passed to a confirmation web page.
 */
package com.bribeno.cartrading.ui.activity.zj;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.ViewUtil;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.util.timer.TimeUtils;
import cn.rallera.cplibrary.widget.imageview.RoundImageView;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.api.CarTradeApi;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.camera.PhotoPicker;
import com.bribeno.cartrading.common.AppConfig;
import com.bribeno.cartrading.common.DocumentType;
import com.bribeno.cartrading.common.OperationType;
import com.bribeno.cartrading.helper.DialogUtils;
import com.bribeno.cartrading.model.CompanyLicenceBean;
import com.bribeno.cartrading.model.SaveZjYyzzBean;
import com.bribeno.cartrading.model.UploadImgBean;
import com.bribeno.cartrading.model.YIdCardDetailBean;
import com.bribeno.cartrading.model.params.ZjYFillingParamsBean;
import com.bribeno.cartrading.net.base.BaseObserver;
import com.bribeno.cartrading.ui.activity.js.BasePreliminarySubmitActivity;

import java.io.File;

/**
 * @Description: 营业执照备案
 */
public class ZjCYyzzFillingActivity extends BasePreliminarySubmitActivity {


    /**
     * Heading text for the agent section is assigned in loadInitialData.
     */
    @Bind(R.id.tv_idCard_title)
    TextView tvIdCardTitle;

    //身份证Z -代办信息
    @Bind(R.id.iv_idCard_Z)
    RoundImageView ivIdCardZ;
    //修改
    @Bind(R.id.iv_idCard_Z_edit)
    ImageView ivIdCardZEdit;

    //身份证F
    @Bind(R.id.iv_idCard_F)
    RoundImageView ivIdCardF;
    //修改
    @Bind(R.id.iv_idCard_F_edit)
    ImageView ivIdCardFEdit;


    @Bind(R.id.et_idCard_name)
    EditText etIdCardName;
    @Bind(R.id.et_idCard_nation)
    EditText etIdCardNation;
    @Bind(R.id.et_idCard_number)
    EditText etIdCardNumber;
    @Bind(R.id.et_idCard_address)
    EditText etIdCardAddress;
    //代办身份证Info
    @Bind(R.id.ll_idCard_info)
    LinearLayout llIdCardInfo;

    @Bind(R.id.tv_yyzz_title)
    TextView tvYyzzTitle;
    //图片
    @Bind(R.id.iv_yyzz)
    RoundImageView ivYyzz;
    //修改
    @Bind(R.id.iv_yyzz_edit)
    ImageView ivYyzzEdit;

    @Bind(R.id.et_yyzz_number)
    EditText etYyzzNumber;
    @Bind(R.id.et_yyzz_name)
    EditText etYyzzName;
    @Bind(R.id.et_yyzz_frName)
    EditText etYyzzFrName;
    @Bind(R.id.et_yyzz_address)
    EditText etYyzzAddress;
    //营业执照Info
    @Bind(R.id.ll_yyzz_info)
    LinearLayout llYyzzInfo;


    @Bind(R.id.tv_fr_idCard_title)
    TextView tvFrIdCardTitle;

    //身份证Z 法人
    @Bind(R.id.iv_fr_idCard_Z)
    RoundImageView ivFrIdCardZ;
    //修改
    @Bind(R.id.iv_fr_idCard_Z_edit)
    ImageView ivFrIdCardZEdit;

    //身份证F
    @Bind(R.id.iv_fr_idCard_F)
    RoundImageView ivFrIdCardF;
    //修改
    @Bind(R.id.iv_fr_idCard_F_edit)
    ImageView ivFrIdCardFEdit;


    @Bind(R.id.et_fr_idCard_name)
    EditText etFrIdCardName;
    @Bind(R.id.et_fr_idCard_nation)
    EditText etFrIdCardNation;
    @Bind(R.id.et_fr_idCard_number)
    EditText etFrIdCardNumber;
    @Bind(R.id.et_fr_idCard_address)
    EditText etFrIdCardAddress;
    //法人身份证Info
    @Bind(R.id.ll_fr_idCard_info)
    LinearLayout llFrIdCardInfo;

    @Bind(R.id.btn_submit)
    Button btnSubmit;
    @Bind(R.id.btn_submit_remote)
    Button btnSubmitRemote;


    /**
     * Id of the record returned by the first save. Both the second save and the remote web page
     * need it, so it holds a value only after submitOrder has succeeded with data.
     */
    private String recordId;


    /**
     * Single bean shared across the screen: the recognition callbacks put image paths in it,
     * fillParams adds the typed text, confirmSubmit sets the entry mode, and submitOrder sends it
     * as step one.
     */
    private ZjYFillingParamsBean params = new ZjYFillingParamsBean();


    /**
     * The base class reads the legal-person front image path from here; it is unset until that
     * photo has been recognized and stored.
     */
    @Override
    protected String getSfzImg() {
        return params.getCorporationSfzz();
    }


    /**
     * Sets default labels; onCityDataLoaded replaces the first button's text and toggles the
     * second button whenever it runs.
     */
    @Override
    protected void loadInitialData() {
        tvIdCardTitle.setText("代办人身份证");
        tvYyzzTitle.setText("营业执照");
        tvFrIdCardTitle.setText("法人身份证");
        btnSubmit.setText("现场法人授权");
        btnSubmitRemote.setText("远程法人授权");
    }

    /**
     * The identity number and name handed to the base class come from the legal-person fields, not
     * the agent fields.
     */
    @Override
    protected String getIdCardNo() {
        return getTextOrEmpty(etFrIdCardNumber);
    }

    @Override
    protected String getIdCardName() {
        return getTextOrEmpty(etFrIdCardName);
    }

    @Override
    protected BaseActivity getSelf() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zj_cyyzz_filling;
    }

    @Override
    public String getRightTitle() {
        return null;
    }

    @Override
    public String getTitleText() {
        return "营业执照备案";
    }

    @Override
    protected void refreshData() {

    }

    /**
     * With isRlsbRequired true, the first button reads as an on-site identity check and the remote
     * button is shown. With false, it reads as a plain next step and the remote button is hidden,
     * leaving only the on-site path.
     */
    @Override
    protected void onCityDataLoaded() {
        super.onCityDataLoaded();
        if (isRlsbRequired()) {
            btnSubmit.setText("现场身份信息校验");
            ViewUtil.setVisible(true, btnSubmitRemote);
        } else {
            btnSubmit.setText("下一步");
            ViewUtil.setVisible(false, btnSubmitRemote);
        }
    }

    @Override
    protected void initData() {
    }


    /**
     * Step one: sends the whole params bean, with saveType 1 set by fillParams, then branches on
     * the entry mode stored by confirmSubmit.
     */
    @Override
    protected void submitOrder() {
        LoadingDialog.show(getSelf(), "提交中...");
        CarTradeApi.submitZjYyzz(getSelf(), params).subscribe(new BaseObserver<SaveZjYyzzBean>(getSelf()) {
            @Override
            protected void handleSuccess(SaveZjYyzzBean self) {

                SaveZjYyzzBean.DataBean dataBean = self.getData();
                // A success response without data is reported as a network error and leaves
                // recordId unchanged.
                if (dataBean == null) {
                    showToast(getResources().getString(R.string.error_net));
                } else {

                    // Stored before branching because both the second save and the web page
                    // identify the record by this id.
                    recordId = dataBean.getId();

                    //现场信息记录
                    if ("0".equals(params.getLrfs())) {
                        // On-site path: calls verifyFaceOrIdentity when isRlsbRequired is true,
                        // otherwise saves step two at once with an empty reason.
                        if (isRlsbRequired()) {
                            verifyFaceOrIdentity();
                        } else {
                            submitWithReason("");
                        }
                    } else {//远程授权
                        // Remote path (lrfs "1"): no second save happens here; the confirmation
                        // web page receives the record id.
                        navigateToWebViewWithId(ZjCYyzzFillingActivity.this, AppConfig.recordInfoConfirmUrl, recordId);
                    }
                }
            }
        });
    }


    /**
     * 提交第二步（saveType 为 2）
     *
     * @param reason
     */
    public void submitWithReason(String reason) {
        // Builds a fresh bean instead of reusing params, so step two sends only the order id, the
        // record id, the reason and saveType 2. recordId is still null if step one has not
        // succeeded.
        ZjYFillingParamsBean addParams = new ZjYFillingParamsBean();
        addParams.setOrderId(orderId);
        addParams.setRlsb(reason);
        addParams.setId(recordId);
        addParams.setSaveType("2");
        saveParams(addParams);
    }

    /**
     * 确认提交
     */
    protected void confirmSubmit(String type) {
        // The mode is stored before validation so submitOrder can later read it from params; the
        // two buttons pass "0" for on-site and "1" for remote.
        params.setLrfs(type);
        // On success validateForm also fills params, so the bean that gets sent holds the text as
        // it was at validation.
        if (validateForm()) {
            String sureText = "0".equals(type) ? "现场授权":"远程授权";
            // Nothing is sent unless the user confirms the popup; dismissing it leaves params
            // filled but unsent.
            DialogUtils.createConfirmPopup(getSelf(), sureText,
                    "是否不再检查，确定提交信息吗？", "", "", null, () -> {
                        submitOrder();
                    });
        }
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request codes 200 and 201 with RESULT_OK are processed; any other result reaches
        // only the super call.
        if ((requestCode == 200 || requestCode == 201) && resultCode == RESULT_OK) {
            // A millisecond-resolution timestamp keeps consecutive captures from sharing a file
            // name.
            File file = PhotoPicker.handleCaptureResult(
                    this, requestCode, resultCode, data,
                    TimeUtils.formatNow("yyyyMMddHHmmssSSS"));

            if (!StringUtils.isEmpty(file)) {
                // Legal-person ID sides go to the base class's uploadIdCardPhoto and the licence
                // goes to recognizeLicense; other photo types get no branch here.
                if (currentPhotoType == DocumentType.FR_ID_Z || currentPhotoType == DocumentType.FR_ID_F) {
                    uploadIdCardPhoto(file);
                } else if (currentPhotoType == DocumentType.LICENSE) {
                    recognizeLicense(file);
                }
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Called on every resume, including each return from the camera or the web page.
        loadCityPower(AppConfig.flagO);
    }

    /**
     * An image and its edit icon share a case, so either one sets that document type before the
     * picker opens. The type stays set until the next tap, and onActivityResult and
     * onIdCardRecognized branch on it.
     */
    @Override
    @OnClick({R.id.iv_idCard_Z, R.id.iv_idCard_Z_edit,R.id.iv_idCard_F, R.id.iv_idCard_F_edit,
            R.id.iv_yyzz, R.id.iv_yyzz_edit, R.id.iv_fr_idCard_Z, R.id.iv_fr_idCard_Z_edit,R.id.iv_fr_idCard_F, R.id.iv_fr_idCard_F_edit,
            R.id.btn_submit, R.id.btn_submit_remote})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_idCard_Z:
            case R.id.iv_idCard_Z_edit:
                currentPhotoType = DocumentType.ID_Z;
                PhotoPicker.showPhotoDialogWithPermission(getSelf(), null);
                break;
            case R.id.iv_idCard_F:
            case R.id.iv_idCard_F_edit:
                currentPhotoType = DocumentType.ID_F;
                PhotoPicker.showPhotoDialogWithPermission(getSelf(), null);
                break;
            case R.id.iv_yyzz:
            case R.id.iv_yyzz_edit:
                currentPhotoType = DocumentType.LICENSE;
                PhotoPicker.showPhotoDialogWithPermission(getSelf(), null);
                break;
            case R.id.iv_fr_idCard_Z:
            case R.id.iv_fr_idCard_Z_edit:
                currentPhotoType = DocumentType.FR_ID_Z;
                PhotoPicker.showPhotoDialogWithPermission(getSelf(), null);
                break;
            case R.id.iv_fr_idCard_F:
            case R.id.iv_fr_idCard_F_edit:
                currentPhotoType = DocumentType.FR_ID_F;
                PhotoPicker.showPhotoDialogWithPermission(getSelf(), null);
                break;
            case R.id.btn_submit:
                //现场授权
                confirmSubmit("0");
                break;
            case R.id.btn_submit_remote:
                //远程授权
                confirmSubmit("1");
                break;

        }
    }


    /**
     * Checks run in page order and stop at the first failure with a single toast: agent photos,
     * agent text, licence photo, legal-person photos, legal-person text.
     */
    @Override
    protected boolean validateForm() {

        if (StringUtils.isEmpty(params.getAgentSfzz(), params.getAgentSfzf())) {
            showToast("请上传代办人身份证照片");
            return false;
        }

        if (anyTextEmpty(etIdCardName, etIdCardNumber, etIdCardNation, etIdCardAddress)) {
            showToast("请完善代办人身份证信息");
            return false;
        }

        if (StringUtils.isEmpty(params.getBusinessLicense())) {
            showToast("请上传营业执照");
            return false;
        }

        if (StringUtils.isEmpty(params.getCorporationSfzz(), params.getCorporationSfzf())) {
            showToast("请上传法人身份证照片");
            return false;
        }

        if (anyTextEmpty(etFrIdCardName, etFrIdCardNumber, etFrIdCardNation, etFrIdCardAddress)) {
            showToast("请完善法人身份证信息");
            return false;
        }
        // Text is copied into params only when every check passes, so a failed attempt leaves the
        // earlier text values in the bean.
        fillParams();
        return true;
    }

    /**
     * 营业执照识别
     */
    private void recognizeLicense(final File file) {
        // Recognition runs before upload: the image is uploaded only when the response carries a
        // non-empty frname, and the form is filled only from the upload callback.
        LoadingDialog.show(getSelf(), "识别中...");
        CarTradeApi.getCompanyLicence(getSelf(), file,app.getSelectCityId()).subscribe(new BaseObserver<CompanyLicenceBean>(getSelf()) {
            // Overridden to false for this request; the wait is covered by the loading dialog
            // shown above.
            @Override
            protected boolean needsDialog() {
                return false;
            }

            @Override
            protected void handleSuccess(CompanyLicenceBean self) {
                // A null response, null data or empty frname all count as failure. The dialog is
                // closed and nothing is stored, so params keeps any earlier licence path.
                if (self == null || self.getData() == null || StringUtils.isEmpty(self.getData().getFrname())) {
                    LoadingDialog.dismiss();
                    showToast("识别失败");
                } else {
                    // The lambda captures the recognized bean so fillLicenseInfo can combine it
                    // with the uploaded file path.
                    uploadImage(file,false,dataBean -> {
                        fillLicenseInfo(self, dataBean);
                    });
                }
            }

        });
    }

    /**
     * Copies every text field into params and marks the bean as step one with saveType 1; orderId
     * comes from the base class.
     */
    private void fillParams() {
        params.setAgentName(getTextOrEmpty(etIdCardName));
        params.setAgentIdno(getTextOrEmpty(etIdCardNumber));
        params.setAgentNation(getTextOrEmpty(etIdCardNation));
        params.setAgentAddress(getTextOrEmpty(etIdCardAddress));

        params.setBusinessLicenseName(getTextOrEmpty(etYyzzName));
        // etYyzzFrName feeds setBusinessName and etYyzzName feeds setBusinessLicenseName, matching
        // how fillLicenseInfo filled them from frname and companyName.
        params.setBusinessName(getTextOrEmpty(etYyzzFrName));
        params.setBusinessLicenseIdno(getTextOrEmpty(etYyzzNumber));
        params.setBusinessAddress(getTextOrEmpty(etYyzzAddress));

        params.setCorporationName(getTextOrEmpty(etFrIdCardName));
        params.setCorporationIdno(getTextOrEmpty(etFrIdCardNumber));
        params.setCorporationNation(getTextOrEmpty(etFrIdCardNation));
        params.setCorporationAdderss(getTextOrEmpty(etFrIdCardAddress));
        params.setSaveType("1");
        params.setOrderId(orderId);
    }


    /**
     * The parameter shadows the field, so this sends only the bean it is given. On success it
     * opens the result screen for that bean's order and closes this activity without reading the
     * response.
     */
    protected void saveParams(ZjYFillingParamsBean params) {

        LoadingDialog.show(getSelf(), "提交中...");
        CarTradeApi.submitZjYyzz(getSelf(), params).subscribe(new BaseObserver<SaveZjYyzzBean>(getSelf()) {
            @Override
            protected void handleSuccess(SaveZjYyzzBean self) {
                navigateToApplyResult(OperationType.BUSINESS_LICENSE_SUBMIT, params.getOrderId());
                removeFromStack();
                finish();
            }
        });
    }


    /**
     * 身份证识别结果回显
     *
     * @param idCardResult
     * @param dataBean
     */
    @Override
    protected void onIdCardRecognized(YIdCardDetailBean idCardResult, UploadImgBean.DataBean dataBean) {
        // currentPhotoType picks the target. A front side stores the path, reveals its info block
        // and overwrites the four text fields with the recognition result; a back side only shows
        // and stores the image. The two if chains cover agent and legal-person types separately,
        // and a single type matches at most one branch.
        if (currentPhotoType == DocumentType.ID_Z) {
            showImage(ivIdCardZ, ivIdCardZEdit, dataBean.getFilePath());
            params.setAgentSfzz(dataBean.getFilePath());
            llIdCardInfo.setVisibility(View.VISIBLE);
            etIdCardName.setText(idCardResult.getData().getName());
            etIdCardNumber.setText(idCardResult.getData().getIdCard());
            etIdCardNation.setText(idCardResult.getData().getIdNation());
            etIdCardAddress.setText(idCardResult.getData().getIdAddress());
        } else if (currentPhotoType == DocumentType.ID_F) {
            showImage(ivIdCardF, ivIdCardFEdit, dataBean.getFilePath());
            params.setAgentSfzf(dataBean.getFilePath());
        }
        if (currentPhotoType == DocumentType.FR_ID_Z) {
            showImage(ivFrIdCardZ, ivFrIdCardZEdit, dataBean.getFilePath());
            params.setCorporationSfzz(dataBean.getFilePath());
            llFrIdCardInfo.setVisibility(View.VISIBLE);
            etFrIdCardName.setText(idCardResult.getData().getName());
            etFrIdCardNumber.setText(idCardResult.getData().getIdCard());
            etFrIdCardNation.setText(idCardResult.getData().getIdNation());
            etFrIdCardAddress.setText(idCardResult.getData().getIdAddress());
        } else if (currentPhotoType == DocumentType.FR_ID_F) {
            showImage(ivFrIdCardF, ivFrIdCardFEdit, dataBean.getFilePath());
            params.setCorporationSfzf(dataBean.getFilePath());
        }
    }


    /**
     * Shows the uploaded licence image, records its path for validateForm's licence check, and
     * fills the four licence fields from the recognition data.
     */
    protected void fillLicenseInfo(CompanyLicenceBean licenceBean, UploadImgBean.DataBean dataBean) {
        showImage(ivYyzz, ivYyzzEdit, dataBean.getFilePath());
        params.setBusinessLicense(dataBean.getFilePath());
        llYyzzInfo.setVisibility(View.VISIBLE);
        etYyzzName.setText(licenceBean.getData().getCompanyName());
        etYyzzFrName.setText(licenceBean.getData().getFrname());
        etYyzzNumber.setText(licenceBean.getData().getXydm());
        etYyzzAddress.setText(licenceBean.getData().getAddress());

    }

    /**
     * 图片上传回调
     *
     * @param dataBean
     */
    @Override
    protected void onImageUploaded(UploadImgBean.DataBean dataBean) {
        // Both upload callbacks pass the uploaded file path as the reason for step two. The saved
        // rlsb value is then that path, not the empty string used when isRlsbRequired is false.
        submitWithReason(dataBean.getFilePath());
    }

    @Override
    protected void onOtherImageUploaded(UploadImgBean.DataBean dataBean) {
        submitWithReason(dataBean.getFilePath());
    }

}
