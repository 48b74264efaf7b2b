/*
 * Shows an order whose information storage is being extended and takes payment for it by WeChat or
 * Alipay. initView reads the order id, a flow flag and the order bean from the intent extras, and
 * initData renders the bean and builds the message later stored for the WeChat payment. The pay
 * button starts the selected payment: Alipay reports back through a callback, and a ValueHolder
 * posted on EventBus is handled by testEventBus. On success goNextPage opens the next step, chosen
 * by the flow flag, and closes this screen.
 */
package com.bribeno.cartrading.ui.activity.common;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.api.CarTradeApi;
import com.bribeno.cartrading.common.AppConfig;
import com.bribeno.cartrading.common.PayType;
import com.bribeno.cartrading.common.ServiceType;
import com.bribeno.cartrading.event.TitleHolder;
import com.bribeno.cartrading.event.ValueHolder;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.base.SwipeBackActivity;
import com.bribeno.cartrading.helper.WxPayHelper;
import com.bribeno.cartrading.payauth.AlipayAuthTask;
import com.bribeno.cartrading.model.AlipayResponse;
import com.bribeno.cartrading.model.GetExpiredOrderBean;
import com.bribeno.cartrading.model.WxResponse;
import com.bribeno.cartrading.net.base.BaseObserver;
import com.bribeno.cartrading.ui.activity.js.PreliminaryFinishActivity;
import com.bribeno.cartrading.ui.activity.nj.NjPreliminaryInfoSubmitActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 信息存储支付
 */
public class InfoStoreActivity extends SwipeBackActivity {
    /**
     * True only when the intent carries AppConfig.city as true; it selects the hint text and the
     * screen opened after payment.
     */
    private boolean njFlow;
    /**
     * Sent to both pay requests and forwarded to the next screen; null if the extra is absent.
     */
    String orderId;

    @Bind(R.id.tv_carNo)TextView tvCarNo;
    @Bind(R.id.tv_carName)TextView tvCarName;
    @Bind(R.id.tv_renew_time)TextView tvRenewTime;
    @Bind(R.id.tv_renew_money)TextView tvRenewMoney;
    @Bind(R.id.tv_discountMsg)TextView tvDiscountMsg;
    @Bind(R.id.tv_renewalDiscountMoney)TextView tvRenewalDiscountMoney;
    @Bind(R.id.tv_discountWIMsg)TextView tvDiscountWIMsg;
    @Bind(R.id.tv_renewalDiscountwIMoney)TextView tvRenewalDiscountwIMoney;
    @Bind(R.id.tv_finalMoney)TextView tvFinalMoney;
    @Bind(R.id.group)RadioGroup group;
    @Bind(R.id.btn)Button btn;
    @Bind(R.id.ll_discount)LinearLayout llDiscount;
    @Bind(R.id.ll_discountWI)LinearLayout llDiscountWI;
    @Bind(R.id.tv_info_hint) TextView tvInfoHint;

    /**
     * orderData is null without a "data" extra, and then nothing is shown and goNextPage does
     * nothing. infoStoreMsg is set only by showOrderInfo, so it stays null until a bean has been
     * rendered.
     */
    private GetExpiredOrderBean.DataBean orderData;private String infoStoreMsg;

    @Override
    public void initView() {
        orderId = getIntent().getStringExtra(AppConfig.idKey);
        njFlow = getIntent().getBooleanExtra(AppConfig.city,false);
        orderData = (GetExpiredOrderBean.DataBean)getIntent().getSerializableExtra("data");
        // Otherwise the hint keeps the text given in the layout.
        if (njFlow || app.isZJ()) {
            tvInfoHint.setText("请缴纳信息存储费用");
        }
    }

    @Override
    protected void initData() {
        showOrderInfo(orderData);
    }

