/*
 * Payment screen for an order-cancellation charge. It shows the amount from the intent and, on a
 * button tap, lets the user choose WeChat or Alipay. Each choice fetches payment data for orderId
 * from CarTradeApi and hands it to the matching payment helper. The Alipay callback ends the flow
 * directly, and comEventBus ends it when a ValueHolder event arrives. Ending the flow finishes
 * both preliminary progress screens and this one; on success the result page opens first and a
 * LabelHolder carrying orderId is posted.
 */
package com.bribeno.cartrading.ui.activity.js;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.ActivityStack;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.api.CarTradeApi;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.base.SwipeBackActivity;
import com.bribeno.cartrading.common.AppConfig;
import com.bribeno.cartrading.common.OperationType;
import com.bribeno.cartrading.common.PayType;
import com.bribeno.cartrading.common.ServiceType;
import com.bribeno.cartrading.event.LabelHolder;
import com.bribeno.cartrading.event.ValueHolder;
import com.bribeno.cartrading.helper.DialogUtils;
import com.bribeno.cartrading.helper.WxPayHelper;
import com.bribeno.cartrading.payauth.AlipayAuthTask;
import com.bribeno.cartrading.model.AlipayResponse;
import com.bribeno.cartrading.model.WxResponse;
import com.bribeno.cartrading.net.base.BaseObserver;
import com.bribeno.cartrading.ui.activity.ah.added.AhPreliminaryProgressActivity;
import com.bribeno.cartrading.ui.activity.workbench.ApplyResultActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JsCancelPayActivity extends SwipeBackActivity {

    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.btn)
    Button btn;
    /**
     * Order id from the intent; used to fetch payment data and carried in the LabelHolder event.
     */
    protected String orderId;
    /**
     * Amount text exactly as passed in the intent; it is only displayed, never sent.
     */
    protected String amount;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nj_cancel_pay;
    }

    @Override
    public String getPageTitle() {
        return "支付";
    }

    @Override
    protected BaseActivity getSelf() {
        return this;
    }

    @Override
    public String getRightTitle() {
        return null;
    }

    /**
     * The picker callback passes the chosen PayType straight to startPay.
     */
    private void showPayChooser() {
        DialogUtils.showPayTypePopupWithMode(getSelf(), false, payType -> {
            startPay(payType);
        });
    }

    /**
     * Finishes both progress screens held in ActivityStack, then removes and finishes this
     * activity, so going back skips the whole pay flow.
     */
    private void finishPayFlow() {
        ActivityStack.getInstance().finishActivity(PreliminaryProgressActivity.class);
        ActivityStack.getInstance().finishActivity(AhPreliminaryProgressActivity.class);

        removeFromStack();
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void comEventBus(ValueHolder obj) {
        // Value 0 opens the result page first; any other value skips it, but finishPayFlow runs in
        // both cases.
        if (obj.getValue() == 0) {
            navigateToResult();
        }

        finishPayFlow();
    }

    @Override
    public void initView() {
        orderId = getIntent().getStringExtra(AppConfig.idKey);
        amount = getIntent().getStringExtra("money");
        // An empty or missing money extra is shown as "0".
        tvMoney.setText(StringUtils.isEmpty(amount) ? "0" : amount);
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.btn)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn:
                showPayChooser();
                break;
        }
    }

    /**
     * Opens ApplyResultActivity with CANCEL_ORDER as applyState, then posts a LabelHolder carrying
     * orderId on the default EventBus.
     */
    protected void navigateToResult() {
        Intent intent = new Intent();
        intent.putExtra("applyState", OperationType.CANCEL_ORDER);
        openActivityWithIntent(intent, ApplyResultActivity.class);
        EventBus.getDefault().post(new LabelHolder(orderId));
    }

    private void startPay(PayType type) {
        if (type == PayType.WEIXIN_PAY) {
            // Without WeChat installed no request is sent; the user only sees a toast.
            if (WxPayHelper.isWxInstalled(getSelf())) {
                LoadingDialog.show(getSelf(), "支付中...");
                CarTradeApi.getWxPayStatus(orderId)
                        .subscribe(new BaseObserver<WxResponse>(getSelf()) {
                            @Override
                            protected void handleSuccess(WxResponse bean) {
                                // The service type is stored on the app object before the WeChat
                                // payment is launched.
                                app.setWxPayType(ServiceType.CANCEL_ORDER);
                                WxResponse.DataBean.MsgBean result = bean.getData().getMsgX();
                                WxPayHelper.pay(JsCancelPayActivity.this.getSelf(),
                                        result.getPartnerid(),
                                        result.getPrepayid(),
                                        result.getNoncestr(),
                                        result.getTimestamp(),
                                        result.getSignAgainTwo());
                            }
                        });
            } else {
                showToast("请安装微信");
            }
        } else if (type == PayType.ALI_PAY) {
            // The Alipay branch has no install check; the order token is requested straight away.
            LoadingDialog.show(getSelf(), "支付中...");
            CarTradeApi.getAlipayByOrder(orderId)
                    .subscribe(new BaseObserver<AlipayResponse>(getSelf()) {
                        @Override
                        protected void handleSuccess(AlipayResponse bean) {
                            String orderToken = bean.getData();
                            // Success and failure both end the flow, but only success opens the
                            // result page.
                            AlipayAuthTask.start2(JsCancelPayActivity.this.getSelf(), orderToken, new AlipayAuthTask.AuthCallback() {
                                @Override
                                public void onAuthSuccess() {
                                    navigateToResult();
                                    finishPayFlow();
                                }

                                @Override
                                public void onAuthFailure() {
                                    showToast("支付失败");
                                    finishPayFlow();
                                }
                            });
                        }
                    });

        }
    }
}
