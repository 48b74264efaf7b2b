/*
 * Pay screen for a Nanjing pre-entry order. initView fills the hint and amount from intent extras,
 * and the pay button first sends orderNo to the server. A success leads straight to
 * NjPreliminaryInfoSubmitActivity, while a "301" failure opens a pay type popup. The chosen type
 * goes to payByChannel, which handles WeChat, Alipay or, for any other type, the wallet recharge
 * screen. comEventBus reacts to a posted ValueHolder: it opens the result screen when the value is
 * 0 and closes this screen either way.
 */
package com.bribeno.cartrading.ui.activity.nj;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.dialog.LoadingDialog;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.api.CarTradeApi;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.base.SwipeBackActivity;
import com.bribeno.cartrading.common.AppConfig;
import com.bribeno.cartrading.common.PayType;
import com.bribeno.cartrading.common.ServiceType;
import com.bribeno.cartrading.event.TitleHolder;
import com.bribeno.cartrading.event.ValueHolder;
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

public class NjPreliminaryPayActivity extends SwipeBackActivity {
    @Bind(R.id.tv_hint)
    TextView tvHint;
    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.btn)
    Button btn;

    /**
     * orderNo, plateNo and money come only from the starting intent. orderNo drives every payment
     * request, and plateNo is only passed on to the result screen.
     */
    String orderNo;
    String plateNo;
    String money;


    @Override
    public String getTitleText() {
        return "支付";
    }

    @Override
    public String getRightTitle() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nj_preliminary_pay;
    }

    @Override
    protected BaseActivity getSelf() {
        return this;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initView() {
        tvHint.setText("本次电子签证服务收费");
        orderNo = getIntent().getStringExtra(AppConfig.idKey);
        plateNo = getIntent().getStringExtra(AppConfig.plateNoKey);
        money = getIntent().getStringExtra("money");
        // The amount is shown exactly as the "money" extra holds it, with no formatting, and a
        // missing extra leaves the view blank.
        tvMoney.setText(money);
    }

    @OnClick(R.id.btn)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn) {
            pay();
        }
    }

    private void pay() {
        LoadingDialog.show(getSelf(), "支付中...");
        // The first request goes to CarTradeApi.deleteOrder with orderNo. Its success is taken as
        // paid, and no pay type is asked for.
        CarTradeApi.deleteOrder(orderNo).subscribe(new BaseObserver<BaseResponse>(getSelf()) {
            @Override
            public void handleFail(BaseResponse response) {
                // 301: 需选择其他支付方式
                if ("301".equals(response.getCode())) {
                    // The loading dialog is closed by hand before the popup so it does not cover
                    // the choice. Every other failure code goes to the base handling.
                    LoadingDialog.dismiss();
                    DialogUtils.showPayTypePopup(NjPreliminaryPayActivity.this, new DialogUtils.PayTypeListener() {
                        @Override
                        public void onPayTypeSelected(PayType payType) {
                            payByChannel(payType);
                        }
                    });
                } else {
                    super.handleFail(response);
                }
            }

            @Override
            protected void handleSuccess(BaseResponse response) {
                // The result screen is launched before this one is removed and finished, so the
                // user lands on it instead of returning to payment.
                goToInfoSubmit();
                removeFromStack();
                finish();
            }
        });

    }

    private void payByChannel(PayType payType) {
        // WeChat needs the app installed. Without it only a toast is shown and no request is made.
        if (payType == PayType.WEIXIN_PAY) {
            if (!(WxPayHelper.isWxInstalled(getSelf()))) {
                showToast("请安装微信");
                return;
            }
            LoadingDialog.show(getSelf(), "支付中...");
            CarTradeApi.getWxPayOrder(orderNo).subscribe(new BaseObserver<WxResponse>(getSelf()) {
                @Override
                protected void handleSuccess(WxResponse response) {
                    // The app-wide WeChat pay type is set to NJ_PRELIMINARY before the payment is
                    // launched, so whatever reads it later sees this service. The order's partner
                    // id, prepay id, nonce, timestamp and signature are passed on unchanged.
                    app.setWxPayType(ServiceType.NJ_PRELIMINARY);
                    WxResponse.DataBean.MsgBean msgX = response.getData().getMsgX();
                    WxPayHelper.pay(getSelf(), msgX.getPartnerid(), msgX.getPrepayid(), msgX.getNoncestr(), msgX.getTimestamp(), msgX.getSignAgainTwo());
                }
            });
        } else if (payType == PayType.ALI_PAY) {
            LoadingDialog.show(getSelf(), "支付中...");
            CarTradeApi.payAlipayRecharge(orderNo).subscribe(new BaseObserver<AlipayResponse>(getSelf()) {
                @Override
                protected void handleSuccess(AlipayResponse response) {
                    String data = response.getData();
                    AlipayAuthTask.start2(getSelf(),data,new AlipayAuthTask.AuthCallback(){

                        @Override
                        public void onAuthSuccess() {
                            // Alipay success opens the result screen but, unlike the other success
                            // routes, does not finish this one.
                            goToInfoSubmit();
                        }

                        @Override
                        public void onAuthFailure() {
                            showToast("支付失败");
                        }
                    });
                }
            });
        } else {
            // Any pay type other than WeChat or Alipay sends the user to recharge the wallet,
            // without a request for this order.
            openActivity(WalletRechargeActivity.class);
        }
    }

    private void goToInfoSubmit() {
        Intent intent = new Intent();
        intent.putExtra(AppConfig.idKey, orderNo);
        intent.putExtra(AppConfig.plateNoKey, plateNo);
        openActivityWithIntent(intent, NjPreliminaryInfoSubmitActivity.class);
        // The TitleHolder carrying orderNo is posted after the result screen is launched, and it
        // goes out on every route that reaches here.
        EventBus.getDefault().post(new TitleHolder(orderNo));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void comEventBus(ValueHolder valueHolder) {
        // A value of 0 opens the result screen. For any value this screen is then removed and
        // finished, so a non-zero value just closes it.
        if (valueHolder.getValue() == 0) {
            goToInfoSubmit();
        }
        removeFromStack();
        finish();
    }
}
