/*
 * Shares a web page to WeChat. shareWebpage builds the message and the request on the calling
 * thread, loads an optional thumbnail on a new thread, and then sends the request back on the UI
 * thread.
 */
package com.bribeno.cartrading.wxapi;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.helper.WxPayHelper;
import com.bumptech.glide.Glide;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * 微信分享：向微信注册应用，把网页分享给好友（scene 0）或朋友圈（scene 1）。
 */
public class WxShareHelper {

    /**
     * The width and height in pixels that Glide is asked for when loading the thumbnail.
     */
    private static final int THUMB_SIZE = 150;

    /**
     * 启动时向微信注册应用 id
     */
    public static void register(Activity activity) {
        WxPayHelper.createApi(activity);
    }

    /**
     * 分享网页；缩略图在后台线程从 imageUrl 加载，加载不到时不带缩略图
     */
    public static void shareWebpage(BaseActivity activity, String url, String title, String description,
                                    String imageUrl, int scene) {
        IWXAPI api = WxPayHelper.createApi(activity);
        // Without WeChat installed, nothing is sent and only a toast tells the user.
        if (!api.isWXAppInstalled()) {
            activity.showToast("请安装微信");
            return;
        }
        WXMediaMessage message = new WXMediaMessage(new WXWebpageObject(url));
        message.title = title;
        message.description = description;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time makes the transaction tag differ between shares started in different
        // milliseconds.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        req.scene = scene;
        // Glide's submit().get() blocks until the image is loaded, so the load runs off the main
        // thread.
        new Thread(() -> {
            if (!TextUtils.isEmpty(imageUrl)) {
                try {
                    // Loading through the application context ties the request to the application
                    // rather than to the activity.
                    Bitmap thumb = Glide.with(activity.getApplicationContext()).asBitmap().load(imageUrl)
                            .submit(THUMB_SIZE, THUMB_SIZE).get();
                    // Any failure in the load lands in the empty catch below, and the page is then
                    // shared without a thumbnail.
                    message.setThumbImage(thumb);
                } catch (Exception ignored) {
                }
            }
            // Reached whether or not the thumbnail loaded, so each call that passes the install
            // check sends exactly one request.
            activity.runOnUiThread(() -> api.sendReq(req));
        }).start();
    }
}
