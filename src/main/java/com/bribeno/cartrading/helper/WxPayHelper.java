/*
 * Each call builds and registers a new IWXAPI on the application context with APP_ID, so no client
 * object is kept between calls. pay copies the server's prepay fields into a PayReq and sends it;
 * this class never sees the outcome.
 */
package com.bribeno.cartrading.helper;

import android.app.Activity;
import android.content.Context;

import com.bribeno.cartrading.common.AppConfig;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付：检查微信是否安装，并把服务端返回的预支付参数交给微信 SDK。
 * 支付结果由微信回调到 wxapi.WXPayEntryActivity。
 */
public class WxPayHelper {

    /**
     * 微信开放平台的应用 id，支付与分享共用
     */
    public static final String APP_ID = AppConfig.sdkAppId2;

    public static IWXAPI createApi(Context context) {
        IWXAPI api = WXAPIFactory.createWXAPI(context.getApplicationContext(), APP_ID, true);
        api.registerApp(APP_ID);
        return api;
    }

    public static boolean isWxInstalled(Context context) {
        return createApi(context).isWXAppInstalled();
    }

    /**
     * 调起微信支付；sign 为服务端二次签名
     */
    public static void pay(Activity activity, String partnerId, String prepayId, String nonceStr,
                           String timeStamp, String sign) {
        PayReq req = new PayReq();
        req.appId = APP_ID;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.nonceStr = nonceStr;
        req.timeStamp = timeStamp;
        // A fixed value, not taken from the server like the other request fields.
        req.packageValue = "Sign=WXPay";
        req.sign = sign;
        createApi(activity).sendReq(req);
    }
}
