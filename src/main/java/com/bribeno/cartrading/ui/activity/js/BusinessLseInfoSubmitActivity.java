/*
 * Screen that captures the legal person's ID card for a business-licence record and submits it
 * either on site or remotely. loadInitialData reads the record id and the expected legal-person
 * name from the intent and adapts the shared layout to this use. initData then fetches any saved
 * record and fills the images and text list. Photo taps set currentPhotoType and open the picker,
 * and recognised ID results update submitParams and the list. A submit click validates, fills
 * submitParams and, after confirmation, posts it; on success the on-site path starts a face
 * capture, while the remote path opens a confirmation web page.
 */
package com.bribeno.cartrading.ui.activity.js;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.widget.imageview.RoundImageView;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.api.CarTradeApi;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.common.AppConfig;
import com.bribeno.cartrading.common.CarOwnerField;
import com.bribeno.cartrading.common.DocumentType;
import com.bribeno.cartrading.common.OperationType;
import com.bribeno.cartrading.helper.DialogUtils;
import com.bribeno.cartrading.helper.ImageLoader;
import com.bribeno.cartrading.camera.PhotoPicker;
import com.bribeno.cartrading.model.IsRecordBean;
import com.bribeno.cartrading.model.RvTextBean;
import com.bribeno.cartrading.model.SaveYyzzBean;
import com.bribeno.cartrading.model.UploadImgBean;
import com.bribeno.cartrading.model.YIdCardDetailBean;
import com.bribeno.cartrading.model.params.JsPreComParamsBean;
import com.bribeno.cartrading.net.base.BaseObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：营业执照提交
 *
 */
public class BusinessLseInfoSubmitActivity extends BasePreliminarySubmitActivity {

    @Bind(R.id.ll_top)
    LinearLayout llTop;
    @Bind(R.id.ll_top_phone)
    LinearLayout llTopPhone;
    @Bind(R.id.tv_title_car_info)
    TextView tvTitleCarInfo;
    @Bind(R.id.tv_car_leading_in)
    TextView tvCarLeadingIn;
    @Bind(R.id.iv_car1)
    RoundImageView ivCar1;
    @Bind(R.id.iv_car1_flag)
    protected ImageView ivCar1Flag;
    @Bind(R.id.iv_car2)
    RoundImageView ivCar2;
    @Bind(R.id.iv_car2_flag)
    protected ImageView ivCar2Flag;
    @Bind(R.id.rv_car)
    protected RecyclerView rvCar;
    @Bind(R.id.ll_p_jzz)
    View llPJzz;
    @Bind(R.id.btn_submit)
    protected Button btnSubmit;
    @Bind(R.id.btn_submit_remote)
    protected Button btnSubmitRemote;

    /**
     * Record id from the intent, replaced by the id returned from a successful submit; it is sent
     * with both kinds of save request.
     */
    private String yyzzId;
    /**
     * Expected legal-person name; validateForm requires the entered owner name to equal it
     * exactly.
     */
    private String corporationName;
    /**
     * Backing list handed to setupTextList for rvCar; code that changes the list calls
     * notifyDataSetChanged afterwards.
     */
    public List<RvTextBean> rvItems = new ArrayList<>();
    /**
     * Entered values keyed by field; getFieldValue reads from here, so a key that is absent yields
     * an empty string.
     */
    public HashMap<CarOwnerField, RvTextBean> fieldValues = new HashMap<>();

    @Override
    protected String getSfzImg() {
        return null;
    }

    @Override
    protected String getIdCardNo() {
        return getFieldValue(CarOwnerField.owner_cert_no);
    }

    @Override
    protected String getIdCardName() {
        return getFieldValue(CarOwnerField.owner_name);
    }

    @Override
    protected void loadInitialData() {
        yyzzId = getIntent().getStringExtra(AppConfig.yyzzIdKey);
        corporationName = getIntent().getStringExtra("yyzz_corporationName");//营业执照上录入法人姓名
        // The top sections and the ll_p_jzz block are hidden because this screen reuses the buyer
        // layout and needs only its ID-card part.
        llTop.setVisibility(View.GONE);
        llTopPhone.setVisibility(View.GONE);
        llPJzz.setVisibility(View.GONE);
        tvTitleCarInfo.setText("法人身份证");
        tvCarLeadingIn.setVisibility(View.INVISIBLE);
        ivCar1.setImageResource(R.drawable.renxiang);
        ivCar2.setImageResource(R.drawable.guohui);
        btnSubmit.setText("现场法人授权");
        btnSubmitRemote.setText("远程法人授权");
        // Passing null shows both placeholder images and stores empty image paths in submitParams,
        // so validation starts with no photos.
        setFrontIdImage(null);
        setBackIdImage(null);
    }

    @Override
    protected void initData() {
        // loadRecord returns at once when yyzzId is empty, so a new record just keeps its
        // placeholders.
        loadRecord();
    }

    @Override
    public void initView() {
        super.initView();
        // rvItems is attached to the list here, so later changes only need a notifyDataSetChanged
        // call.
        setupTextList(rvCar, rvItems);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buyer_p_info_submit;
    }

