/*
 * WebView set up by init from every constructor: JavaScript and DOM storage on, wide viewport, and
 * mixed content in compatibility mode. Its client keeps http and https pages inside the view and
 * sends any other scheme to an ACTION_VIEW intent. Its chrome client feeds progress to an optional
 * ProgressBar and starts file choosing. File choosing spans two calls: onShowFileChooser stores
 * the page's callback and starts the chooser from the hosting activity. The host must then pass
 * the result to handleActivityResult, which answers that callback and clears it.
 */
package cn.rallera.cplibrary.widget.webview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

/**
 * 通用 WebView：开启 JavaScript 和 DOM 存储，页面内链接在本 WebView 打开，
 * 加载进度显示在 setProgressBar 给的进度条上，网页选择文件时打开系统文件选择，
 * 选择结果由页面的 onActivityResult 交给 handleActivityResult。
 */
public class BaseWebView extends WebView {

    /** 网页选择文件的请求码 */
    public static final int REQUEST_FILE_CHOOSER = 300;

    private ProgressBar progressBar;
    /**
     * The file chooser callback waiting for an answer; at most one at a time, and null when none
     * is waiting.
     */
    private ValueCallback<Uri[]> fileCallback;

    public BaseWebView(Context context) {
        super(context);
        init();
    }

    public BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BaseWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String scheme = request.getUrl().getScheme();
                if ("http".equals(scheme) || "https".equals(scheme)) {
                    // Returning false lets the WebView load http and https pages itself.
                    return false;
                }
                // tel:、weixin: 等交给系统处理
                try {
                    // Any other scheme opens an ACTION_VIEW intent, and any exception from
                    // starting it is ignored. Returning true stops the WebView from loading the
                    // URL.
                    getContext().startActivity(new Intent(Intent.ACTION_VIEW, request.getUrl()));
                } catch (Exception ignored) {
                    // 没有能处理的应用
                }
                return true;
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (progressBar != null) {
                    progressBar.setProgress(newProgress);
                    // The bar hides at 100 and shows again once progress is below 100, for example
                    // on the next page load.
                    progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams params) {
                // startActivityForResult needs an Activity, so the context chain is searched;
                // without one the chooser request is refused.
                Activity activity = findActivity();
                if (activity == null) {
                    return false;
                }
                if (fileCallback != null) {
                    // A callback still waiting is answered with null first, so that earlier
                    // request ends as cancelled before the new one is stored.
                    fileCallback.onReceiveValue(null);
                }
                fileCallback = filePathCallback;
                try {
                    // The result comes back through the host's onActivityResult with this request
                    // code.
                    activity.startActivityForResult(params.createIntent(), REQUEST_FILE_CHOOSER);
                } catch (Exception e) {
                    // If starting the chooser throws, the stored callback is dropped and false is
                    // returned.
                    fileCallback = null;
                    return false;
                }
                return true;
            }
        });
    }

    public void setProgressBar(ProgressBar progressBar) {
        this.progressBar = progressBar;
        if (progressBar != null) {
            // A max of 100 matches the 0..100 progress values from onProgressChanged.
            progressBar.setMax(100);
        }
    }

    /**
     * 把文件选择的结果交给网页；没有在等结果时什么也不做，data 为 null 表示取消
     */
    public void handleActivityResult(Intent data) {
        if (fileCallback == null) {
            return;
        }
        Uri[] result = null;
        if (data != null) {
            // Multiple selections come as ClipData, which is checked before getData; for example,
            // two picked files give a two-element array.
            if (data.getClipData() != null) {
                result = new Uri[data.getClipData().getItemCount()];
                for (int i = 0; i < result.length; i++) {
                    result[i] = data.getClipData().getItemAt(i).getUri();
                }
            } else if (data.getData() != null) {
                result = new Uri[]{data.getData()};
            }
        }
        // A null result tells the page the choice was cancelled. The callback is then cleared so
        // it is answered only once.
        fileCallback.onReceiveValue(result);
        fileCallback = null;
    }

    private Activity findActivity() {
        Context context = getContext();
        // Unwraps ContextWrapper layers until it finds an Activity. A context that is not a
        // wrapper ends the search with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
