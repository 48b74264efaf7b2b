// Stand-in for the Pangle (CSJ) ad SDK, written from this app's calls; init succeeds when given a context and an app id, and
// isInitSuccess() tells so afterwards (the SDK loads no ad here, see TTAdNative).
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.text.TextUtils;

public class TTAdSdk {

    private static final TTAdManager manager = new TTAdManager();
    private static volatile boolean initSuccess;

    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        if (context == null || config == null || TextUtils.isEmpty(config.appId)) {
            initSuccess = false;
            if (callback != null) {
                callback.fail(4000, "appId or context is empty");
            }
            return;
        }
        initSuccess = true;
        if (callback != null) {
            callback.success();
        }
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public static TTAdManager getAdManager() {
        return manager;
    }

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }
}
