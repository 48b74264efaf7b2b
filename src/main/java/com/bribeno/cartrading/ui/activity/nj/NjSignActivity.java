/*
 * Captures a handwritten signature, uploads it and then submits the shared pre-commit data for one
 * of three operation types. initView reads the operation type, content and id from the intent and
 * takes NjPreCommitBean from the app object, and onResume requests storage permissions once.
 * Saving writes the drawing to a file. uploadSignature uploads that file, stores the returned path
 * in the field matching the type and calls the matching submit method. Each successful submit then
 * runs goToCommit, which opens TransactionCommitActivity.
 */
package com.bribeno.cartrading.ui.activity.nj;

import android.content.Intent;
import android.os.Bundle;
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
import com.bribeno.cartrading.event.OperationRequest;
import com.bribeno.cartrading.event.TitleHolder;
import com.bribeno.cartrading.helper.DialogUtils;
import com.bribeno.cartrading.permission.StoragePermissions;
import com.bribeno.cartrading.api.CarTradeApi;
import com.bribeno.cartrading.api.TradeApi;
import com.bribeno.cartrading.model.PreSubmitBean;
import com.bribeno.cartrading.model.UploadImgBean;
import com.bribeno.cartrading.model.nj.NjPreCommitBean;
import com.bribeno.cartrading.net.base.BaseObserver;
import com.bribeno.cartrading.ui.activity.workbench.broker.TransactionCommitActivity;
import com.bribeno.cartrading.widget.MyHandWriteView;

import java.io.File;
import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

/**
 * 签名页面
 */
public class NjSignActivity extends SwipeBackActivity {

