/*
 * Pays the fee for cancelling an order, then returns the user to the preliminary application
 * screen. initView reads the order id and amount from the intent, and the pay button opens a
 * payment-type chooser. WeChat Pay launches the WeChat client with server-issued parameters, and
 * its result comes back later as an EventBus ValueHolder. Alipay reports success or failure
 * straight through AlipayAuthTask callbacks. On success either path opens the result screen and
 * posts a TitleHolder for the order. Every reported result, success or not, ends with
 * backToPreliminary.
 */
package com.bribeno.cartrading.ui.activity.nj;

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
import com.bribeno.cartrading.common.AppConfig;
import com.bribeno.cartrading.common.OperationType;
import com.bribeno.cartrading.common.PayType;
import com.bribeno.cartrading.common.ServiceType;
import com.bribeno.cartrading.event.TitleHolder;
import com.bribeno.cartrading.event.ValueHolder;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.base.SwipeBackActivity;
import com.bribeno.cartrading.helper.DialogUtils;
import com.bribeno.cartrading.helper.WxPayHelper;
import com.bribeno.cartrading.payauth.AlipayAuthTask;
import com.bribeno.cartrading.model.AlipayResponse;
import com.bribeno.cartrading.model.WxResponse;
import com.bribeno.cartrading.net.base.BaseObserver;
import com.bribeno.cartrading.ui.activity.workbench.ApplyResultActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 支付
 */
public class NjCancelPayActivity extends SwipeBackActivity {
    @Bind(R.id.tv_hint)
    TextView tvHint;//提示框
    @Bind(R.id.tv_money)
    TextView tvMoney;//金额
    @Bind(R.id.btn)
    Button btn;//支付

    /**
     * Shown as is, or "0" when the intent carries no amount.
     */
    String money;
    /**
     * Read from the AppConfig.idKey extra and used to request payment parameters for both pay
     * types.
     */
    String orderId;//申请id

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nj_cancel_pay;
    }

    @Override
    public String getTitleText() {
        return "支付";
    }

    @Override
    public String getRightTitle() {
        return null;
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
        // Both values come from the launching intent; a missing money extra shows "0", while a
        // missing id is passed on unchanged.
        orderId = getIntent().getStringExtra(AppConfig.idKey);
        money = getIntent().getStringExtra("money");
        tvMoney.setText(StringUtils.isEmpty(money) ? "0" : money);
    }

    @OnClick({R.id.btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn:
                showPayChooser();
                break;
        }
    }

    /**
     * 支付
     */
    private void showPayChooser() {
        // The chosen type goes straight to startPay; the false argument sets the chooser's mode.
        DialogUtils.showPayTypePopupWithMode(this, false, payType -> startPay(payType));
    }
    /**
     * 开始支付
     */
    private void startPay(PayType payType) {
        // Only the WeChat and Alipay types act; any other value from the chooser does nothing.
        if (payType == PayType.WEIXIN_PAY) {
            // Without the WeChat client installed, only a toast is shown and no request is made.
            if (WxPayHelper.isWxInstalled(getSelf())) {
                LoadingDialog.show(getSelf(), "支付中...");
                CarTradeApi.getWxPayStatus(orderId).subscribe(new BaseObserver<WxResponse>(getSelf()) {
                    @Override
                    protected void handleSuccess(WxResponse response) {
                        // The app object is told the coming WeChat payment is for a cancelled
                        // order before the client is launched.
                        app.setWxPayType(ServiceType.CANCEL_ORDER);
                        // The signed fields from the server response are passed to WxPayHelper in
                        // the order pay expects.
                        WxResponse.DataBean.MsgBean msgX = response.getData().getMsgX();
                        WxPayHelper.pay(getSelf(), msgX.getPartnerid(), msgX.getPrepayid(), msgX.getNoncestr(), msgX.getTimestamp(), msgX.getSignAgainTwo());
                    }
                });
            } else showToast("请安装微信");
        } else if (payType == PayType.ALI_PAY) {
            LoadingDialog.show(getSelf(), "支付中...");
            CarTradeApi.getAlipayByOrder(orderId).subscribe(new BaseObserver<AlipayResponse>(getSelf()) {
                @Override
                protected void handleSuccess(AlipayResponse response) {
                    // The server returns the whole Alipay order string, which goes to
                    // AlipayAuthTask unchanged.
                    String orderInfo = response.getData();
                    AlipayAuthTask.start2(getSelf(), orderInfo, new AlipayAuthTask.AuthCallback() {
                        /***支付成功*/
                        @Override
                        public void onAuthSuccess() {
                            // The result screen is opened before the stack is popped.
                            notifyCancelResult();
                            //跳转(退出到申请界面)
                            backToPreliminary();
                        }

                        /***支付失败*/
                        @Override
                        public void onAuthFailure() {
                            showToast("支付失败");
                            //跳转(退出到申请界面)
                            backToPreliminary();
                        }
                    });
                }
            });
        }
    }

    /**
     * 退出到预审
     */
    private void backToPreliminary() {
        // Pops the stack back to the preliminary application screen, then removes this activity
        // from the app stack and finishes it.
        ActivityStack.getInstance().popToActivity(NjAddPreliminaryActivity.class);
        removeFromStack();//从栈移除
        finish();
    }

    /**
     * 打开结果页并发送通知
     */
    private void notifyCancelResult() {
        // Opens ApplyResultActivity in cancel-order mode and posts the order id in a TitleHolder
        // for any EventBus subscribers.
        Intent intent = new Intent();
        intent.putExtra("applyState", OperationType.CANCEL_ORDER);
        openActivityWithIntent(intent, ApplyResultActivity.class);
        EventBus.getDefault().post(new TitleHolder(orderId));
    }

    /**
     * 微信支付结果响应
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void comEventBus(ValueHolder hasResult) {
        // A value of 0 marks a successful WeChat payment and opens the result screen; any other
        // value skips it, and both cases return to the preliminary screen.
        if (hasResult.getValue() == 0) {
            notifyCancelResult();
        }
        //跳转(退出到申请界面)
        backToPreliminary();
    }
}
