/*
 * Starts the TTAdSdk ad library at most once per process and hands out its TTAdManager. init
 * forwards to initWithCallback with no listener. A static flag stops later calls from initializing
 * again. The SDK's success or failure callback is logged and passed on to an optional
 * InitListener.
 */
package com.bribeno.cartrading.ads;

import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bribeno.cartrading.common.AppConfig;

public class AdManager {
    /**
     * Set right after TTAdSdk.init is requested, before any callback reports the outcome, so later
     * init calls do nothing even if this attempt fails.
     */
    private static boolean initialized;

    public static TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }

    public static void init(Context context) {
        initWithCallback(context, null);
    }

    /**
     * listener may be null, in which case both callbacks only log; the config is built only when
     * initialization actually runs.
     */
    private static void initWithCallback(Context context, final InitListener listener) {
        if (!initialized) {
            TTAdConfig config = buildConfig(context);
            TTAdSdk.init(context, config, new TTAdSdk.InitCallback() {
                @Override
                public void success() {
                    Log.i("TTAdManagerHolder", "init success: " + TTAdSdk.isInitSuccess());
                    if (null != listener) {
                        listener.success();
                    }
                }

                @Override
                public void fail(int i, String s) {
                    Log.i("TTAdManagerHolder", "init fail:  code = " + i + " msg = " + s);
                    if (null != listener) {
                        listener.fail(i, s);
                    }
                }
            });
            initialized = true;
        }
    }

    /**
     * Reads the app id from AppConfig. Plays video in a TextureView, shows download progress in
     * the notification bar, and keeps debug logging on. Allows direct downloads only on Wi-Fi or
     * 3G, and runs in single-process mode.
     */
    private static TTAdConfig buildConfig(Context context) {
        //强烈建议在应用对应的Application中调用，避免出现content为null的异常
        return new TTAdConfig.Builder()
                .appId(AppConfig.sdkAppId1)
                .useTextureView(true) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                .allowShowNotify(true) //是否允许sdk展示通知栏提示,若设置为false则会导致通知栏不显示下载进度
                .debug(true) //测试阶段打开，可以通过日志排查问题，上线时去除该调用
                .directDownloadNetworkType(TTAdConstant.NETWORK_STATE_WIFI, TTAdConstant.NETWORK_STATE_3G) //允许直接下载的网络状态集合
                .supportMultiProcess(false)//是否支持多进程
                .needClearTaskReset()
                .build();
    }

    /**
     * Receives the SDK's init result; fail gets the SDK's error code and message unchanged.
     */
    public interface InitListener {
        void success();

        void fail(int code, String msg);
    }
}
