/*
 * Payment page for a pre-entry order. initView reads the order id, plate and amount from the
 * intent and shows the amount with a smaller currency sign. The button calls requestPay; a success
 * response goes to onPaySuccess, while failure code 301 opens a pay-type popup whose choice goes
 * to startPayByType. onPaySuccess opens the finish page and posts a LabelHolder, and this page's
 * own LabelHolder subscriber then closes it. So a single post both hands off to the finish page
 * and ends this one.
 */
package com.bribeno.cartrading.ui.activity.js;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.SpanUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.api.CarTradeApi;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.base.SwipeBackActivity;
import com.bribeno.cartrading.common.AppConfig;
import com.bribeno.cartrading.common.PayType;
import com.bribeno.cartrading.common.ServiceType;
import com.bribeno.cartrading.event.LabelHolder;
import com.bribeno.cartrading.helper.DialogUtils;
import com.bribeno.cartrading.helper.WxPayHelper;
import com.bribeno.cartrading.model.AlipayResponse;
import com.bribeno.cartrading.model.WxResponse;
import com.bribeno.cartrading.net.base.BaseObserver;
import com.bribeno.cartrading.net.base.BaseResponse;
import com.bribeno.cartrading.payauth.AlipayAuthTask;
import com.bribeno.cartrading.ui.activity.workbench.WalletRechargeActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PreliminaryPayActivity extends SwipeBackActivity {

    protected String orderId;
    protected String plateNo;
    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.btn)
    Button btn;
    protected String money;

    // Code 301 lets the user pick another pay type
    private void requestPay() {
        // The loading dialog opens before the request; the 301 branch dismisses it itself before
        // the popup, and every other failure goes to the base handleFail.
        LoadingDialog.show(getSelf(), "支付中...");
        // The pay request sent here is CarTradeApi.deleteOrder with the order id; a success
        // response is treated as paid.
        CarTradeApi.deleteOrder(orderId)
                .subscribe(new BaseObserver<BaseResponse>(getSelf()) {
                    @Override
                    public void handleFail(BaseResponse response) {
                        // The literal is compared against the code, so a null code simply falls
                        // through to the base failure handling.
                        if ("301".equals(response.getCode())) {
                            LoadingDialog.dismiss();
                            DialogUtils.showPayTypePopup(getSelf(), type -> startPayByType(type));
                        } else {
                            super.handleFail(response);
                        }
                    }

                    @Override
                    protected void handleSuccess(BaseResponse response) {
                        onPaySuccess();
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void comEventBus(LabelHolder vRep) {
        // Any LabelHolder delivered here closes the page, including the one posted by
        // onPaySuccess; it is both removed from the stack and finished.
        removeFromStack();
        finish();
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        orderId = intent.getStringExtra(AppConfig.idKey);
        plateNo = intent.getStringExtra(AppConfig.plateNoKey);
        money = intent.getStringExtra("money");
        // For a money value of 99.00 the text reads ￥ at size 20 followed by 99.00 at size 32;
        // each setFontSize follows the piece it sizes.
        SpanUtils su = new SpanUtils(getSelf());
        su.append("￥");
        su.setFontSize(20, true);
        su.append(money);
        su.setFontSize(32, true);
        tvMoney.setText(su.create());
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.btn)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn:
                requestPay();
                break;
        }
    }

    /**
     * Called after a successful request or a successful Alipay result; the WeChat path does not
     * call it in this class. The finish page gets the order id and plate, and the posted event
     * then closes this page.
     */
    protected void onPaySuccess() {
        Intent intent = new Intent();
        intent.putExtra(AppConfig.idKey, orderId);
        intent.putExtra(AppConfig.plateNoKey, plateNo);
        openActivityWithIntent(intent, PreliminaryFinishActivity.class);
        EventBus.getDefault().post(new LabelHolder(orderId));
    }

    private void startPayByType(PayType type) {
        // Without WeChat installed, only a toast is shown and no order request is sent.
        if (type == PayType.WEIXIN_PAY) {
            if (WxPayHelper.isWxInstalled(getSelf())) {
                LoadingDialog.show(getSelf(), "支付中...");
                CarTradeApi.getWxPayOrder(orderId)
                        .subscribe(new BaseObserver<WxResponse>(getSelf()) {
                            @Override
                            protected void handleSuccess(WxResponse response) {
                                // The order id, plate and service type are stored on app before
                                // WeChat is launched, so they stay available after control leaves
                                // this page.
                                app.setOrderIdWxPay(orderId);
                                app.setPlateNoWxPay(plateNo);
                                app.setWxPayType(ServiceType.PRELIMINARY);
                                // The message fields go to WxPayHelper.pay in this order: partner
                                // id, prepay id, nonce string, timestamp, signature.
                                WxResponse.DataBean.MsgBean msg = response.getData().getMsgX();
                                WxPayHelper.pay(getSelf(),
                                        msg.getPartnerid(),
                                        msg.getPrepayid(),
                                        msg.getNoncestr(),
                                        msg.getTimestamp(),
                                        msg.getSignAgainTwo()
                                );
                            }
                        });
            } else {
                showToast("请安装微信");
            }
        } else if (type == PayType.ALI_PAY) {
            LoadingDialog.show(getSelf(), "支付中...");
            // The response data string is passed to AlipayAuthTask.start2; success runs
            // onPaySuccess, and failure only shows a toast and leaves the page open.
            CarTradeApi.payAlipayRecharge(orderId)
                    .subscribe(new BaseObserver<AlipayResponse>(getSelf()) {
                        @Override
                        protected void handleSuccess(AlipayResponse response) {
                            String msg = response.getData();
                            AlipayAuthTask.start2(getSelf(), msg, new AlipayAuthTask.AuthCallback() {
                                @Override
                                public void onAuthSuccess() {
                                    onPaySuccess();
                                }

                                @Override
                                public void onAuthFailure() {
                                    showToast("支付失败");
                                }
                            });
                        }
                    });
        } else {
            // Any other pay type opens wallet recharge without a request, and this page stays
            // open.
            openActivity(WalletRechargeActivity.class);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_preliminary_pay;
    }

    @Override
    public String getPageTitle() {
        return "支付";
    }

    @Override
    public String getRightTitle() {
        return null;
    }

    @Override
    protected BaseActivity getSelf() {
        return PreliminaryPayActivity.this;
    }
}
