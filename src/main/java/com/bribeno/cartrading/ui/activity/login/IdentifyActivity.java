/*
 * Lets the user photograph or pick the front of an ID card, uploads it, fills the name and ID
 * number from recognition, and then submits these for verification. A tap on the card image opens
 * the photo chooser. The chooser's result comes back through onActivityResult as a file, which
 * uploadIdCard sends to the server. idCardPath is the only state shared between the upload and
 * submit. A successful upload sets it, and submit refuses to send anything until it is set.
 */
package com.bribeno.cartrading.ui.activity.login;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.api.CarTradeApi;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.base.SwipeBackActivity;
import com.bribeno.cartrading.camera.PhotoPicker;
import com.bribeno.cartrading.helper.AppHelper;
import com.bribeno.cartrading.helper.ImageLoader;
import com.bribeno.cartrading.model.UploadImgBean;
import com.bribeno.cartrading.net.base.BaseObserver;
import com.bribeno.cartrading.net.base.BaseResponse;

import java.io.File;

import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.util.timer.TimeUtils;

/**
 * 身份认证（认证未通过后重新认证）：拍或选身份证人像面并上传，识别出的姓名、身份证号填入输入框（可修改），
 * 再与照片一起提交核验
 */
public class IdentifyActivity extends SwipeBackActivity {
    private ImageView ivIdCard;
    private EditText etName;
    private EditText etIdCard;
    /** 上传后的身份证人像面地址 */
    private String idCardPath;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_identify;
    }

    @Override
    protected BaseActivity getSelf() {
        return this;
    }

    @Override
    public String getTitleText() {
        return "身份认证";
    }

    @Override
    public void initView() {
        ivIdCard = findViewById(R.id.iv_idCard_Z);
        etName = findViewById(R.id.et_name);
        etIdCard = findViewById(R.id.et_idCard);
        ivIdCard.setOnClickListener(v -> PhotoPicker.showPhotoChooseDialog(getSelf(), null, "IDCardFront"));
        findViewById(R.id.btn).setOnClickListener(v -> submit());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request codes 200 and 201 with RESULT_OK are handled. Other results, including a
        // cancelled pick, leave idCardPath and the preview unchanged.
        if ((requestCode == 200 || requestCode == 201) && resultCode == RESULT_OK) {
            File file = PhotoPicker.handlePickOrCaptureResult(this, requestCode, resultCode, data, TimeUtils.formatNow("yyyyMMddHHmmssSSS"));
            // A null file means nothing is uploaded, so any earlier upload stays the one that will
            // be submitted.
            if (file != null) {
                uploadIdCard(file);
            }
        }
    }

    private void uploadIdCard(File file) {
        LoadingDialog.show(getSelf(), "");
        CarTradeApi.uploadImageCopy(getSelf(), file).subscribe(new BaseObserver<UploadImgBean>(getSelf()) {
            @Override
            protected void handleSuccess(UploadImgBean bean) {
                // isEmpty is given both the response and its data. A failed upload leaves the
                // previous idCardPath and image in place.
                if (StringUtils.isEmpty(bean, bean.getData())) {
                    showToast("图片上传失败");
                    return;
                }
                // The server path is what submit sends, while the preview below shows the local
                // file.
                idCardPath = bean.getData().getFilePath();
                ImageLoader.loadFileImage(getSelf(), file, ivIdCard);
                // 识别到的内容才填入，识别不到时由用户自己输入
                AppHelper.identifyIdCard(getSelf(), file, "0", "1", detail -> {
                    if (!StringUtils.isEmpty(detail.getData().getName())) {
                        etName.setText(detail.getData().getName());
                    }
                    if (!StringUtils.isEmpty(detail.getData().getIdCard())) {
                        etIdCard.setText(detail.getData().getIdCard());
                    }
                });
            }
        });
    }

    private void submit() {
        String name = etName.getText().toString().trim();
        String idCardNo = etIdCard.getText().toString().trim();
        // The checks run in order, and only the first failing one shows a toast.
        if (StringUtils.isEmpty(idCardPath)) {
            showToast("请上传身份证人像面");
        } else if (StringUtils.isEmpty(name)) {
            showToast("请输入姓名");
        } else if (idCardNo.length() != 18) {
            showToast("请输入正确的身份证号");
        } else {
            // The city sent is the one currently selected in the app. The other fields are fixed
            // values.
            CarTradeApi.submitVerified(getSelf(), "", idCardNo, name, "0", idCardPath, "0", app.getSelectCityId(), "0")
                    .subscribe(new BaseObserver<BaseResponse>(getSelf()) {
                        @Override
                        protected void handleSuccess(BaseResponse bean) {
                            showToast("认证信息已提交");
                            // The screen is left only after the server accepts the submission. On
                            // failure the user stays on the form with the inputs intact.
                            removeFromStack();
                        }
                    });
        }
    }
}
