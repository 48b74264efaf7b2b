/*
 * Each call of start2 makes its own main-looper Handler and a new Thread, so every payment runs
 * separately and delivers one callback on the main thread, where views may be touched.
 */
package com.bribeno.cartrading.payauth;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * 支付宝支付：在后台线程用支付宝 SDK 执行服务端给的订单串，结果回到主线程。
 * 只有 SDK 返回 resultStatus 9000（支付成功）才算成功，其余（取消、失败、处理中、网络错误）都算失败。
 */
public class AlipayAuthTask {

    private static final String SUCCESS = "9000";

    public interface AuthCallback {
        void onAuthSuccess();

        void onAuthFailure();
    }

    public static void start2(Activity activity, String orderInfo, AuthCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            boolean success = false;
            try {
                // Any exception from the SDK falls through with success still false, so the caller
                // gets onAuthFailure instead of a crash.
                Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                success = result != null && SUCCESS.equals(result.get("resultStatus"));
            } catch (Exception ignored) {
            }
            // Copied into a final local because the posted lambda may capture only effectively
            // final variables, and success is reassigned above.
            final boolean paid = success;
            main.post(() -> {
                if (paid) {
                    callback.onAuthSuccess();
                } else {
                    callback.onAuthFailure();
                }
            });
        }).start();
    }
}