    @Override
    public String getPageTitle() {
        return "营业执照备案";
    }

    @Override
    protected BaseActivity getSelf() {
        return this;
    }

    @Override
    protected void refreshData() {
    }

    @OnClick({R.id.rl_car1, R.id.rl_car2, R.id.btn_submit, R.id.btn_submit_remote})
    @Override
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Tag "0" marks on-site entry and "1" remote entry; confirmSubmit stores it in
            // yyzz_lrfs only after validation passes.
            case R.id.btn_submit:// 现场法人授权
                confirmSubmit("0");
                break;
            case R.id.btn_submit_remote:// 远程法人授权
                confirmSubmit("1");
                break;
            case R.id.rl_car1:
                // currentPhotoType tells onIdCardRecognized which side the next picked photo is:
                // ID_Z is the front and ID_F the back.
                currentPhotoType = DocumentType.ID_Z;
                PhotoPicker.showPhotoDialogWithPermission(getSelf(), null);
                break;
            case R.id.rl_car2:
                currentPhotoType = DocumentType.ID_F;
                PhotoPicker.showPhotoDialogWithPermission(getSelf(), null);
                break;
        }
    }

    /**
     * Returns false at the first failed check, in this order: missing ID photo, empty required
     * field, then name mismatch. Only when all three pass are the field values copied into
     * submitParams.
     */
    @Override
    protected boolean validateForm() {
        //判断照片是否上传
        if (prepareFaceLiveConfig()) return false;
        //判断必填项是否有空
        if (hasEmptyRequiredField()) return false;
        //检查是否与卖方信息一致
        boolean bFlag = false;
        try {
            // A null corporationName throws here; the catch leaves bFlag false, so a missing
            // intent extra is reported as a mismatch. The comparison is exact, so "A" against "A "
            // also fails.
            if (corporationName.equals(getFieldValue(CarOwnerField.owner_name))) {
                bFlag = true;
            } else {
                bFlag = false;
            }
        } catch (Exception e) {
        }
        if (!bFlag) {
            showToast("信息与卖主中法人信息不匹配");
            return false;
        }
        fillSubmitParams();
        return true;
    }

    /**
     * Shows a toast and returns true when StringUtils.isEmpty rejects the front and back image
     * paths; true means validateForm must stop.
     */
    protected boolean prepareFaceLiveConfig() {
        if (StringUtils.isEmpty(submitParams.getYyzz_corporationSfzz(), submitParams.getYyzz_corporationSfzf())) {
            showToast("请上传身份证");
            return true;
        }
        return false;
    }

    private void confirmSubmit(String type) {
        // Logging happens before validateForm, so the log shows submitParams as it was before
        // fillSubmitParams ran.
        submitParams.logString();
        if (validateForm()) {
            submitParams.setYyzz_lrfs(type);//0现场录入，1远程录入
            String title = "0".equals(type) ? "现场提交" : "远程提交";
            String content = "是否不再检查，确定提交信息吗？";
            // submitOrder runs only from the callback passed last, so the form is posted only
            // after the user confirms.
            DialogUtils.createConfirmPopup(getSelf(),
                    title,
                    content,
                    "", "",
                    null,
                    () -> {
                        submitOrder();
                    });

        }
    }

    @Override
    protected void submitOrder() {
        LoadingDialog.show(getSelf(), "提交中...");
        CarTradeApi.submitYyzz(getSelf(), submitParams)
                .subscribe(new BaseObserver<SaveYyzzBean>(getSelf()) {
                    @Override
                    protected void handleSuccess(SaveYyzzBean bean) {
                        SaveYyzzBean.DataBean data = bean.getData();
                        // A response with no data is reported as a network error and nothing else
                        // changes, so yyzzId keeps its old value.
                        if (data == null) {
                            BusinessLseInfoSubmitActivity.this.showToast(
                                    BusinessLseInfoSubmitActivity.this.getResources().getString(R.string.error_net));
                            return;
                        }
                        // The returned id replaces yyzzId, so the later face-image save and the
                        // web page both refer to this record.
                        yyzzId = data.getId();
                        // 现场录入先做人脸识别，远程录入转远程授权
                        if ("0".equals(submitParams.getYyzz_lrfs())) {
                            // Setting FACE before the capture marks the next image as the face
                            // photo rather than an ID side.
                            currentPhotoType = DocumentType.FACE;
                            PhotoPicker.requestCameraPermissionAndCapture(BusinessLseInfoSubmitActivity.this.getSelf(), null);
                        } else {
                            BusinessLseInfoSubmitActivity.this.navigateToWebViewWithId(BusinessLseInfoSubmitActivity.this,
                                    AppConfig.recordInfoConfirmUrl, yyzzId);
                        }
                    }
                });
    }

    protected void loadRecord() {
        // With no record id there is nothing to fetch, and no loading dialog is shown.
        if (StringUtils.isEmpty(yyzzId)) return;
        LoadingDialog.show(getSelf(), "");
        CarTradeApi.getRecordCheck(yyzzId)
                .subscribe(new BaseObserver<IsRecordBean>(getSelf()) {
                    @Override
                    protected void handleSuccess(IsRecordBean bean) {
                        applyRecordData(bean.getData());
                    }
                });
    }

    /**
     * Posts a partial form; on success it opens the result page for the order, then removes this
     * activity from the stack and finishes it.
     */
    protected void saveBusinessInfo(JsPreComParamsBean data) {
        LoadingDialog.show(getSelf(), "提交中...");
        CarTradeApi.submitYyzz(getSelf(), data)
                .subscribe(new BaseObserver<SaveYyzzBean>(getSelf()) {
                    @Override
                    protected void handleSuccess(SaveYyzzBean bean) {
                        navigateToApplyResult(OperationType.BUSINESS_LICENSE_SUBMIT, data.getMmbYOrder_id());
                        removeFromStack();
                        finish();
                    }
                });
    }

    protected void fillSubmitParams() {
        submitParams.setMmbYOrder_id(orderId);
        submitParams.setYyzz_id(yyzzId);
        // saveType "1" marks the full form, while onOtherImageUploaded sends "2" with only the
        // face image path.
        submitParams.setYyzz_saveType("1");
        submitParams.setYyzz_corporationName(getFieldValue(CarOwnerField.owner_name));
        submitParams.setYyzz_corporationNation(getFieldValue(CarOwnerField.owner_nation));
        submitParams.setYyzz_corporationIdno(getFieldValue(CarOwnerField.owner_cert_no));
        submitParams.setYyzz_corporationAdderss(getFieldValue(CarOwnerField.owner_addr));

    }

    @Override
    protected void onOtherImageUploaded(UploadImgBean.DataBean data) {
        // A fresh params object carries only the order id, record id and image path, and leaves
        // submitParams untouched.
        JsPreComParamsBean params = new JsPreComParamsBean();
        params.setMmbYOrder_id(orderId);
        params.setYyzz_rlsb(data.getFilePath());
        params.setYyzz_id(yyzzId);
        params.setYyzz_saveType("2");
        saveBusinessInfo(params);
    }

    @Override
    protected void onIdCardRecognized(YIdCardDetailBean ocrResult, UploadImgBean.DataBean uploadResult) {
        // Front-side results also feed the OCR data into the text list; a back-side result only
        // stores the image path.
        if (currentPhotoType == DocumentType.ID_Z) {
            setFrontIdImage(uploadResult.getFilePath());

            Map<CarOwnerField, String> rvBeans = RvTextBean.getSellerInfoFromBean(ocrResult.getData());
            RvTextBean.addSellerIdInfo(this, rvBeans);
            // Relies on the adapter set by setupTextList in initView; without one, getAdapter
            // returns null.
            rvCar.getAdapter().notifyDataSetChanged();
        } else {
            setBackIdImage(uploadResult.getFilePath());
        }
    }

    /**
     * Fills both ID images and the text list from a saved record; a null record changes nothing.
     */
    protected void applyRecordData(IsRecordBean.DataBean data) {
        if (data == null) return;
        setFrontIdImage(data.getCorporationSfzz());
        setBackIdImage(data.getCorporationSfzf());

        Map<CarOwnerField, String> rvBeans = RvTextBean.getYyzzInfoFromBean(data);
        RvTextBean.addSellerIdInfo(this, rvBeans);
        rvCar.getAdapter().notifyDataSetChanged();
    }

    /**
     * Keeps the image view and submitParams in step. A non-empty url is loaded and stored, while
     * an empty or null one restores the portrait placeholder and stores "". The flag icon then
     * follows whether the stored path is empty.
     */
    protected void setFrontIdImage(String url) {
        if (!StringUtils.isEmpty(url)) {
            ImageLoader.loadImage(getSelf(), url, ivCar1);
            submitParams.setYyzz_corporationSfzz(url);
        } else {
            submitParams.setYyzz_corporationSfzz("");
            ivCar1.setImageResource(R.drawable.renxiang);
        }
        setVisibleIfNotEmpty(submitParams.getYyzz_corporationSfzz(), ivCar1Flag);
    }

    /**
     * Same as setFrontIdImage for the back side, whose placeholder is the emblem image.
     */
    protected void setBackIdImage(String url) {
        if (!StringUtils.isEmpty(url)) {
            submitParams.setYyzz_corporationSfzf(url);
            ImageLoader.loadImage(getSelf(), url, ivCar2);
        } else {
            submitParams.setYyzz_corporationSfzf("");
            ivCar2.setImageResource(R.drawable.guohui);
        }
        setVisibleIfNotEmpty(submitParams.getYyzz_corporationSfzf(), ivCar2Flag);
    }

    /**
     * Returns "" instead of null when the field has no bean, so callers can compare or submit the
     * value directly; a present bean's content is returned as it is.
     */
    public String getFieldValue(CarOwnerField field) {
        String result = "";
        if (fieldValues.get(field) != null) {
            result = fieldValues.get(field).getContent();
        }
        return result;
    }
}
