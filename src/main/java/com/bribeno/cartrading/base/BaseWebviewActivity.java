/*
 * Shows a web page inside the app, taking its title and address from the launching intent's
 * "title" and "url" extras. initData relies on the web view and url that initView fills in. The
 * page calls back through a JavaScript object named "share", which can open a share dialog or a
 * low-balance prompt. The back key steps through the page history before it leaves the screen.
 */
package com.bribeno.cartrading.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import cn.rallera.cplibrary.util.LogUtils;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.common.AppConfig;
import com.bribeno.cartrading.helper.ActivityHelper;
import com.bribeno.cartrading.helper.DialogUtils;
import com.bribeno.cartrading.model.ShareBean;
import com.bribeno.cartrading.ui.activity.workbench.WalletRechargeActivity;
import cn.rallera.cplibrary.widget.webview.BaseWebView;

public class BaseWebviewActivity extends SwipeBackActivity {

    protected String url;
    private BaseWebView webView;
    private ProgressBar progressBar;
    private String title;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_webview;
    }

    /**
     * JavaScript bridge calls do not arrive on the main thread, so each method posts its UI work
     * through runOnUiThread.
     */
    public class ShareJsBridge {
        @JavascriptInterface
        public void CarYc(String url) {
            LogUtils.info("", "url=" + url);
            runOnUiThread(() -> share(getSelf(), url, AppConfig.buyCarUserInfoConfirmUrl));
        }
        @JavascriptInterface
        public void noMoney(Object object) {
            // Shows a confirm popup for an insufficient wallet balance, and confirming opens the
            // wallet recharge screen.
            runOnUiThread(() -> DialogUtils.createConfirmPopup(getSelf(), "余额不足", "钱包余额不足，是否前去充值？", "", "", null, () -> openActivity(WalletRechargeActivity.class)));
        }
    }

    protected BaseActivity getSelf() {
        return this;
    }

    /**
     * Builds a share entry with a fixed title and description that points at testUrl, then shows
     * the share dialog.
     */
    protected void share(Activity activity, String testUrl, String validUrl) {
        ShareBean shareBean = new ShareBean("人脸核验", "预录入人脸核验", "", testUrl);
        DialogUtils.showShareDialog(getSelf(), shareBean, null);
    }

    @Override
    public String getTitleText() {
        return title;
    }

    @Override
    public String getRightTitle() {
        return null;
    }

    @Override
    protected void initData() {
        // The bridge is registered before loadUrl so the page's scripts can find "share" once they
        // run.
        webView.addJavascriptInterface(new ShareJsBridge(), "share");
        webView.loadUrl(url);

    }

    @Override
    public void initView() {
        webView = (BaseWebView) getSelf().findViewById(R.id.webview);
        getSelf().findViewById(R.id.rl_title);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        webView.setProgressBar(progressBar);
        Intent intent = getIntent();
        this.title = intent.getStringExtra("title");
        this.url = intent.getStringExtra("url");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Forwards the result data to the web view whatever the request or result code is, then
        // lets the base class handle it too.
        webView.handleActivityResult(data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.onCreate(this, savedInstanceState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key first walks the web history, and only falls through to closing the screen
        // when there is no earlier page.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) { //表示按返回键
            webView.goBack();   //后退
            return true;    //已处理
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            removeFromStack();
            slideBackward();
        }
        return false;
    }
}
