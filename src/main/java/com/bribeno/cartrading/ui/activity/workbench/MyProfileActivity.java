/*
 * Edits the user's avatar and name. initView fills both from app and attaches a watcher that
 * enables the save button only while the trimmed name is not empty. Tapping the head area opens an
 * image picker; onActivityResult uploads the chosen file and keeps the returned image id in
 * headPortraitId. Saving sends that id with the trimmed name, then posts IndexHolder(1) and leaves
 * the screen.
 */
package com.bribeno.cartrading.ui.activity.workbench;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.LogUtils;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.util.photo.ImagePicker;
import cn.rallera.cplibrary.util.timer.TimeUtils;
import cn.rallera.cplibrary.widget.edittext.ClearEditText;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.api.CarTradeApi;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.base.SwipeBackActivity;
import com.bribeno.cartrading.event.IndexHolder;
import com.bribeno.cartrading.helper.EditTextUtils;
import com.bribeno.cartrading.helper.ImageLoader;
import com.bribeno.cartrading.model.UploadImgBean;
import com.bribeno.cartrading.net.base.BaseObserver;
import com.bribeno.cartrading.net.base.BaseResponse;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class MyProfileActivity extends SwipeBackActivity {
    @Bind(R.id.iv)
    ImageView iv;
    @Bind(R.id.et_name)
    ClearEditText etName;
    @Bind(R.id.et_phone)
    ClearEditText etPhone;
    @Bind(R.id.et_market)
    ClearEditText etMarket;
    @Bind(R.id.et_address)
    ClearEditText etAddress;
    @Bind(R.id.btn)
    Button btn;

    /**
     * Avatar id sent on save. It starts as app's current id and changes only after a successful
     * upload, so saving without picking an image keeps the old avatar.
     */
    private String headPortraitId;

    @Override
    public void initView() {
        headPortraitId = app.getHeadPortraitId();
        ImageLoader.loadCircleImage(app.getHeadPortrait(), iv);

        // The text is set before the watcher is attached, so this first fill does not call
        // refreshSaveButton; the button keeps its layout state until the name is edited.
        EditTextUtils.setTextAndCloseKeyboard(etName, app.getUserName());
        NameWatcher nameW = new NameWatcher();
        etName.addTextChangedListener(nameW);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //回收异常处理
        ImagePicker.restoreState(this, savedInstanceState);
    }

    @OnClick({R.id.ll_head, R.id.btn})
    public void onViewClicked(View view) {
        // Both bound views share this handler; the view id picks the action.
        switch (view.getId()) {
            case R.id.ll_head:
                ImagePicker.showPickDialog(getSelf(), null);
                break;
            case R.id.btn:
                saveProfile();
                break;
            default:
                break;
        }
    }

    private void saveProfile() {
        // The dialog shows before validation, so an empty name closes it again before returning.
        LoadingDialog.show(getSelf(), "保存中");
        if (StringUtils.isEmpty(getTrimmedText(etName))) {
            LoadingDialog.dismiss();
            showToast("用户名不能为空");
            return;
        }

        // Sends the current headPortraitId, which is the uploaded image's id only once the
        // upload's handleSuccess has run.
        CarTradeApi.cancelOrderSetStatus(headPortraitId, getTrimmedText(etName))
                .subscribe(new BaseObserver<BaseResponse>(getSelf()) {
                    @Override
                    protected void handleSuccess(BaseResponse bean) {
                        // On success, posts IndexHolder(1) on the default EventBus and then
                        // removes this screen with removeFromStack.
                        EventBus.getDefault().post(new IndexHolder(1));
                        removeFromStack();
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        LogUtils.debug("", "---data=" + intent);
        // Only request codes 200 or 201 with RESULT_OK are handled; cancelled picks and other
        // codes fall through.
        if ((requestCode == 200 || requestCode == 201) && resultCode == RESULT_OK) {
            // The name uses the pattern yyyyMMddHHmmssSSS, so files from separate picks differ
            // unless they fall in the same millisecond.
            String fileNme = TimeUtils.formatNow("yyyyMMddHHmmssSSS");
            File file = ImagePicker.getResultFile(getSelf(), requestCode, resultCode, intent, fileNme);
            // Without a result file it returns before the loading dialog is shown.
            if (StringUtils.isEmpty(file)) {
                return;
            }
            LoadingDialog.show(getSelf(), "图片上传中");
            CarTradeApi.uploadImageCopy(getSelf(), file).subscribe(new BaseObserver<UploadImgBean>(getSelf()) {
                @Override
                protected void handleSuccess(UploadImgBean bean) {
                    // A missing response or missing data shows a toast and leaves headPortraitId
                    // and the image unchanged.
                    if (StringUtils.isEmpty(bean, bean.getData())) {
                        showToast("图片上传失败，请重试");
                        return;
                    }
                    // The new id is held only in memory; it reaches the server only when the
                    // profile is saved.
                    headPortraitId = bean.getData().getImg_file_id();
                    ImageLoader.loadCircleImage(bean.getData().getFilePath(), iv);
                }
            });
        }
    }

    private class NameWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            refreshSaveButton();
        }
    }

    public void refreshSaveButton() {
        // The text is trimmed first, so a name of only spaces counts as empty: "  " becomes "",
        // which disables the button and sets the half background.
        if (StringUtils.isEmpty(new String[]{getTrimmedText(etName)})) {
            btn.setBackgroundResource(R.drawable.shape_bghalfmain_c5);
            btn.setEnabled(false);
        } else {
            btn.setBackgroundResource(R.drawable.shape_bgmain_c5);
            btn.setEnabled(true);
        }
    }

    /**
     * Used both by the empty-name checks and for the name that is saved.
     */
    public String getTrimmedText(TextView view) {
        return view.getText().toString().trim();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_profile;
    }

    @Override
    public String getRightTitle() {
        return null;
    }

    @Override
    public String getTitleText() {
        return "个人资料";
    }

    @Override
    protected BaseActivity getSelf() {
        return this;
    }
}