    private MyHandWriteView handWriteView;
    private View signLayout;
    /**
     * Built in initData from the app storage root path plus fileName; saveSignature writes to it
     * and then reads the same file back for upload.
     */
    private String savePath;
    private String fileName;
    private OperationType preliminaryType;
    private String id;
    private String content;
    /**
     * Starts true so the first onResume asks for permissions. It is cleared when a request starts
     * and set again only when the user is sent to settings, so coming back from there asks again.
     */
    private boolean readyToSign = true;
    private PermissionRequester signHelper;
    /**
     * Taken from app.getNjPreCommitBean() rather than from the intent; uploadSignature fills in
     * the save type and one sign path before it is submitted.
     */
    private NjPreCommitBean commitBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nj_sign;
    }

    @Override
    public String getTitleText() {
        return "";
    }

    @Override
    public String getRightTitle() {
        return null;
    }

    @Override
    protected BaseActivity getSelf() {
        return this;
    }

    /**
     * Rotates signLayout by 90 degrees and wires up the clear and save buttons. It uses
     * signLayout, which initView assigns, so initView has to have run first.
     */
    @Override
    protected void initData() {
        // 横屏
        DensityUtils.rotateView(this, signLayout, 90.0F);
        // 文件名
        fileName = "";
        savePath = new AppStorage(this).getRootPath() + fileName;

        findViewById(R.id.tv_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handWriteView.clear();
            }
        });
        findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early when DialogUtils.isClickAllowed() is false, so a rejected tap
                // starts no save or upload.
                if (!DialogUtils.isClickAllowed()) {
                    return;
                }
                saveSignature();
            }
        });
    }

    @Override
    public void initView() {
        signLayout = findViewById(R.id.layout_horizontal);
        handWriteView = (MyHandWriteView) findViewById(R.id.handWriteView);

        Bundle bundle = getIntent().getExtras();
        // Extras are read with no null check, so the intent must carry a bundle; the type read
        // here decides which sign field and submit call uploadSignature uses.
        preliminaryType = (OperationType) bundle.getSerializable("preliminary_type");
        content= bundle.getString("preliminary_content");
        id= bundle.getString(AppConfig.idKey);

        commitBean = app.getNjPreCommitBean();
        LogUtils.info("","NjSignActivity:applyState="+ preliminaryType +",content="+content);
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwarded to the requester that startSignatureCheck created and that issued the request.
        signHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Keeps a new permission request from starting on every resume.
        if (readyToSign) {
            startSignatureCheck();
        }
    }

    private void startSignatureCheck() {
        // Cleared first so the resume that follows the permission dialog does not start another
        // request.
        this.readyToSign = false;
        signHelper = new PermissionRequester(getSelf());
        signHelper.setCallback(new PermissionRequester.Callback() {
            // Nothing is done when permission is granted; the screen stays open.
            @Override
            public void onGranted(Object data, int requestCode) {
            }

            @Override
            public void onGoToSettings() {
                NjSignActivity.this.readyToSign = true;
            }

            @Override
            public void onCancelled() {
                // Cancelling the permission request closes the signing screen.
                removeFromStack();
            }
        });
        signHelper.requestPermissions(StoragePermissions.permissions, 0);
    }

    private void saveSignature() {
        // An empty pad shows a toast instead of saving.
        if (handWriteView.hasSignature()) {
            try {
                // If writing to savePath throws IOException, the error is logged and nothing is
                // uploaded.
                handWriteView.save(savePath, true, 10, false);
                File file = new File(savePath);
                uploadSignature(file);
            } catch (IOException e) {
                e.printStackTrace();
                LogUtils.error("", e.getMessage());
            }
        } else {
            showToast("");
        }
    }

    /**
     * 我是买家
     */
    private void submitBuyerInfo(){
        TradeApi.submitBuyUserInfo(getSelf(),commitBean).subscribe(new BaseObserver<PreSubmitBean>(getSelf()) {
            @Override
            protected void handleSuccess(PreSubmitBean response) {
                goToCommit();
            }
        });
    }

    /**
     * 他项权利
     */
    private void submitCarInfo() {

        TradeApi.submitMortgage(getSelf(),commitBean).subscribe(new BaseObserver<PreSubmitBean>(getSelf()) {
            @Override
            protected void handleSuccess(PreSubmitBean response) {
                // If the response has no order, the flow stops here: no event is posted and the
                // commit screen is not opened.
                if (response.getData() == null || StringUtils.isEmpty(response.getData().getMmbYOrder())){
                    return;
                }

                // NjPreliminaryRecordActivity reloads its list when it receives this TitleHolder
                // event.
                EventBus.getDefault().post(new TitleHolder(response.getData() .getMmbYOrder().getId()));
                goToCommit();
            }
        });

    }

    /**
     * 我是卖家
     */
    private void submitOwnerInfo() {
        TradeApi.submitSellUserInfo(getSelf(),commitBean).subscribe(new BaseObserver<PreSubmitBean>(getSelf()) {
            @Override
            protected void handleSuccess(PreSubmitBean response) {
                goToCommit();
            }
        });
    }

    /**
     * Shared success step for all three submits: it opens TransactionCommitActivity with the same
     * id and type, posts an OperationRequest carrying the type and content, then closes this
     * screen.
     */
    public void goToCommit() {

        Intent intent = new Intent();

        Bundle bundle = new Bundle();
        bundle.putString(AppConfig.idKey, id);
        bundle.putSerializable("preliminary_type", preliminaryType);

        intent.putExtras(bundle);
        openActivityWithIntent(intent, TransactionCommitActivity.class);
        EventBus.getDefault().post(new OperationRequest(preliminaryType, content));
        removeFromStack();

    }

    public void uploadSignature(File file) {
        LoadingDialog.show(getSelf(), "");
        // uploadImageCopy sends the saved file; the file path in its response is what the submit
        // calls send as the signature.
        CarTradeApi.uploadImageCopy(getSelf(), file).subscribe(new BaseObserver<UploadImgBean>(getSelf()) {
            @Override
            protected void handleSuccess(UploadImgBean response) {
                // The save type is set to "2" before branching, even when the type matches none of
                // the three cases.
                commitBean.setUserSavetype("2");
                // The operation type picks both the sign field and the submit request; a type
                // outside these three uploads the image but submits nothing.
                if (preliminaryType== OperationType.CAR_INFO_SUBMIT){
                    commitBean.setMmbYMortgage_sign(response.getData().getFilePath());
                    submitCarInfo();
                }else if (preliminaryType== OperationType.OWNER_INFO_SUBMIT){
                    commitBean.setMmbYSellUserInfo_sign(response.getData().getFilePath());
                    submitOwnerInfo();
                }else if (preliminaryType== OperationType.BUYER_INFO_SUBMIT){
                    commitBean.setMmbYBuyUserInfo_sign(response.getData().getFilePath());
                    submitBuyerInfo();

                }
            }

            // 后续还有提交请求，上传完成时不关闭加载框
            @Override
            protected boolean needsDialog() {
                return false;
            }
        });
    }





}