    @OnClick(R.id.btn)
    public void onViewClicked() {
        // Any checked id other than rb_wechat selects Alipay, including -1 when no radio button is
        // checked.
        PayType payType = group.getCheckedRadioButtonId() == R.id.rb_wechat ? PayType.WEIXIN_PAY : PayType.ALI_PAY;
        startPay(payType);
    }
    /**
     * eventbus接收消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void testEventBus(ValueHolder holder) {
        // A value of 0 means success and any other value means failure. Either way the screen is
        // removed and finished afterwards.
        if (holder.getValue() == 0) {
            //支付成功
            goNextPage();
        } else {
            showToast("支付失败");
        }
        removeFromStack();
        finish();
    }

    public void goNextPage() {
        // Without the bean there is no plate number to pass on, so the user stays on this page.
        if (orderData == null) return;
        Intent intent = new Intent();
        intent.putExtra(AppConfig.idKey,orderId);
        intent.putExtra(AppConfig.plateNoKey,orderData.getCarNo());
        if (njFlow) {
            openActivityWithIntent(intent, NjPreliminaryInfoSubmitActivity.class);
            // The TitleHolder carrying the order id is posted after the next screen has been
            // opened.
            EventBus.getDefault().post(new TitleHolder(orderId));
        } else {
            openActivityWithIntent(intent, PreliminaryFinishActivity.class);
        }
        removeFromStack();
        finish();
    }

    private void startPay(PayType payType) {
        if (payType == PayType.WEIXIN_PAY) {
            // The request is made only when WeChat is installed; otherwise the user gets only a
            // toast and no loading dialog appears.
            if (WxPayHelper.isWxInstalled(getSelf())) {
                LoadingDialog.show(getSelf(),"支付中...");
                CarTradeApi.payWxWallet(orderId).subscribe(new BaseObserver<WxResponse>(getSelf()) {
                    @Override
                    protected void handleSuccess(WxResponse response) {
                        // Stored on the shared application object before WeChat is launched; the
                        // message is whatever showOrderInfo built, or null if no bean was shown.
                        app.setInfoStoreMsgWxPay(infoStoreMsg);
                        app.setWxPayType(ServiceType.INFO_STORE);
                        WxResponse.DataBean.MsgBean msgX = response.getData().getMsgX();
                        // The partner id, prepay id, nonce, timestamp and signature all come from
                        // the server response's msgX.
                        WxPayHelper.pay(getSelf(), msgX.getPartnerid(), msgX.getPrepayid(),
                                msgX.getNoncestr(), msgX.getTimestamp(), msgX.getSignAgainTwo());
                    }
                });
            } else {
                showToast("请安装微信");
            }
        } else if (payType == PayType.ALI_PAY) {
            LoadingDialog.show(getSelf(),"支付中...");
            CarTradeApi.payAlipayWallet(orderId).subscribe(new BaseObserver<AlipayResponse>(getSelf()) {
                @Override
                protected void handleSuccess(AlipayResponse response) {
                    String orderInfo = response.getData();
                    // On success this continues to goNextPage. On failure it only shows a toast
                    // and the page stays open, so the user can pay again.
                    AlipayAuthTask.start2(getSelf(), orderInfo, new AlipayAuthTask.AuthCallback() {
                        @Override
                        public void onAuthSuccess() {
                            // 支付成功
                            goNextPage();
                        }

                        @Override
                        public void onAuthFailure() {
                            showToast("支付失败");
                        }
                    });
                }
            });
        }
    }

    private void showOrderInfo(GetExpiredOrderBean.DataBean bean) {
        if (bean == null) return;
        tvCarNo.setText("车牌号码：" + bean.getCarNo());
        tvCarName.setText("车主姓名：" + bean.getCarName());
        // The renewal time is shown in days, for example 30 becomes "30天".
        tvRenewTime.setText(bean.getRenewalTime() + "天");
        tvRenewMoney.setText("¥" + bean.getRenewalMoney());

        tvDiscountMsg.setText(bean.getDiscountMsg());
        tvDiscountWIMsg.setText(bean.getDiscountWlMsg());
        tvRenewalDiscountMoney.setText(bean.getRenewalDiscountMoney());
        // A discount row is visible only when its amount text is non-empty and not exactly "0":
        // "20" shows the row, while "" or "0" hides it. The check compares text, not a number.
        boolean b = !StringUtils.isEmpty(bean.getRenewalDiscountMoney()) && !("0".equals(bean.getRenewalDiscountMoney()));
        llDiscount.setVisibility(b ? View.VISIBLE : View.GONE);
        tvRenewalDiscountwIMoney.setText(bean.getRenewalDiscountWlMoney());
        b = !StringUtils.isEmpty(bean.getRenewalDiscountWlMoney()) && !("0".equals(bean.getRenewalDiscountWlMoney()));
        llDiscountWI.setVisibility(b ? View.VISIBLE : View.GONE);
        tvFinalMoney.setText("¥" + bean.getFinalMoney());

        // For plate A12345 and 30 days this gives 您的预录入车辆订单"A12345"延长信息存储时间30天.
        infoStoreMsg = "您的预录入车辆订单\"" + bean.getCarNo() + "\"延长信息存储时间" + bean.getRenewalTime() + "天";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_info_store;
    }

    @Override
    protected BaseActivity getSelf() {
        // Used as the context for dialogs, pay helpers and request observers.
        return this;
    }

    @Override
    public String getTitleText() {
        return "信息存储服务";
    }

    @Override
    public String getRightTitle() {
        // Null means no right-hand title.
        return null;
    }
}
