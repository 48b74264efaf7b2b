/*
 * Collects registration certificate photos for an order and submits their URLs. initData2 reads
 * the order id and car type from the intent and builds the styled title, and initView sets up the
 * image grid for DocumentType.CAR_DJZS. Camera or gallery results become picture items that are
 * uploaded through uploadEvaluateImage. Those items sit in evaluateImages, which checkFormValid
 * inspects and submit passes through joinImageUrls.
 */
package com.bribeno.cartrading.ui.activity.nj;

import android.content.Intent;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import cn.rallera.cplibrary.util.SpanUtils;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.util.timer.TimeUtils;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.common.AppConfig;
import com.bribeno.cartrading.common.DocumentType;
import com.bribeno.cartrading.camera.PhotoPicker;
import com.bribeno.cartrading.api.TradeApi;
import com.bribeno.cartrading.model.EvaluateDntionImgBean;
import com.bribeno.cartrading.net.base.BaseObserver;
import com.bribeno.cartrading.net.base.BaseResponse;

import java.io.File;

/**
 * 登记证书
 */
public class NjSaveDjzsActivity extends NjBasePreliminaryEnterActivity {

    @Bind(R.id.rv_img)
    RecyclerView rvImg;
    @Bind(R.id.tv_title_car_img)
    TextView tvTitleCarImg;

    /**
     * Order id taken from the intent's AppConfig.idKey extra and sent with the images on submit.
     */
    private String orderId3;
    /**
     * Read from the AppConfig.carIdKey extra and passed as the car type argument to saveDjzs.
     */
    private String carType;

    /**
     * Left empty on purpose; the intent is read in initData2 instead.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initData2() {
        orderId3 = getIntent().getStringExtra(AppConfig.idKey);
        carType = getIntent().getStringExtra(AppConfig.carIdKey);
        // Four segments are appended, with colour calls alternating between font_33 and font_b4;
        // the third segment is the digit 3.
        SpanUtils spanUtils = new SpanUtils(getSelf());
        spanUtils.append("");
        spanUtils.setForegroundColor(getResources().getColor(R.color.font_33));
        spanUtils.append("");
        spanUtils.setForegroundColor(getResources().getColor(R.color.font_b4));
        spanUtils.append("3");
        spanUtils.setForegroundColor(getResources().getColor(R.color.font_33));
        spanUtils.append("");
        spanUtils.setForegroundColor(getResources().getColor(R.color.font_b4));
        tvTitleCarImg.setText(spanUtils.create());
    }

    @Override
    protected void submit() {
        LoadingDialog.show(getSelf(), "");
        // The image list goes through joinImageUrls before it is sent, together with the order id
        // and car type.
        TradeApi.saveDjzs(orderId3, carType, joinImageUrls(evaluateImages)).subscribe(new BaseObserver<BaseResponse>(getSelf()) {
            @Override
            protected void handleSuccess(BaseResponse response) {
                // On success a toast is shown and this screen closes.
                showToast("");
                removeFromStack();
            }
        });
    }

    @Override
    protected String getDocType() {
        return null;
    }

    @Override
    protected String getSideType() {
        return null;
    }

    @Override
    protected String getFaceSource() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nj_save_djzs;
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



    @Override
    public void initView() {
        super.initView();
        // Binds the grid to CAR_DJZS, the same scene that onActivityResult checks before it
        // accepts a photo.
        setupImageGrid(rvImg, DocumentType.CAR_DJZS);

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 200/201：拍照或相册选图
        if ((requestCode == 200 || requestCode == 201)
                && resultCode == RESULT_OK) {

            // The current time, formatted by TimeUtils, names the child folder; it is passed to
            // the picker and stored on the new picture item.
            String childDirName = TimeUtils.formatNow("");

            File pickOrCaptureResult = PhotoPicker.handlePickOrCaptureResult(this, requestCode, resultCode, data, childDirName);

            // Acts only when the slot at currentImageIndex is this scene's camera placeholder;
            // results for other scenes or slots are ignored.
            if (photoScene == DocumentType.CAR_DJZS &&
                    evaluateImages.get(currentImageIndex).getType() == EvaluateDntionImgBean.Type.TYPE_CAMERA){
                // If no file comes back there is nothing to upload, so the placeholder stays as it
                // is.
                if (StringUtils.isEmpty(pickOrCaptureResult)) {
                    return;
                }

                EvaluateDntionImgBean pic = new EvaluateDntionImgBean(EvaluateDntionImgBean.Type.TYPE_PIC,
                        pickOrCaptureResult.getAbsolutePath(), childDirName);
                // The new TYPE_PIC item carries the local path; uploadEvaluateImage receives the
                // file, rvImg and that item.
                uploadEvaluateImage(pickOrCaptureResult, rvImg,pic);
            }
        }
    }

    @Override
    protected boolean checkFormValid() {

        boolean isUploadImg= false;
        // A picture counts only if it is TYPE_PIC and has a non-empty URL. For example, a list
        // holding just the camera placeholder, or a picture whose URL is still empty, fails the
        // check and shows the toast.
        for (int i= 0;i< evaluateImages.size(); i++){
            if (evaluateImages.get(i).getType()== EvaluateDntionImgBean.Type.TYPE_PIC){
                if (!StringUtils.isEmpty(evaluateImages.get(i).getUrl())){
                    isUploadImg= true;
                }
            }
        }

        if (isUploadImg== false){
            showToast("至少上传一张登记证书");
            return false;
        }
        return true;
    }

}
