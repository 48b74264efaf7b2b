/*
 * Collects payment for a remote order whose id, amount and trade role arrive as intent strings,
 * letting the user choose WeChat or Alipay with a radio group. A click reads the checked button
 * into payType, and payByType starts the matching request: the backend returns payment parameters
 * for orderId, which go to the WeChat or Alipay helper. Success opens the result page with a share
 * link and a hint chosen by tradeRole, and closes the owner's or buyer's info-entry pages. Failure
 * shows a toast and closes this page.
 */
package com.bribeno.cartrading.ui.activity.zj;

import android.content.Intent;
import android.widget.Button;
import android.widget.RadioGroup;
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
import com.bribeno.cartrading.event.ValueHolder;
import com.bribeno.cartrading.helper.TextFormatUtils;
import com.bribeno.cartrading.helper.WxPayHelper;
import com.bribeno.cartrading.payauth.AlipayAuthTask;
import com.bribeno.cartrading.model.AlipayResponse;
import com.bribeno.cartrading.model.WxResponse;
import com.bribeno.cartrading.net.base.BaseObserver;
import com.bribeno.cartrading.ui.activity.js.BuyerCInfoSubmitActivity;
import com.bribeno.cartrading.ui.activity.js.BuyerPInfoSubmitActivity;
import com.bribeno.cartrading.ui.activity.js.OwnerCInfoSubmitActivity;
import com.bribeno.cartrading.ui.activity.js.OwnerPInfoSubmitActivity;
import com.bribeno.cartrading.ui.activity.workbench.ApplyResultActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ZjRemotePayActivity extends SwipeBackActivity {


    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.group)
    RadioGroup group;
    @Bind(R.id.btn)
    Button btn;
    //tradeRole 为 "0" 时是车主，否则是买方
    String orderId, tradeRole;
    /**
     * Only a starting value: onViewClicked overwrites it from the radio group before each call to
     * payByType, so this default never decides a payment.
     */
    PayType payType = PayType.WEIXIN_PAY;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zj_remote_pay;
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
     * Left empty because initView already reads every extra and renders the amount.
     */
    @Override
    protected void initData() {

    }

    @Override
    public void initView() {
        // All three extras are read as strings, and a missing one is null; a null tradeRole later
        // counts as the buyer, because "0".equals(null) is false.
        String money = getIntent().getStringExtra("money");
        orderId = getIntent().getStringExtra(AppConfig.idKey);
        tradeRole = getIntent().getStringExtra("jysf");
        tvMoney.setText(TextFormatUtils.buildMoneySpan(money, 20, 32));
    }

    @OnClick({R.id.btn})
    public void onViewClicked() {
        // getCheckedRadioButtonId returns -1 when nothing is checked, so any state other than
        // rb_wechat being checked, including no selection at all, pays by Alipay.
        payType = group.getCheckedRadioButtonId() == R.id.rb_wechat ? PayType.WEIXIN_PAY : PayType.ALI_PAY;
        payByType();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void testEventBus(ValueHolder valueHolder) {
        if (valueHolder.getValue() == 0) onPaySuccess();
        else showToast("支付失败");
        removeFromStack();
        finish();
    }

    private void payByType() {
        // Handles the only two types onViewClicked can produce; WeChat also needs the app
        // installed, otherwise only a toast is shown and the page stays open.
        switch (payType) {
            case WEIXIN_PAY:
                if (WxPayHelper.isWxInstalled(getSelf())) {
                    requestWechatPay();
                } else {
                    showToast("请安装微信");
                }
                break;
            case ALI_PAY:
                requestAlipayPay();
                break;
        }
    }

    public void onPaySuccess() {
        // Example: tradeRole "0" and orderId "A1" give a share URL of carUserInfoConfirmUrl +
        // "?orderId=A1" and a hint naming the owner; any other role, null included, uses
        // buyCarUserInfoConfirmUrl and names the buyer.
        Intent intent = new Intent();
        intent.putExtra("applyState", OperationType.ZJ_REMOTE);
        intent.putExtra(AppConfig.idKey, orderId);
        intent.putExtra(AppConfig.shareKey, ("0".equals(tradeRole) ? AppConfig.carUserInfoConfirmUrl : AppConfig.buyCarUserInfoConfirmUrl) + "?orderId=" + orderId);
        intent.putExtra("zj_hint", "支付成功 请分享给" + ("0".equals(tradeRole) ? "车主" : "买方"));
        openActivityWithIntent(intent, ApplyResultActivity.class);
        //直接关闭信息填写页
        if ("0".equals(tradeRole)) {
            ActivityStack.getInstance().finishActivity(OwnerPInfoSubmitActivity.class);
            ActivityStack.getInstance().finishActivity(OwnerCInfoSubmitActivity.class);
        } else {
            ActivityStack.getInstance().finishActivity(BuyerPInfoSubmitActivity.class);
            ActivityStack.getInstance().finishActivity(BuyerCInfoSubmitActivity.class);
        }
        removeFromStack();
        finish();
    }

    /**
     * 调用支付宝支付
     */
    private void requestAlipayPay() {
        LoadingDialog.show(getSelf(), "");
        // Requests Alipay order data for orderId; an empty response stops with a toast and no
        // payment, otherwise the data goes to AlipayAuthTask.start2, whose callback sends success
        // to onPaySuccess and failure to a toast followed by closing this page.
        CarTradeApi.payAlipayOrder(orderId).subscribe(new BaseObserver<AlipayResponse>(getSelf()) {
            @Override
            protected void handleSuccess(AlipayResponse response) {
                if (StringUtils.isEmpty(response, response.getData(), response.getData())) {
                    showToast("data is null...");
                    return;
                }
                AlipayAuthTask.start2(getSelf(), response.getData(), new AlipayAuthTask.AuthCallback() {
                    @Override
                    public void onAuthSuccess() {
                        onPaySuccess();
                    }

                    @Override
                    public void onAuthFailure() {
                        showToast("支付失败");
                        removeFromStack();
                        finish();
                    }
                });
            }
        });
    }

    /**
     * 调用微信支付
     */
    private void requestWechatPay() {
        LoadingDialog.show(getSelf(), "");
        CarTradeApi.payWxOrder(orderId).subscribe(new BaseObserver<WxResponse>(getSelf()) {
            @Override
            protected void handleSuccess(WxResponse response) {
                // getData is null-checked first because the isEmpty argument list dereferences it
                // to read getMsgX.
                if (response.getData() == null
                        || StringUtils.isEmpty(response, response.getData(), response.getData().getMsgX())) {
                    showToast("data is null");
                    return;
                }
                // Tags the pending WeChat payment as ZJ_REMOTE on the shared app object before the
                // payment starts.
                app.setWxPayType(ServiceType.ZJ_REMOTE);
                WxResponse.DataBean.MsgBean msgX = response.getData().getMsgX();
                // The server's prepay fields go to WxPayHelper.pay unchanged; nothing here waits
                // for the outcome, which arrives through testEventBus.
                WxPayHelper.pay(getSelf(), msgX.getPartnerid(), msgX.getPrepayid(), msgX.getNoncestr(), msgX.getTimestamp(), msgX.getSignAgainTwo());
            }
        });
    }
}
