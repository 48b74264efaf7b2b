/*
 * Captures a handwritten signature, saves it as a JPEG under the app storage root, uploads it, and
 * submits the uploaded path as the buyer's or the seller's sign for the order in the "bean" extra.
 * A successful submit posts EmptyHolderA and LabelHolder, opens ApplyResultActivity and closes
 * this screen. Storage permission is requested on resume whenever canRequestPermission is armed.
 * initData rotates signLayout, which initView sets, so initView has to run first.
 */
package com.bribeno.cartrading.ui.activity.js;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import cn.rallera.cplibrary.storage.AppStorage;
import cn.rallera.cplibrary.util.DensityUtils;
import cn.rallera.cplibrary.util.LogUtils;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.util.permission.PermissionRequester;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.base.SwipeBackActivity;
import com.bribeno.cartrading.common.AppConfig;
import com.bribeno.cartrading.common.OperationType;
import com.bribeno.cartrading.event.EmptyHolderA;
import com.bribeno.cartrading.event.LabelHolder;
import com.bribeno.cartrading.helper.DialogUtils;
import com.bribeno.cartrading.permission.StoragePermissions;
import com.bribeno.cartrading.api.CarTradeApi;
import com.bribeno.cartrading.model.PreSubmitBean;
import com.bribeno.cartrading.model.UploadImgBean;
import com.bribeno.cartrading.model.params.JsPreComParamsBean;
import com.bribeno.cartrading.net.base.BaseObserver;
import com.bribeno.cartrading.ui.activity.workbench.ApplyResultActivity;
import com.bribeno.cartrading.widget.MyHandWriteView;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.IOException;

public class PreliminarySignActivity extends SwipeBackActivity {


    private MyHandWriteView handWriteView;
    private String signImagePath;
    private String signImageName;
    private View signLayout;
    private String fontPath;

