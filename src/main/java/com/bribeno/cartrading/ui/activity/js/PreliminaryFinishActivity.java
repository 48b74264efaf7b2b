/*
 * Confirms that a pre-entry order was submitted. It shows the plate number, a QR code fetched from
 * the server for the order, and a processing number, with a QR ad below. initView hides the close
 * icon and reads the order id and plate from the intent. initData then calls createQrcode with
 * those fields, so it must run after initView; otherwise the id is null and the page shows a
 * failure toast and closes. The button closes the page.
 */
package com.bribeno.cartrading.ui.activity.js;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.LogUtils;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.api.CarTradeApi;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.common.AppConfig;
import com.bribeno.cartrading.helper.ImageBase64Utils;
import com.bribeno.cartrading.model.CreatQrcodeBean;
import com.bribeno.cartrading.net.base.BaseObserver;
import com.bribeno.cartrading.ui.activity.ad.BaseAdQRCodeActivity;

public class PreliminaryFinishActivity extends BaseAdQRCodeActivity {
    String orderId;
    String plateNo;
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
    @Bind(R.id.express_container)
    FrameLayout expressContainer;

    public void createQrcode(String orderId, String plateNo) {
        // A null or empty id sends no request: the page shows a failure toast and removes itself.
        if (StringUtils.isEmpty(orderId)) {
            showToast("二维码生成失败");
            removeFromStack();
            return;
        }
        LoadingDialog.show(getSelf(), "");
        CarTradeApi.createQrcodeByOrder(orderId)
                .subscribe(new BaseObserver<CreatQrcodeBean>(getSelf()) {
                    @Override
                    protected void handleSuccess(CreatQrcodeBean response) {
                        // A null response is only logged; the QR image and number stay empty.
                        if (response == null) {
                            LogUtils.error("", "creatQrcode data is null...");
                            return;
                        }
                        // The response data is a base64 image string, decoded here into a bitmap.
                        Bitmap bitmap = ImageBase64Utils.base64ToBitmap(response.getData());
                        // A failed decode shows a toast but leaves the page open, unlike the
                        // empty-id case.
                        if (StringUtils.isEmpty(bitmap)) {
                            showToast("二维码生成失败");
                            return;
                        }
                        ivBarCode.setImageBitmap(bitmap);
                        // The number line is the label followed by the order's getOrderNoSq value.
                        tvNumber.setText("办理编号：" + response.getOrderNoSq());
                    }
                });
    }

    @Override
    protected void initData() {
        createQrcode(orderId,plateNo);
    }

    @Override
    public void initView() {
        super.initView();
        // With the close icon hidden, the bottom button is the page's own way out.
        ivClose.setVisibility(View.GONE);
        Intent intent = getIntent();
        orderId = intent.getStringExtra(AppConfig.idKey);
        plateNo = intent.getStringExtra(AppConfig.plateNoKey);
        tvPlateNo.setText(plateNo);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_preliminary_finish;
    }

    @Override
    public String getPageTitle() {
        return "预录入信息已提交";
    }

    @Override
    public String getRightTitle() {
        return null;
    }

    @Override
    protected BaseActivity getSelf() {
        return PreliminaryFinishActivity.this;
    }

    @OnClick(R.id.btn)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn:
                // The button removes the page from the activity stack.
                removeFromStack();
                break;
        }
    }

    @Override
    public FrameLayout getQRCodeAdContainer() {
        // Gives the QR ad base class the container it fills.
        return expressContainer;
    }
}
