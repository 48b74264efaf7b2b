/*
 * Collects a vehicle's licence photo, identification code, plate number and registration date and
 * hands them to WbPayActivity. Tapping the photo sets documentType and opens PhotoPicker, whose
 * result comes back in onActivityResult and is sent for recognition. The recognised values fill
 * the form, and only then is the photo uploaded, and the returned path is stored as
 * licensePhotoPath. The merge button validates that path and the three text fields before goToPay.
 * The two query buttons and the history icon open their screens directly.
 */
package com.bribeno.cartrading.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.InputUtil;
import cn.rallera.cplibrary.util.SpanUtils;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.util.timer.TimeUtils;
import cn.rallera.cplibrary.widget.imageview.RoundImageView;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.api.CarTradeApi;
import com.bribeno.cartrading.base.BaseFragment;
import com.bribeno.cartrading.common.DocumentType;
import com.bribeno.cartrading.helper.ImageLoader;
import com.bribeno.cartrading.helper.ToastHelper;
import com.bribeno.cartrading.camera.PhotoPicker;
import com.bribeno.cartrading.model.UploadImgBean;
import com.bribeno.cartrading.model.VehicleLicenseDetailBean;
import com.bribeno.cartrading.net.base.BaseObserver;
import com.bribeno.cartrading.ui.activity.js.BasePreliminarySubmitActivity;
import com.bribeno.cartrading.ui.activity.maintenance.WbPayActivity;
import com.bribeno.cartrading.ui.activity.maintenance.WbRecordActivity;

import java.io.File;