    private PermissionRequester permissionHelper;
    /**
     * Starts armed, is cleared as soon as a request begins, and is re-armed only when the user is
     * sent to system settings.
     */
    private boolean canRequestPermission = true;
    private String backPath;
    private JsPreComParamsBean params;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_preliminary_sign;
    }

    @Override
    public String getRightTitle() {
        return null;
    }

    @Override
    public String getPageTitle() {
        return "现场交易合同签署";
    }

    @Override
    protected BaseActivity getSelf() {
        return this;
    }

    @Override
    protected void initData() {
        // Rotates the signing layout by 90 degrees, so on a portrait screen the writing area runs
        // lengthwise.
        DensityUtils.rotateView(this, signLayout, 90.0F);

        signImageName = "签名.jpg";
        // The path is the storage root plus a fixed name, so every save writes to the same file
        // and replaces the previous signature.
        signImagePath = new AppStorage(this).getRootPath() + signImageName;

        findViewById(R.id.tv_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handWriteView.clear();
            }
        });
        findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving only starts when DialogUtils.isClickAllowed() returns true, so a tap it
                // rejects starts no upload.
                if (DialogUtils.isClickAllowed()) {
                    saveSignature();
                }
            }
        });
    }

    @Override
    public void initView() {
        signLayout = findViewById(R.id.layout_horizontal);
        handWriteView = findViewById(R.id.handWriteView);

        fontPath = getIntent().getStringExtra("fontPath");
        backPath = getIntent().getStringExtra("backPath");
        LogUtils.info("", "--UcSignActivity,fontPath=" + fontPath + ",backPath=" + backPath);

        // These params later receive the uploaded signature path and are then sent unchanged to
        // the buyer or seller submit call.
        params = (JsPreComParamsBean) getIntent().getSerializableExtra("bean");
        LogUtils.info("", "签字页面bean=" + new Gson().toJson(params));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // permissionHelper already exists here, because onResume created it in requestPermissions
        // before any permission dialog could return.
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (canRequestPermission) {
            requestPermissions();
        }
    }

    private void requestPermissions() {
        // Cleared first, so the resume that follows the system permission dialog does not ask
        // again.
        canRequestPermission = false;
        permissionHelper = new PermissionRequester(getSelf());
        permissionHelper.setCallback(new PermissionRequester.Callback() {
            @Override
            public void onGranted(Object data, int requestCode) {
            }

            @Override
            public void onGoToSettings() {
                // Re-arming here makes the next onResume, after the user comes back from settings,
                // request the permissions again.
                canRequestPermission = true;
            }

            @Override
            public void onCancelled() {
                // A cancelled permission request takes the user off the signing page.
                removeFromStack();
            }
        });
        permissionHelper.requestPermissions(StoragePermissions.permissions, 0);
    }

    private void saveSignature() {
        try {
            // With no strokes, the user is only asked to sign; if save throws IOException, the
            // error is logged and no upload happens.
            if (handWriteView.hasSignature()) {
                handWriteView.save(signImagePath, true, 10, false);

                uploadSignature(new File(signImagePath));
            } else {
                showToast("请签名");
            }
        } catch (IOException e) {
            e.printStackTrace();
            LogUtils.error("", e.getMessage());
        }
    }

    /**
     * 上传签名图片
     */
    public void uploadSignature(File file) {
        // The loading dialog opened here stays up through the submit request; in this class, only
        // the branch where neither id is set dismisses it.
        LoadingDialog.show(getSelf(), "提交中");

        CarTradeApi.uploadImageCopy(getSelf(), file)
                .subscribe(new BaseObserver<UploadImgBean>(getSelf()) {
            @Override
            protected void handleSuccess(UploadImgBean response) {
                // The buyer id is checked first, so when both ids are present only the buyer's
                // sign is filled and only buyer info is submitted.
                if (!StringUtils.isEmpty(params.getMmbYBuyUserInfo_id())) {
                    params.setMmbYBuyUserInfo_sign(response.getData().getFilePath());
                    submitBuyerInfo();

                } else if (!StringUtils.isEmpty(params.getMmbYSellUserInfo_id())) {
                    params.setMmbYSellUserInfo_sign(response.getData().getFilePath());
                    submitOwnerInfo();

                } else {
                    LoadingDialog.dismiss();
                }
            }

            @Override
            protected boolean needsDialog() {
                return false;
            }
        });
    }

    /**
     * 提交卖家信息
     */
    private void submitOwnerInfo() {
        CarTradeApi.submitSellerInfo(getSelf(), params)
                .subscribe(new BaseObserver<PreSubmitBean>(getSelf()) {
                    @Override
                    protected void handleSuccess(PreSubmitBean response) {
                        // EmptyHolderA is posted before the result screen opens and this page
                        // closes.
                        EventBus.getDefault().post(new EmptyHolderA());
                        finishWithResult(OperationType.OWNER_INFO_SUBMIT, params.getMmbYOrder_id());
                    }
                });

    }

    /**
     * 提交买家信息
     */
    private void submitBuyerInfo() {
        CarTradeApi.submitBuyerInfo(getSelf(), params)
                .subscribe(new BaseObserver<PreSubmitBean>(getSelf()) {

                    @Override
                    protected void handleSuccess(PreSubmitBean response) {
                        EventBus.getDefault().post(new EmptyHolderA());
                        // The same finish as the seller path, with BUYER_INFO_SUBMIT as the result
                        // type.
                        finishWithResult(OperationType.BUYER_INFO_SUBMIT, params.getMmbYOrder_id());
                    }
                });
    }

    /**
     * 跳转提交结果界面
     *
     * @param operationType
     * @param orderId
     */
    protected void finishWithResult(OperationType operationType, String orderId) {
        // Opens ApplyResultActivity with the operation type as "applyState" and the order id under
        // AppConfig.idKey, then posts LabelHolder with that id and closes this page.
        Intent intent = new Intent();
        intent.putExtra("applyState", operationType);
        intent.putExtra(AppConfig.idKey, orderId);
        openActivityWithIntent(intent, ApplyResultActivity.class);

        EventBus.getDefault().post(new LabelHolder(orderId));

        removeFromStack();
        finish();
    }

}
