/*
 * Shows a web page in a WebView, taking its title and URL from the launching Intent, and exposes a
 * JavaScript object named "share" through which the page can ask to share a link or offer a wallet
 * top-up. initView must run before initData, because initData uses the WebView and URL that
 * initView reads. The back key walks the page history before leaving the screen.
 */
package com.bribeno.cartrading.ui.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import cn.rallera.cplibrary.util.LogUtils;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.base.SwipeBackActivity;
import com.bribeno.cartrading.common.AppConfig;
import com.bribeno.cartrading.helper.DialogUtils;
import com.bribeno.cartrading.model.ShareBean;
import com.bribeno.cartrading.ui.activity.workbench.WalletRechargeActivity;
import cn.rallera.cplibrary.widget.webview.BaseWebView;

public class ProtocolWebviewActivity extends SwipeBackActivity {
    private String title;
    private BaseWebView webView;
    protected String url;
    private ProgressBar progressBar;

    @Override
    protected void initData() {
        //注册js对象，js通过"share"调用java内的方法
        webView.addJavascriptInterface(new ShareJsInterface(), "share");

        // url comes from the "url" Intent extra read in initView, so it is null when the launcher
        // omits that extra.
        webView.loadUrl(url);
    }

    /**
     * Methods here are called from JavaScript on a WebView background thread, so each one hops to
     * the UI thread with runOnUiThread before showing any dialog.
     */
    public class ShareJsInterface {

        //所有需要运行的方法都必须定义成public的，然后还要声明为@JavascriptInterface

        /**
         * js调用此方法，分享传入的网页
         */
        @JavascriptInterface
        public void CarYc(String url) {
            LogUtils.log("", "url=" + url);
            // Shares the URL that the page passes in, not the page currently loaded.
            runOnUiThread(() -> shareWebPage(getSelf(), url, AppConfig.buyCarUserInfoConfirmUrl));
        }

        @JavascriptInterface
        public void noMoney(Object obj) {
            runOnUiThread(() -> DialogUtils.createConfirmPopup(getSelf(), "余额不足", "钱包余额不足，是否前去充值？", "", "", null,
                    () -> {
                        // Runs only when the user confirms the low-balance popup.
                        openActivity(WalletRechargeActivity.class);
                    }));
        }

    }

    /**
     * 分享网页
     */
    protected void shareWebPage(Activity activity, String url, String imgUrl) {
        // The share card always has the same fixed title and description; only the link varies per
        // call.
        ShareBean shareBean = new ShareBean("人脸核验", "预录入人脸核验", "", url);
        DialogUtils.showShareDialog(getSelf(), shareBean, null);
    }

    @Override
    public String getTitleText() {
        return title;
    }

    @Override
    public void initView() {
        webView = getSelf().findViewById(R.id.webview);
        getSelf().findViewById(R.id.rl_title);
        progressBar = findViewById(R.id.progressBar);
        webView.setProgressBar(progressBar);

        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        url = intent.getStringExtra("url");

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Passes the returned Intent to the WebView before the superclass sees the result.
        webView.handleActivityResult(data);

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the WebView has history, back goes to the previous page and the event is consumed;
        // only at the first page does it close the screen.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack(); // goBack()表示返回WebView的上一页面
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            removeFromStack();
            slideBackward();
        }
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_webview;
    }


    @Override
    public String getRightTitle() {
        return null;
    }

    @Override
    protected BaseActivity getSelf() {
        return this;
    }
}
