/*
 * Same pattern as the banner base: a subclass returns its container and must call super.initView()
 * when it overrides initView, or no ad loads.
 */
package com.bribeno.cartrading.ui.activity.ad;

import android.widget.FrameLayout;

import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.helper.DialogUtils;

/**
 * 带广告的二维码完成页：initView 中按广告开关把模板广告加载进 getQRCodeAdContainer()，
 * 没有广告时容器保持为空。
 */
public abstract class BaseAdQRCodeActivity extends BaseActivity {

    public abstract FrameLayout getQRCodeAdContainer();

    @Override
    public void initView() {
        new DialogUtils().loadAdIfEnabled(this, getQRCodeAdContainer());
    }
}
