/*
 * Subclasses supply only the container. initView here loads the ad, so a subclass that overrides
 * initView without calling super drops the banner.
 */
package com.bribeno.cartrading.ui.activity.ad;

import android.widget.FrameLayout;

import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.helper.DialogUtils;

/**
 * 带横幅广告的预录入首页（江苏、南京、安徽）：initView 中按广告开关把模板广告加载进 getAdContainer()，
 * 没有广告时容器保持为空。
 */
public abstract class BaseAdBannerActivity extends BaseActivity {

    public abstract FrameLayout getAdContainer();

    @Override
    public void initView() {
        new DialogUtils().loadAdIfEnabled(this, getAdContainer());
    }

    /**
     * 城市开启了政策提示（isDialog 为 "1"）时不能直接新增，要先看政策提示页
     */
    public boolean isDialogAllowed() {
        // Anything other than "1", null included, allows it, because "1".equals is null-safe.
        return !"1".equals(app.getIsDialog());
    }
}