public class MaintenanceQueryFragment extends BaseFragment {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_xsz_title)
    TextView tvXszTitle;
    @Bind(R.id.iv_xsz)
    RoundImageView ivXsz;
    @Bind(R.id.et_sbdh)
    EditText etSbdh;
    @Bind(R.id.et_carNo)
    EditText etCarNo;
    @Bind(R.id.tv_history)
    TextView tvHistory;
    @Bind(R.id.btn_cx)
    Button btnCx;
    @Bind(R.id.btn_wx)
    Button btnWx;
    @Bind(R.id.btn_merge)
    Button btnMerge;
    @Bind(R.id.rl_top)
    RelativeLayout rlTop;
    @Bind(R.id.iv_xsz_edit)
    ImageView ivXszEdit;
    @Bind(R.id.et_cczcrq)
    EditText etCczcrq;

    /**
     * Set just before the picker opens; onActivityResult recognises the image only while it is
     * CAR_XSZ.
     */
    protected DocumentType documentType;
    /**
     * licensePhotoPath holds the path returned by the last successful upload and gates the merge
     * button; registerDate keeps the recognised date.
     */
    private String licensePhotoPath, registerDate;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_maintenance_query;
    }

    @Override
    protected void initArgs(Bundle bundle) {

    }

    @Override
    protected void initView() {
        // The title is built from two coloured spans: the main prompt in font_33 and the bracketed
        // page hint in red.
        SpanUtils span = new SpanUtils(activity);
        span.append("上传车辆行驶证");
        span.setForegroundColor(getResources().getColor(R.color.font_33));
        span.append("(公章页)");
        span.setForegroundColor(getResources().getColor(R.color.red));
        tvXszTitle.setText(span.create());
        tvHistory.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); // 给TextView设置下划线
        tvHistory.getPaint().setAntiAlias(true); // 抗锯齿
    }

    @Override
    protected BaseFragment getSelf() {
        return this;
    }

    @Override
    public void initData() {

    }

    /**
     * 取得选取的图片，行驶证图片交给识别
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 200、201 为选取图片的请求码
        if ((requestCode == 200 || requestCode == 201) && resultCode == Activity.RESULT_OK) {
            // A millisecond timestamp string is passed to PhotoPicker along with the result.
            String timeStamp = TimeUtils.formatNow("yyyyMMddHHmmssSSS");
            File file = PhotoPicker.handleCaptureResult(activity, requestCode, resultCode, data, timeStamp);
            if (!StringUtils.isEmpty(file)) {
                if (documentType == DocumentType.CAR_XSZ) {
                    recognizeLicense(file);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle outState) {
        super.onCreate(outState);
        // PhotoPicker receives the saved-state bundle, which is null on first creation.
        PhotoPicker.restoreAndRequestPermissions(activity, outState);
    }

    @OnClick({R.id.iv_left_back, R.id.iv_history, R.id.iv_xsz, R.id.btn_cx, R.id.btn_wx, R.id.btn_merge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_back:
                activity.removeFromStack();
                break;
            case R.id.iv_history:
                openActivity(WbRecordActivity.class);
                break;
            case R.id.iv_xsz:
                this.documentType = DocumentType.CAR_XSZ;
                PhotoPicker.showPhotoDialogWithPermission(activity, this);
                break;
            case R.id.btn_cx:
                // Both query buttons go through onPayRequest, which opens WbPayActivity without
                // the form values that goToPay sends.
                onPayRequest("维修记录查询", "维修记录查询需要支付28元");
                break;
            case R.id.btn_wx:
                onPayRequest("出险记录查询", "出险记录查询需要支付28元");
                break;
            case R.id.btn_merge:
                // Checks run in order and stop at the first failure with its own toast: uploaded
                // photo, identification code, plate, date present, then date length.
                if (StringUtils.isEmpty(licensePhotoPath)) {
                    showToast("请先上传车辆行驶证");
                    return;
                }
                if (StringUtils.isEmpty(etSbdh.getText().toString().trim())) {
                    showToast("请先输入车辆识别代号");
                    return;
                }
                if (StringUtils.isEmpty(etCarNo.getText().toString().trim())) {
                    showToast("请先输入车牌号码");
                    return;
                }
                if (StringUtils.isEmpty(etCczcrq.getText().toString().trim())) {
                    showToast("请先输入注册日期");
                    return;
                }
                // Only a trimmed length of exactly 8 is checked, e.g. 20190315 passes while
                // 2019-03-15, at 10 characters, fails.
                if (etCczcrq.getText().toString().trim().length() != 8) {
                    showToast("请输入正确的注册日期");
                    return;
                }
                goToPay();
                break;
        }
    }

    /**
     * INVISIBLE keeps the view's space, so the surrounding layout does not shift when the icon
     * appears.
     */
    protected void setViewVisible(String url, final View view) {
        view.setVisibility(StringUtils.isEmpty(url) ? View.INVISIBLE : View.VISIBLE);
    }

    private void recognizeLicense(final File file) {
        // Recognition sends the local file; the upload started on success passes showLoading
        // false, so no second dialog is opened.
        LoadingDialog.show(activity, "识别中...");
        CarTradeApi.getVehicleLicenseDetail(activity, file)
                .subscribe(new BaseObserver<VehicleLicenseDetailBean>(activity) {

                    @Override
                    protected void handleSuccess(VehicleLicenseDetailBean bean) {
                        // An empty response or data shows a failure toast and stops before any
                        // field is filled or the photo is uploaded.
                        if (StringUtils.isEmpty(bean, bean.getData())) {
                            MaintenanceQueryFragment.this.showToast("行驶证识别失败");
                            return;
                        }
                        etSbdh.setText(bean.getData().getSbdh());
                        etCarNo.setText(bean.getData().getCarNo());
                        etCczcrq.setText(bean.getData().getCcdjrq());
                        // Cursors move to the end of each filled field, so further typing appends.
                        InputUtil.moveCursorToEnd(etSbdh);
                        InputUtil.moveCursorToEnd(etCarNo);
                        InputUtil.moveCursorToEnd(etCczcrq);
                        // registerDate keeps the recognised value; goToPay sends the date field,
                        // so a date typed or corrected by hand is sent.
                        registerDate = bean.getData().getCcdjrq();
                        // The photo is uploaded only after recognition succeeds; the path it
                        // returns then goes through showLicensePhoto.
                        uploadImage(file, false, data -> showLicensePhoto(data.getFilePath()));
                    }
                });
    }

    protected void showLicensePhoto(String licensePhotoPath) {
        // An empty path keeps the photo and path already shown, while the edit icon's visibility
        // still follows this argument.
        if (!StringUtils.isEmpty(licensePhotoPath)) {
            ImageLoader.loadImage(activity, licensePhotoPath, ivXsz);
            this.licensePhotoPath = licensePhotoPath;
        }
        setViewVisible(licensePhotoPath, ivXszEdit);
    }

    /**
     * callback may be null, in which case the upload result is not passed on; otherwise it
     * receives data.getData().
     */
    protected void uploadImage(File file, boolean showLoading, BasePreliminarySubmitActivity.UploadCallback callback) {
        if (showLoading) {
            LoadingDialog.show(activity, "图片上传中");
        }
        CarTradeApi.uploadImageCopy(activity, file).subscribe(new BaseObserver<UploadImgBean>(activity) {

            @Override
            protected void handleSuccess(UploadImgBean data) {
                if (callback != null) {
                    callback.onUploaded(data.getData());
                }
                // After the callback, a toast shows the local file's absolute path.
                ToastHelper.showToast(file.getAbsolutePath());
            }
        });
    }

    public void onPayRequest(String title, String s) {
        openActivity(WbPayActivity.class);
    }

    /**
     * Values are trimmed as they were when validated; licensePhoto carries the path returned by
     * the upload, not the local file.
     */
    private void goToPay() {
        Intent intent = new Intent();
        intent.putExtra("vin", etSbdh.getText().toString().trim());
        intent.putExtra("licensePhoto", licensePhotoPath);
        intent.putExtra("plateNo", etCarNo.getText().toString().trim());
        intent.putExtra("ccdjrq", etCczcrq.getText().toString().trim());
        openActivityWithIntent(intent, WbPayActivity.class);
    }
}
