/*
 * Shows the result after a Nanjing pre-entry is paid: the plate number from the intent, a code
 * image decoded from the server's Base64 data, and the returned handling number. initView reads
 * orderNo and plateNo from the intent, and initData then passes orderNo to generateQrcode. The
 * screen therefore relies on initView running before initData; otherwise orderNo is still null and
 * the screen closes with a failure toast. The button only removes this screen from the stack.
 */
package com.bribeno.cartrading.ui.activity.nj;

import android.graphics.Bitmap;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.LogUtils;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.api.TradeApi;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.common.AppConfig;
import com.bribeno.cartrading.helper.ImageBase64Utils;
import com.bribeno.cartrading.model.CreatQrcodeBean;
import com.bribeno.cartrading.net.base.BaseObserver;
import com.bribeno.cartrading.ui.activity.ad.BaseAdQRCodeActivity;

public class NjPreliminaryInfoSubmitActivity extends BaseAdQRCodeActivity {
    @Bind(R.id.iv_bar_code)
    ImageView ivBarCode;
    @Bind(R.id.btn)
    Button btn;
    @Bind(R.id.tv_number)
    TextView tvNumber;
    @Bind(R.id.tv_plate_no)
    TextView tvPlateNo;
    @Bind(R.id.express_container)
    FrameLayout mExpressContainer;

    /**
     * Both values come only from the starting intent. Only orderNo is sent to the server, and
     * plateNo is only displayed.
     */
    String orderNo;
    String plateNo;

    @Override
    public String getTitleText() {
        return "预录入信息已提交";
    }

    @Override
    public String getRightTitle() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nj_preliminary_info_submit;
    }

    @Override
    protected BaseActivity getSelf() {
        return this;
    }

    @Override
    protected void initData() {
        generateQrcode(orderNo);
    }

    @Override
    public void initView() {
        super.initView();
        orderNo = getIntent().getStringExtra(AppConfig.idKey);
        plateNo = getIntent().getStringExtra(AppConfig.plateNoKey);
        tvPlateNo.setText(plateNo);
    }

    public void generateQrcode(String orderNo) {
        // A missing order number cannot produce a code, so the screen shows a failure toast and
        // leaves the stack instead of making a request.
        if (StringUtils.isEmpty(orderNo)) {
            showToast("二维码生成失败");
            removeFromStack();
            return;
        }
        LoadingDialog.show(getSelf(), "");
        TradeApi.createQrcode(orderNo).subscribe(new BaseObserver<CreatQrcodeBean>(getSelf()) {
            @Override
            protected void handleSuccess(CreatQrcodeBean response) {
                // A null response is only logged, and the image and number stay empty.
                if (null == response) {
                    LogUtils.error("", "creatQrcode data is null...");
                    return;
                }
                Bitmap barCode = ImageBase64Utils.base64ToBitmap(response.getData());
                // StringUtils.isEmpty is given the decoded Bitmap here. When that check treats it
                // as empty, the same failure toast appears, but unlike the missing-orderNo case
                // the screen stays open.
                if (StringUtils.isEmpty(barCode)) {
                    showToast("二维码生成失败");
                    return;
                }
                ivBarCode.setImageBitmap(barCode);
                // The handling number shown comes from getOrderNoSq in the response, not from the
                // orderNo sent in the request.
                tvNumber.setText("办理编号：" + response.getOrderNoSq());
            }
        });
    }

    @OnClick(R.id.btn)
    public void onViewClicked() {
        removeFromStack();
    }

    @Override
    public FrameLayout getQRCodeAdContainer() {
       return mExpressContainer;
    }
}
