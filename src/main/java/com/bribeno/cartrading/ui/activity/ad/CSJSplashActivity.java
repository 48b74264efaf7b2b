/*
 * Requests one splash ad sized to the screen through the ad manager, then leaves for the main or
 * login screen. Load failure, render failure and render success all call goNext, and the navigated
 * flag lets only the first of these calls navigate, even if the SDK reports more than once.
 */
package com.bribeno.cartrading.ui.activity.ad;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.ads.AdManager;
import com.bribeno.cartrading.ads.ScreenUtils;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.common.AppConfig;
import com.bribeno.cartrading.ui.activity.login.LoginActivity;
import com.bribeno.cartrading.ui.activity.main.MainActivity;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;

import cn.rallera.cplibrary.util.LogUtils;

/**
 * 开屏广告页：启动页在广告开关打开且广告 SDK 初始化成功时进入这里。
 * 请求开屏广告，之后（没有广告、加载或渲染失败时也一样）按登录状态进入首页或登录页。
 */
public class CSJSplashActivity extends BaseActivity {

    /**
     * 开屏广告请求的超时时间（毫秒）
     */
    private static final int AD_TIME_OUT = 3500;

    /**
     * Set by the first goNext call; later callbacks then return without opening a second screen.
     */
    private boolean navigated;

    @Override
    public void initView() {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AppConfig.sdkAppId3)
                .setImageAcceptedSize(ScreenUtils.getScreenWidth(this), ScreenUtils.getScreenHeight(this))
                .build();
        TTAdNative adNative = AdManager.getAdManager().createAdNative(this);
        adNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            // Load success does nothing here; navigation waits for the render callbacks.
            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {
            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                LogUtils.error("CSJSplashActivity", "splash load fail: " + error.getCode() + ", " + error.getMsg());
                goNext();
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                goNext();
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                LogUtils.error("CSJSplashActivity", "splash render fail: " + error.getCode() + ", " + error.getMsg());
                goNext();
            }
        }, AD_TIME_OUT);
    }

    /**
     * 与启动页相同：已登录进首页；未登录先清除用户数据再进登录页
     */
    private void goNext() {
        // isFinishing stops a late SDK callback from opening a screen after this activity has
        // already begun closing.
        if (navigated || isFinishing()) return;
        navigated = true;
        if (app.isLogin()) {
            openActivity(MainActivity.class);
        } else {
            app.clearUserData(getSelf());
            openActivity(LoginActivity.class);
        }
        removeFromStack();
    }

    @Override
    public boolean isImmersive() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_csj_splash;
    }

    @Override
    protected BaseActivity getSelf() {
        return this;
    }
}
