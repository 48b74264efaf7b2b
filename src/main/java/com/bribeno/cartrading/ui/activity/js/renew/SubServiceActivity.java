/*
 * Subscription page for the selected city's service. It shows the price passed in, lets the user
 * pick WeChat Pay or Alipay, fetches a payment order for the selected city id and hands it to the
 * matching payment SDK. The result arrives as a ValueHolder event, where 0 means success, and the
 * page closes after any result. Alipay success posts that event itself, while an Alipay failure
 * shows a toast and closes the page directly.
 */
package com.bribeno.cartrading.ui.activity.js.renew;

import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.base.SwipeBackActivity;
import com.bribeno.cartrading.common.PayType;
import com.bribeno.cartrading.common.ServiceType;
import com.bribeno.cartrading.event.ValueHolder;
import com.bribeno.cartrading.helper.DialogUtils;
import com.bribeno.cartrading.helper.WxPayHelper;
import com.bribeno.cartrading.payauth.AlipayAuthTask;
import com.bribeno.cartrading.api.CarTradeApi;
import com.bribeno.cartrading.model.AlipayResponse;
import com.bribeno.cartrading.model.WxResponse;
import com.bribeno.cartrading.net.base.BaseObserver;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//订阅服务
public class SubServiceActivity extends SwipeBackActivity {
    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.tv_service)
    TextView tvService;
    @Bind(R.id.tv_hint)
    TextView tvHint;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_sub_service;
    }

    @Override
    public String getRightTitle() {
        return null;
    }

    @Override
    public String getPageTitle() {
        return "订阅服务";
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
        String price = getIntent().getStringExtra("price");
        // The price is shown as given with a yuan sign, so "300" becomes "¥300"; a missing extra
        // yields "¥null".
        tvMoney.setText("¥" + price);
        tvHint.setText("您正在订阅" + app.getSelectCityName() + "二手车商证服务：");
    }

    @OnClick(R.id.tv_service)
    public void onViewClicked() {
        openPayChooser();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void testEventBus(ValueHolder value) {
        // Any value other than 0 counts as failure; either way, a toast is shown and the page
        // leaves the stack.
        if (value.getValue() == 0) {
            showToast("支付成功");
        } else {
            showToast("支付失败");
        }
        removeFromStack();
    }

    private void openPayChooser() {
        DialogUtils.showPayTypePopupWithMode(getSelf(), false, new DialogUtils.PayTypeListener() {
            @Override
            public void onPayTypeSelected(PayType payType) {
                startPay(payType);
            }
        });
    }

    private void startPay(PayType payType) {
        // Only WEIXIN_PAY and ALI_PAY are handled, and any other PayType does nothing. WeChat also
        // requires the app to be installed; otherwise only a toast appears.
        switch (payType) {
            case WEIXIN_PAY:
                //需要检查微信是否安装
                if (WxPayHelper.isWxInstalled(getSelf())) {
                    payByWeChat();
                } else {
                    showToast("请安装微信");
                }
                break;
            case ALI_PAY:
                payByAlipay();
                break;
        }
    }

    private void payByAlipay() {
        LoadingDialog.show(getSelf(), "");
        CarTradeApi.getAlipayOrder(app.getSelectCityId())
                .subscribe(new BaseObserver<AlipayResponse>(getSelf()) {
                    @Override
                    protected void handleSuccess(AlipayResponse response) {
                        // An empty response or empty order data stops here with a toast and starts
                        // no payment.
                        if (StringUtils.isEmpty(response, response.getData(), response.getData())) {
                            showToast("data is null...");
                            return;
                        }

                        // The server's order data goes to AlipayAuthTask unchanged; success is not
                        // handled here but reaches testEventBus as ValueHolder(0).
                        AlipayAuthTask.start2(getSelf(), response.getData(), new AlipayAuthTask.AuthCallback() {
                            @Override
                            public void onAuthFailure() {
                                showToast("支付失败");
                                removeFromStack();
                            }

                            @Override
                            public void onAuthSuccess() {
                                EventBus.getDefault().post(new ValueHolder(0));
                            }
                        });
                    }
                });
    }

    /**
     * 微信支付
     */
    private void payByWeChat() {
        LoadingDialog.show(getSelf(), "");
        CarTradeApi.getWxOrder(app.getSelectCityId())
                .subscribe(new BaseObserver<WxResponse>(getSelf()) {
                    @Override
                    protected void handleSuccess(WxResponse response) {
                        // Each level is checked for null before the nested payment message is
                        // read, because a missing level leaves no order to pay.
                        if (response == null || response.getData() == null || StringUtils.isEmpty(response.getData().getMsgX())) {
                            showToast("data is null");
                            return;
                        }
                        // The app-wide WeChat pay type is set to SUBSERVICE before the WeChat
                        // payment starts.
                        app.setWxPayType(ServiceType.SUBSERVICE);

                        WxResponse.DataBean.MsgBean data = response.getData().getMsgX();
                        // The request fields are taken unchanged from the server's payment
                        // message; nothing is computed locally.
                        WxPayHelper.pay(getSelf(), data.getPartnerid(),
                                data.getPrepayid(), data.getNoncestr(), data.getTimestamp(),
                                data.getSignAgainTwo());

                    }
                });
    }
}
