/*
 * Receives the WeChat SDK's answer to a payment and turns it into the app's next step. onCreate,
 * and onNewIntent when the activity is reused, hand the intent to the IWXAPI, which calls back
 * onResp. onResp passes only pay responses on to onPayResult and then finishes the activity in
 * every case. onPayResult reads the service type, order id, plate number and broker message from
 * the BaseApplication object. Those values carry the payment's context from the screen that
 * started it to this callback.
 */
package com.bribeno.cartrading.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.bribeno.cartrading.base.BaseApplication;
import com.bribeno.cartrading.common.AppConfig;
import com.bribeno.cartrading.common.ServiceType;
import com.bribeno.cartrading.event.LabelHolder;
import com.bribeno.cartrading.event.ValueHolder;
import com.bribeno.cartrading.helper.ToastUtil;
import com.bribeno.cartrading.helper.WxPayHelper;
import com.bribeno.cartrading.ui.activity.js.PreliminaryFinishActivity;
import com.bribeno.cartrading.ui.activity.workbench.broker.ApplyBrokerActivity;
import com.bribeno.cartrading.ui.activity.workbench.broker.ApplyBrokerResultActivity;
import com.bribeno.cartrading.ui.activity.workbench.broker.BrokePayActivity;
import com.bribeno.cartrading.ui.activity.workbench.broker.BrokerCertDetailActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

import cn.rallera.cplibrary.util.ActivityStack;

/**
 * 微信支付结果页（微信 SDK 按 包名.wxapi.WXPayEntryActivity 回调）。
 * 按应用对象记下的支付类型分发结果：预录入成功时打开完成页并发 LabelHolder（支付页随之关闭），
 * 车商证成功时打开申领结果页；其余类型发 ValueHolder（0 成功，其余为微信的错误码）给对应的支付页。
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Created in onCreate and reused by onNewIntent, which only runs on an instance that onCreate
     * already set up.
     */
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WxPayHelper.createApi(this);
        // 不是微信发来的结果（校验不过）时没有回调，直接关闭
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent calls return this callback rather
        // than the one the activity was created with.
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Responses of any other type are not handled, but the activity still closes below.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            onPayResult(resp.errCode);
        }
        // Finishing right after handling keeps this activity, which sets no content view, from
        // staying open.
        finish();
    }

    /**
     * errCode 0 为支付成功；预录入与车商证由这里打开完成页或结果页，其余类型由支付页收到 ValueHolder 后处理
     */
    private void onPayResult(int errCode) {
        BaseApplication app = (BaseApplication) getApplication();
        ServiceType type = app.getWxPayType();
        // ERR_OK is 0, and any other code, for example the user's cancel (-2), counts as a
        // failure.
        boolean success = errCode == BaseResp.ErrCode.ERR_OK;
        // A failed preliminary or broker payment only shows a toast and returns, so no event is
        // posted for either of those two types.
        if (type == ServiceType.PRELIMINARY) {
            if (!success) {
                ToastUtil.showToast("支付失败");
                return;
            }
            Intent intent = new Intent(this, PreliminaryFinishActivity.class);
            intent.putExtra(AppConfig.idKey, app.getOrderIdWxPay());
            intent.putExtra(AppConfig.plateNoKey, app.getPlateNoWxPay());
            startActivity(intent);
            // Posted after the finish screen is started, and it carries the same order id that
            // went into that screen's extras.
            EventBus.getDefault().post(new LabelHolder(app.getOrderIdWxPay()));
        } else if (type == ServiceType.BROKER) {
            if (!success) {
                ToastUtil.showToast("支付失败");
                return;
            }
            Intent intent = new Intent(this, ApplyBrokerResultActivity.class);
            intent.putExtra("resultMsg", app.getBrokerPayMsgWxPay());
            startActivity(intent);
            // ActivityStack.finishActivity(Class) finishes every instance of that class on the
            // stack, so each of the three broker screens closes however many copies are open.
            ActivityStack.getInstance().finishActivity(ApplyBrokerActivity.class);
            ActivityStack.getInstance().finishActivity(BrokePayActivity.class);
            ActivityStack.getInstance().finishActivity(BrokerCertDetailActivity.class);
        } else {
            // No success check here: the raw code is posted for every other type, so a cancel
            // reaches the subscribers just as a success does.
            EventBus.getDefault().post(new ValueHolder(errCode));
        }
    }
}
