/*
 * Confirms that the pre-entry was submitted. initView reads the order id and plate number from the
 * launching intent and shows the plate; initData then requests a QR code for that order and shows
 * it with its handling number. initData depends on initView having filled orderNo first. The only
 * button closes the screen.
 */
package com.bribeno.cartrading.ui.activity.js.sz_into;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.util.LogUtils;
import cn.rallera.cplibrary.util.StringUtils;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.api.CarTradeApi;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.base.SwipeBackActivity;
import com.bribeno.cartrading.common.AppConfig;
import com.bribeno.cartrading.helper.ImageBase64Utils;
import com.bribeno.cartrading.model.CreatQrcodeBean;
import com.bribeno.cartrading.net.base.BaseObserver;

public class SzIntoFinishActivity extends SwipeBackActivity {
    //------view--------
    @Bind(R.id.tv_plate_no)
    TextView tvPlateNo;
    @Bind(R.id.iv_bar_code)
    ImageView ivBarCode;
    @Bind(R.id.iv_close)
    ImageView ivClose;
    @Bind(R.id.btn)
    Button btn;
    @Bind(R.id.tv_number)
    TextView tvNumber;
    //--------val----------
    String orderNo, plateNo;


    /**
     * An empty order id shows a failure toast and closes the screen without sending any request.
     * Otherwise the response data is decoded from base64 into a bitmap; a failed decode shows the
     * same toast but keeps the screen open.
     */
    public void createQrcode(String ddbh, String cph) {
        if (StringUtils.isEmpty(ddbh)) {
            showToast("二维码生成失败");
            removeFromStack();
            return;
        }
        LoadingDialog.show(getSelf(), "");
        CarTradeApi.getCreateQrcode(ddbh).subscribe(new BaseObserver<CreatQrcodeBean>(getSelf()) {
            @Override
            protected void handleSuccess(CreatQrcodeBean data) {
                // A null response is only logged; the QR image and the number stay blank.
                if (data == null) {
                    LogUtils.log("", "creatQrcode data is null...");
                    return;
                }
                Bitmap bit = ImageBase64Utils.base64ToBitmap(data.getData());
                if (StringUtils.isEmpty(bit)) {
                    showToast("二维码生成失败");
                    return;
                }
                ivBarCode.setImageBitmap(bit);
                tvNumber.setText("办理编号：" + data.getOrderNoSq());
            }
        });
    }

    @Override
    protected void initData() {
        createQrcode(orderNo, plateNo);
    }

    @Override
    public void initView() {
        // The close icon is hidden, which leaves the button as the way out.
        ivClose.setVisibility(View.GONE);
        orderNo = getIntent().getStringExtra(AppConfig.idKey);
        plateNo = getIntent().getStringExtra(AppConfig.plateNoKey);
        tvPlateNo.setText(plateNo);
    }


    @Override
    public String getRightTitle() {
        return null;
    }

    @Override
    public String getTitleText() {
        return "预录入信息已提交";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_preliminary_finish;
    }

    @Override
    protected BaseActivity getSelf() {
        return this;
    }

    @OnClick(R.id.btn)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn:
                removeFromStack();
                break;
        }
    }
}
