/*
 * Shows the amount owed on a transfer order and lets the user pay it with WeChat or Alipay. The
 * order arrives as a serializable intent extra in initView, initData renders its money, and the
 * button opens a pay-type popup whose choice goes to handlePayType. Each pay method asks the
 * backend for payment parameters by the order's transfer id, then hands them to the matching
 * payment helper. Success leads to onPaySuccess, which opens the result page and closes this page
 * and the order detail page; failure shows a toast.
 */
package com.bribeno.cartrading.ui.activity.workbench.transfer;

import android.content.Intent;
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
import com.bribeno.cartrading.common.OperationType;
import com.bribeno.cartrading.common.PayType;
import com.bribeno.cartrading.common.ServiceType;
import com.bribeno.cartrading.event.ValueHolder;
import com.bribeno.cartrading.helper.DialogUtils;
import com.bribeno.cartrading.helper.TextFormatUtils;
import com.bribeno.cartrading.helper.WxPayHelper;
import com.bribeno.cartrading.payauth.AlipayAuthTask;
import com.bribeno.cartrading.model.AlipayResponse;
import com.bribeno.cartrading.model.WxResponse;
import com.bribeno.cartrading.model.transfer.UpdateYTransferOrderBean;
import com.bribeno.cartrading.net.base.BaseObserver;
import com.bribeno.cartrading.ui.activity.workbench.ApplyResultActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TransferPayActivity extends SwipeBackActivity {

    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.btn)
    Button btn;
    /**
     * Read from the "data" extra in initView and used by initData and both pay requests, so the
     * launch intent must carry it.
     */
    UpdateYTransferOrderBean.DataBean orderBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_transfer_pay;
    }

    @Override
    public String getRightTitle() {
        return null;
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
    protected void initData() {
        // Depends on initView having already filled orderBean.
        tvMoney.setText(TextFormatUtils.buildMoneySpan(orderBean.getMoney(), 20, 32));
    }

    @Override
    public void initView() {
        orderBean = (UpdateYTransferOrderBean.DataBean) getIntent().getSerializableExtra("data");
    }

    @OnClick({R.id.btn})
    public void onViewClicked() {
        // The chosen PayType comes back through the handlePayType method reference.
        DialogUtils.showPayTypePopupWithMode(getSelf(), false, this::handlePayType);
    }

    /**
     * Receives a pay result posted as a ValueHolder on the main thread, where 0 means success and
     * any other value failure. WeChat payments are resolved here, since requestWechatPay itself
     * never calls onPaySuccess.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void testEventBus(ValueHolder valueHolder) {
        if (valueHolder.getValue() == 0) onPaySuccess();
        else showToast("支付失败");
        // The pay page closes either way; on success onPaySuccess has already opened the result.
        removeFromStack();
    }

    public void onPaySuccess() {
        // The applyState extra tells the result page which operation succeeded; the order detail
        // page is then finished through the activity stack so neither it nor this page stays
        // behind the result page.
        Intent intent = new Intent();
        intent.putExtra("applyState", OperationType.TRANSFER_ORDER_PAY);
        openActivityWithIntent(intent, ApplyResultActivity.class);
        ActivityStack.getInstance().finishActivity(OrderTransferDetailActivity.class);
        removeFromStack();
        finish();
    }

    private void handlePayType(PayType payType) {
        // Only WeChat and Alipay start a payment; any other PayType falls to default and does
        // nothing. WeChat also needs the app installed, otherwise the user only sees a toast.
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
            default:
                break;
        }
    }

    /**
     * 调用支付宝支付
     */
    private void requestAlipayPay() {
        LoadingDialog.show(getSelf(), "");
        // Requests Alipay order data for this transfer id; an empty response ends with a toast and
        // no payment, otherwise the data string goes to AlipayAuthTask.start2, whose callback
        // sends success to onPaySuccess and failure to a toast.
        CarTradeApi.payAlipay(orderBean.getTransferOrderId()).subscribe(new BaseObserver<AlipayResponse>(getSelf()) {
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
        CarTradeApi.payWx(orderBean.getTransferOrderId()).subscribe(new BaseObserver<WxResponse>(getSelf()) {
            @Override
            protected void handleSuccess(WxResponse response) {
                // getData is null-checked first because the isEmpty argument list dereferences it
                // to read getMsgX.
                if (response.getData() == null
                        || StringUtils.isEmpty(response, response.getData(), response.getData().getMsgX())) {
                    showToast("data is null");
                    return;
                }
                // Marks the pending WeChat payment as a transfer-order payment on the shared app
                // object, set before the payment is launched.
                app.setWxPayType(ServiceType.TRANSFER_ORDER);
                WxResponse.DataBean.MsgBean msgX = response.getData().getMsgX();
                // The server's prepay fields are passed unchanged to WxPayHelper.pay; nothing here
                // waits for the outcome, which arrives through testEventBus.
                WxPayHelper.pay(getSelf(), msgX.getPartnerid(), msgX.getPrepayid(), msgX.getNoncestr(), msgX.getTimestamp(), msgX.getSignAgainTwo());
            }
        });
    }

}
