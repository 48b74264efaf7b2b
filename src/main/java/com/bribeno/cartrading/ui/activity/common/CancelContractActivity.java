/*
 * Cancels a contract once the user has uploaded both sides of an ID card and passed a face
 * capture. Tapping a card image sets currentPhotoType and opens the photo picker;
 * uploadIdCardPhoto sends the photo for card recognition, then uploads it, and onIdCardRecognized
 * stores the returned path and shows it. The submit button checks both paths, asks for
 * confirmation and starts a face capture; when onOtherImageUploaded reports the upload, verifyFace
 * calls the cancellation endpoint and closeFlowAndFinish closes the preliminary-review screens.
 * currentPhotoType is the shared state every callback reads to know which image it is handling.
 */
package com.bribeno.cartrading.ui.activity.common;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.ActivityStack;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.widget.imageview.RoundImageView;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.camera.PhotoPicker;
import com.bribeno.cartrading.common.AppConfig;
import com.bribeno.cartrading.common.DocumentType;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.helper.AppHelper;
import com.bribeno.cartrading.helper.DialogUtils;
import com.bribeno.cartrading.helper.ImageLoader;
import com.bribeno.cartrading.model.UploadImgBean;
import com.bribeno.cartrading.model.YIdCardDetailBean;
import com.bribeno.cartrading.ui.activity.ah.added.AhPreliminaryProgressActivity;
import com.bribeno.cartrading.ui.activity.js.BasePreliminarySubmitActivity;
import com.bribeno.cartrading.ui.activity.js.PreliminaryProgressActivity;
import com.bribeno.cartrading.ui.activity.nj.NjAddPreliminaryActivity;

import java.io.File;

public class CancelContractActivity extends BasePreliminarySubmitActivity {

    /**
     * Set from the launch intent in initView and handed to the base class through getIdCardNo and
     * getIdCardName.
     */
    String idNo;
    String name;
    /**
     * Paths returned by the server upload, not local files; they stay null until a side is
     * uploaded, and validateForm checks them before submission.
     */
    String frontImagePath;
    String backImagePath;
    /**
     * Picks which cancellation endpoint verifyFace calls.
     */
    String cityId;
    /**
     * Read from the "carXz" extra; it switches the title and button wording between the agent and
     * owner labels.
     */
    boolean isAgent;
    @Bind(R.id.tv_idCard_title)
    TextView tvIdCardTitle;
    @Bind(R.id.iv_idCard_Z)
    RoundImageView ivIdCardZ;
    @Bind(R.id.iv_idCard_Z_edit)
    ImageView ivIdCardZEdit;
    @Bind(R.id.iv_idCard_F)
    RoundImageView ivIdCardF;
    @Bind(R.id.iv_idCard_F_edit)
    ImageView ivIdCardFEdit;
    @Bind(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Both branches finish the flow only inside the server callback, so the page stays open until
     * the cancellation request answers.
     */
    private void verifyFace() {
        // 城市编码 320100 使用单独的接口
        if ("320100".equals(cityId)) {
            AppHelper.confirmCancelYOrder(getSelf(), orderId, new AppHelper.StringCallback() {
                @Override
                public void onResult(String result) {
                    closeFlowAndFinish();
                }
            });
        } else {
            AppHelper.confirmDeleteRecord(getSelf(), orderId, new AppHelper.StringCallback() {
                @Override
                public void onResult(String result) {
                    closeFlowAndFinish();
                }
            });
        }
    }

    /**
     * Finishes the preliminary-review activities through the shared ActivityStack, so leaving this
     * page does not return to a progress screen for the cancelled order.
     */
    private void closeFlowAndFinish() {
        // 关闭初审流程相关页面
        ActivityStack.getInstance().finishActivity(NjAddPreliminaryActivity.class);
        ActivityStack.getInstance().finishActivity(PreliminaryProgressActivity.class);
        ActivityStack.getInstance().finishActivity(AhPreliminaryProgressActivity.class);
        
        // 最后移除并结束当前Activity
        removeFromStack();
        finish();
    }

    /**
     * The extra keys here must match what initView reads; the agent flag travels under "carXz", so
     * renaming only one side makes it fall back to false.
     */
    public static void jumpMe(BaseActivity activity, String orderId, String idNo, String carOwnerName, String cityId, boolean isAgent) {
        Intent intent = new Intent();
        intent.putExtra(AppConfig.idKey, orderId);
        intent.putExtra("idNo", idNo);
        intent.putExtra("name", carOwnerName);
        intent.putExtra("cityId", cityId);
        intent.putExtra("carXz", isAgent);
        intent.setClass(activity, CancelContractActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cancel_contract;
    }

    @Override
    public String getPageTitle() {
        return "取消合同";
    }

    @Override
    protected BaseActivity getSelf() {
        return this;
    }

    @Override
    protected void initData() {}

    @Override
    protected void refreshData() {}

    @Override
    protected void loadInitialData() {}

    @Override
    protected String getIdCardNo() {
        return idNo;
    }

    @Override
    protected String getIdCardName() {
        return name;
    }

    @Override
    protected String getSfzImg() {
        return frontImagePath;
    }

    @Override
    protected void submitOrder() {
        // currentPhotoType must be FACE before the camera opens, because the upload callbacks read
        // it to decide what the returned photo is.
        currentPhotoType = DocumentType.FACE;
        PhotoPicker.requestCameraPermissionAndCapture(getSelf(), null);
    }

    /**
     * An empty path restores the placeholder drawable instead of loading an image.
     */
    protected void setFrontImagePath(String frontImagePath) {
        this.frontImagePath = frontImagePath;
        if (!StringUtils.isEmpty(frontImagePath)) {
            ImageLoader.loadImage(getSelf(), frontImagePath, ivIdCardZ);
        } else {
            ivIdCardZ.setImageResource(R.drawable.renxiang);
        }
        // Edit icon visibility follows the front image stored in submitParams, not frontImagePath,
        // so it can differ from the picture shown.
        setVisibleIfNotEmpty(submitParams.getMmbYBuyUserInfo_sfzz(), ivIdCardZEdit);
    }

    protected void setBackImagePath(String backImagePath) {
        this.backImagePath = backImagePath;
        if (!StringUtils.isEmpty(backImagePath)) {
            ImageLoader.loadImage(getSelf(), backImagePath, ivIdCardF);
        } else {
            ivIdCardF.setImageResource(R.drawable.guohui);
        }
        // As for the front side, the back icon follows submitParams' stored back image.
        setVisibleIfNotEmpty(submitParams.getMmbYBuyUserInfo_sfzf(), ivIdCardFEdit);
    }

    @Override
    public void initView() {
        super.initView();
        getIntent().getStringExtra(AppConfig.idKey);
        // The intent extras are read before the labels are built, since both texts depend on
        // isAgent.
        idNo = getIntent().getStringExtra("idNo");
        name = getIntent().getStringExtra("name");
        cityId = getIntent().getStringExtra("cityId");
        isAgent = getIntent().getBooleanExtra("carXz", false);
        // With isAgent true the title reads 请上传代办人身份证原件 and the button 代办人人脸识别; with false both
        // use 车主 instead.
        tvIdCardTitle.setText("请上传" + (isAgent ? "代办人" : "车主") + "身份证原件");
        btnSubmit.setText((!isAgent ? "车主" : "代办人") + "人脸识别");
    }

    @Override
    @OnClick({R.id.iv_idCard_Z_edit, R.id.iv_idCard_Z, R.id.iv_idCard_F, R.id.iv_idCard_F_edit, R.id.btn_submit})
    public void onViewClicked(View view) {
        // Each card image and its edit icon share a case, so either one sets the same side and
        // opens the same picker.
        switch (view.getId()) {
            case R.id.iv_idCard_Z_edit:
            case R.id.iv_idCard_Z:
                currentPhotoType = DocumentType.ID_Z;
                PhotoPicker.showPhotoDialogWithPermission(getSelf(), null);
                break;
            case R.id.iv_idCard_F_edit:
            case R.id.iv_idCard_F:
                currentPhotoType = DocumentType.ID_F;
                PhotoPicker.showPhotoDialogWithPermission(getSelf(), null);
                break;
            case R.id.btn_submit:
                // The confirmation popup appears only after validation passes, and submitOrder
                // runs only from its confirm callback.
                if (validateForm()) {
                    DialogUtils.createConfirmPopup(getSelf(), "提交",
                            "是否不再检查，确定提交信息吗？", "", "", null, () -> {
                                submitOrder();
                            });
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected boolean validateForm() {
        // Returning false after the toast stops submission before any popup is shown.
        if (StringUtils.isEmpty(new String[]{frontImagePath, backImagePath})) {
            showToast("请上传车主身份证原件");
            return false;
        }
        return true;
    }

    @Override
    protected void uploadIdCardPhoto(File editFile) {
        // ID_Z or FR_ID_Z gives side "0"; any other type, including ID_F, gives "1".
        String directSide = currentPhotoType == DocumentType.ID_Z || currentPhotoType == DocumentType.FR_ID_Z ? "0" : "1";
        // The upload starts only after recognition returns, and its callback hands both results to
        // onIdCardRecognized.
        AppHelper.identifyIdCard(getSelf(), editFile, directSide, "1", val -> {
            uploadImage(editFile, false, val2 -> onIdCardRecognized(val, val2));
        });
    }

    @Override
    protected void onIdCardRecognized(YIdCardDetailBean value, UploadImgBean.DataBean value2) {
        // Any type other than ID_Z, including FR_ID_Z, is stored as the back side.
        if (currentPhotoType == DocumentType.ID_Z) {
            setFrontImagePath(value2.getFilePath());
        } else {
            setBackImagePath(value2.getFilePath());
        }
    }

    @Override
    protected void onOtherImageUploaded(UploadImgBean.DataBean v) {
        // The parent handling runs first, then verifyFace sends the cancellation request on every
        // call here.
        super.onOtherImageUploaded(v);
        verifyFace();
    }
}
