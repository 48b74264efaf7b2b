/*
 * Static helpers build and show the app's dialogs: XPopup confirm and list popups, a wheel option
 * picker, plain Dialogs inflated from layouts and wrapped by LoadingDialog, and custom popups that
 * get a callback before they are shown. Most helpers return nothing, the shown popup or the shown
 * Dialog, but showPicChooseDialog returns its Dialog unshown. The barcode dialog with an ad is the
 * only instance path: showBarCodeDialogWithAd calls loadAdIfEnabled, which loads one express ad
 * and renders it into the dialog's container. The instance fields hold that ad and its timing
 * state, and each new load overwrites them. isClickAllowed shares one static timestamp with every
 * caller.
 */
package com.bribeno.cartrading.helper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.rallera.cplibrary.picker.wheelpicker.widget.OptionWheelLayout;
import cn.rallera.cplibrary.util.DensityUtils;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.widget.picker.OptionPicker;
import cn.rallera.cplibrary.widget.picker.listener.OnItemSelectListener;
import cn.rallera.cplibrary.widget.picker.listener.OnOptionSelectedListener;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bribeno.cartrading.R;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.common.AppConfig;
import com.bribeno.cartrading.common.PayType;
import com.bribeno.cartrading.ads.AdManager;
import com.bribeno.cartrading.ads.DislikeDialog;
import com.bribeno.cartrading.model.ShareBean;
import com.bribeno.cartrading.model.WheelListBean;
import com.bribeno.cartrading.widget.popup.PayTypePopup;
import com.bribeno.cartrading.widget.popup.ProtocolPopup;
import com.bribeno.cartrading.widget.popup.RemotePrePopup;
import com.bribeno.cartrading.widget.popup.ZjFillingPopup;
import com.bribeno.cartrading.wxapi.WxShareHelper;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;

import java.util.List;

/**
 * 弹窗管理类
 */

public class DialogUtils {
    /**
     * Time in milliseconds of the last isClickAllowed call, shared by every caller; it starts at
     * 0, so the first call in a session is allowed.
     */
    public static long lastClickTime;


    /**
     * 无取消按钮
     */
    public static void showLeftConfirmDialog(Context ctx, String title, String content, String okStr, OnConfirmListener listener) {
        // A null listener is swapped for an empty one so the popup always has a callback; the null
        // cancel text and listener together with the true flag below leave only the OK button.
        if (listener == null) {
            listener = new OnConfirmListener() {
                @Override
                public void onConfirm() {

                }
            };
        }
        XPopup.Builder builder = new XPopup.Builder(ctx);
        // Touching outside does not close this dialog, so the user has to confirm to leave it.
        builder.dismissOnTouchOutside(false);
        builder.asConfirm(title, content, null, okStr, listener, null,
                true, R.layout.dialog_content_left_confirm).show();
    }


    /**
     * 确认对话提
     */
    public static void showConfirmDialog(Context context, String title, String content, String okStr, OnConfirmListener listener) {
        // Same empty-listener fallback as showLeftConfirmDialog; only the layout differs,
        // dialog_common_confirm instead of the left-aligned one.
        if (listener == null) {
            listener = new OnConfirmListener() {
                @Override
                public void onConfirm() {

                }
            };
        }

        XPopup.Builder builder = new XPopup.Builder(context);
        builder.dismissOnTouchOutside(false);
        builder.asConfirm(title, content, null, okStr, listener, null,
                true, R.layout.dialog_common_confirm).show();
    }


    /**
     * 自定义确认对话框
     */
    public static BasePopupView createConfirmPopup(Context context, String title, String content, String backStr,
                                                   String okStr, OnCancelListener cancelListener, OnConfirmListener okListener) {
        // Only the cancel listener gets an empty default; okListener is passed on as given, null
        // included.
        if (cancelListener == null) {
            cancelListener = new OnCancelListener() {
                @Override
                public void onCancel() {

                }
            };
        }
        // An empty backStr or okStr falls back to the built-in label, e.g. okStr "" gives the
        // button text 确认.
        String cancelBtnName = StringUtils.isEmpty(backStr) ? "取消" : backStr;
        String okBtnName = StringUtils.isEmpty(okStr) ? "确认" : okStr;
        // The false flag keeps the cancel button visible. The popup is returned already shown, so
        // the caller can dismiss it later.
        return new XPopup.Builder(context).asConfirm(title, content, cancelBtnName,
                okBtnName, okListener, cancelListener,
                false, R.layout.dialog_common_confirm).show();
    }


    /**
     * 显示列表提示框
     */
    public static void showListDialog(Context ctx, String title, String[] data, int checkedPosition, OnSelectListener listener) {
        // The popup is destroyed on dismiss, so every call builds a new one; checkedPosition marks
        // the item shown as checked.
        XPopup.Builder builder = new XPopup.Builder(ctx);
        builder.isDestroyOnDismiss(true);
        builder.asCenterList(title, data, null, checkedPosition, listener).show();
    }


    /**
     * 底部普通列表
     */
    public static void showBottomListDialog(Context ctx, String title, String[] data, final OnSelectListener listener) {
        XPopup.Builder builder = new XPopup.Builder(ctx);
        builder.isDestroyOnDismiss(true);
        // -1 is passed as the checked position, so no row starts checked; the two layouts give the
        // sheet and its rows their own look.
        builder.asBottomList(
                title, data, null, -1, false, listener,
                R.layout.dialog_bottom_list, R.layout.item_dialog_bottom_list).show();
    }


    /**
     * 公共的级联选择器
     */
    public static void showWheelPicker(BaseActivity ctx, String title, List<WheelListBean> data, OnItemSelectListener listener) {
        // Null or empty data only shows a toast and returns, so no picker is built and listener is
        // never called.
        if (data == null || data.size() <= 0) {
            ctx.showToast("未获取到数据");
            return;
        }

        OptionPicker picker = new OptionPicker(ctx);
        // 标题
        picker.setTitle(title);
        picker.setOnOptionPickedListener(listener);
        //设置数据
        picker.setData(data);
        // The default position is the fixed index 2, whatever the size of data.
        picker.setDefaultPosition(2);

        OptionWheelLayout wheelLayout = picker.getWheelLayout();
        wheelLayout.setIndicatorEnabled(true);
        // Five rows are visible and normal and selected text share one colour; item spacing is 36
        // dp converted to pixels for the screen density.
        wheelLayout.setVisibleItemCount(5);
        wheelLayout.setTextColor(0xFF333333);
        wheelLayout.setSelectedTextColor(0xFF333333);
        wheelLayout.setItemSpace(DensityUtils.dp2px(ctx, 36.0f));
        wheelLayout.setCurtainColor(0xFFE9EEFC);
        wheelLayout.setCurtainEnabled(true);
        wheelLayout.setCurtainCorner(1);
        wheelLayout.setCurvedEnabled(true);

        picker.getOkView().setTextColor(Color.parseColor("#2457E2"));
        picker.getCancelView().setTextColor(Color.parseColor("#666666"));
        picker.getOkView().setTextSize(16);
        picker.getCancelView().setTextSize(16);
        picker.getTitleView().setTextSize(18);
        picker.getTitleView().setTextColor(Color.parseColor("#333333"));
        picker.getTitleView().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        picker.getLabelView().setTextSize(16);

        // The per-scroll selection callback is left empty; the picked result reaches the caller
        // only through the listener set above.
        wheelLayout.setOnOptionSelectedListener(new OnOptionSelectedListener() {
            @Override
            public void onOptionSelected(int positionArray, Object sign) {

            }
        });
        picker.show();
    }


    /**
     * 条形码
     */
    public static Dialog showBarCodeDialog(Context ctx, Bitmap bitmap, String carNo, String no) {
        View view = LayoutInflater.from(ctx).inflate(R.layout.dialog_bar_code, null);
        final Dialog dialog = LoadingDialog.createCenterDialog(ctx, false, view);
        TextView tv_car_no = (TextView) view.findViewById(R.id.tv_plate_no);
        TextView tv_no = (TextView) view.findViewById(R.id.tv_number);
        ImageView iv_bar_code = (ImageView) view.findViewById(R.id.iv_bar_code);

        tv_car_no.setText(carNo);
        // The number is shown after the label 办理编号：, so a null no appears as the text null.
        tv_no.setText("办理编号：" + no);
        iv_bar_code.setImageBitmap(bitmap);
        // The close icon dismisses the dialog; the dialog is shown before it is returned, so the
        // caller only keeps it to dismiss it later.
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
        return dialog;
    }

    /**
     * Ad state for one barcode dialog: the loader built in loadAdIfEnabled, the loaded ad
     * destroyed on close, the load time used to log render time, and a flag that limits the
     * download-active log to once.
     */
    private TTAdNative adNative;
    private TTNativeExpressAd expressAd;
    private long adLoadTime = 0;
    private boolean hasShowDownloadActive = false;

    /**
     * Same layout and texts as showBarCodeDialog, plus an ad in express_container. It must be
     * called on an instance because the ad state lives in fields.
     */
    public Dialog showBarCodeDialogWithAd(BaseActivity ctx, Bitmap bitmap, String carNo, String no) {
        View view = LayoutInflater.from(ctx).inflate(R.layout.dialog_bar_code, null);
        final Dialog dialog = LoadingDialog.createCenterDialog(ctx, true, view);
        TextView tv_car_no = (TextView) view.findViewById(R.id.tv_plate_no);
        TextView tv_no = (TextView) view.findViewById(R.id.tv_number);
        ImageView iv_bar_code = (ImageView) view.findViewById(R.id.iv_bar_code);
        FrameLayout layout = (FrameLayout) view.findViewById(R.id.express_container);

        tv_car_no.setText(carNo);
        tv_no.setText("办理编号：" + no);
        iv_bar_code.setImageBitmap(bitmap);

        // Loading is asynchronous, so the dialog shows at once and the ad view is added only
        // later, when rendering succeeds.
        loadAdIfEnabled(ctx, layout);

        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // expressAd is null when ads are off or nothing loaded; otherwise the ad is
                // destroyed before the dialog closes.
                if (expressAd != null) {
                    expressAd.destroy();
                }
                dialog.dismiss();
            }
        });

        dialog.show();
        return dialog;
    }

    //判断是否要加载广告
    public void loadAdIfEnabled(BaseActivity ctx, FrameLayout layout) {
        // Both the SDK init flag and the app's ad switch must be true; if not, no request is made
        // and the container stays as inflated.
        if (TTAdSdk.isInitSuccess() && ctx.getApp().isOpenAd()) {
            // adNative must be set before loadExpressAd, which uses it without a null check.
            adNative = AdManager.getAdManager().createAdNative(ctx);
            AdManager.getAdManager().requestPermissionIfNecessary(ctx);
            loadExpressAd(ctx, layout);
        }
    }

    /**
     * 加载模板广告
     */
    private void loadExpressAd(BaseActivity ctx, FrameLayout layout) {
        // The container is cleared first, so a reused layout does not keep an old ad view while
        // the new one loads.
        layout.removeAllViews();
        // Requests one ad for slot sdkAppId4 with an accepted size of 288 wide and 0 high.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AppConfig.sdkAppId4) //广告位id
                .setAdCount(1) //请求广告数量
                .setExpressViewAcceptedSize(288, 0) //期望模板广告view的size
                .build();
        adNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // A load error is only logged, and the container is emptied.
                Log.e("BarCodeDialog", "load error : " + code + ", " + message);
                layout.removeAllViews();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty list is ignored, leaving expressAd unchanged.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                // Listeners are bound before render so its callbacks reach them, and adLoadTime is
                // stamped just before render so the logged interval measures rendering.
                expressAd = ads.get(0);
                bindAdListeners(ctx, layout, expressAd);
                adLoadTime = System.currentTimeMillis();
                expressAd.render(); //调用render开始渲染广告
            }
        });
    }

    /**
     * 监听广告行为
     */
    private void bindAdListeners(Activity activity, FrameLayout layout, TTNativeExpressAd expressAd) {
        expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                Log.i("BarCodeDialog", "广告被点击");
            }

            @Override
            public void onAdShow(View view, int type) {
                Log.i("BarCodeDialog", "广告展示");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.i("BarCodeDialog", msg + " code:" + code);
                // interval is the time since the load callback, e.g. adLoadTime 1000 and a failure
                // at 1350 log 350; on failure the container is left as it was.
                long interval = System.currentTimeMillis() - adLoadTime;
                Log.e("ExpressView", "render fail:" + (interval));
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                long interval = System.currentTimeMillis() - adLoadTime;
                Log.e("ExpressView", "render suc:" + (interval));
                //添加到布局中
                layout.removeAllViews();
                layout.addView(view);
            }
        });
        //dislike设置
        setDislikeListener(activity, expressAd, false, layout);
        //可选，下载监听设置
        if (expressAd.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            // Ads of any other interaction type get no download listener.
            return;
        }
        expressAd.setDownloadListener(new TTAppDownloadListener() {

            @Override
            public void onIdle() {
                Log.i("BarCodeDialog", "点击开始下载");
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                // The flag is never reset, so the download-active message is logged once per
                // DialogUtils instance.
                if (!hasShowDownloadActive) {
                    Log.i("BarCodeDialog", "下载中，点击暂停");
                    hasShowDownloadActive = true;
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                Log.i("BarCodeDialog", "下载暂停，点击继续");
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                Log.i("BarCodeDialog", "下载失败，点击重新下载");
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                Log.i("BarCodeDialog", "安装完成，点击图片打开");
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                Log.i("BarCodeDialog", "点击安装");
            }
        });
    }

    /**
     * 设置广告的不喜欢
     */
    private void setDislikeListener(Activity activity, TTNativeExpressAd ad, boolean showDislikeDialog, FrameLayout layout) {
        if (showDislikeDialog) {
            DislikeInfo dislikeInfo = ad.getDislikeInfo();
            // The custom dialog needs at least one filter word; without one this method sets no
            // dislike handler.
            if (dislikeInfo == null || dislikeInfo.getFilterWords() == null || dislikeInfo.getFilterWords().isEmpty()) {
                return;
            }
            final DislikeDialog dislikeDialog = new DislikeDialog(activity, dislikeInfo);
            dislikeDialog.setDislikeFilterListener(new DislikeDialog.DislikeDialogFilterListener() {
                @Override
                public void onFilterWordSelected(FilterWord filterWord) {
                    Log.i("BarCodeDialog", "点击 " + filterWord.getName());
                    //用户选择dislike原因后，移除广告展示
                    layout.removeAllViews();
                }
            });
            ad.setDislikeDialog(dislikeDialog);
            return;
        }
        // Picking any dislike reason empties the container and so removes the ad from the dialog;
        // the enforce flag is only logged.
        ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                Log.i("BarCodeDialog", "点击 " + value);
                //用户选择dislike原因后，移除广告展示
                layout.removeAllViews();
                if (enforce) {
                    Log.i("BarCodeDialog", " 模版信息流 sdk强制移除View ");
                }
            }

            @Override
            public void onCancel() {
                Log.i("BarCodeDialog", "点击取消");
            }

            @Override
            public void onShow() {
            }
        });
    }


    /**
     * 显示 取消订单对话框
     */
    public static Dialog showCancelOrderDialog(Context ctx, CancelReasonListener listener) {
        // The two reason views send "0" and "1" to the listener and then dismiss; cancel dismisses
        // without calling it. listener is called without a null check.
        View view = LayoutInflater.from(ctx).inflate(R.layout.dialog_cancel_order, null);
        final Dialog dialog = LoadingDialog.createBottomDialog(ctx, false, view);
        TextView tv_face = view.findViewById(R.id.tv_face);
        TextView tv_pay = view.findViewById(R.id.tv_pay);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_face.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onReasonSelected("0");
                dialog.dismiss();
            }
        });
        tv_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onReasonSelected("1");
                dialog.dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
        return dialog;
    }


    /**
     * 分享对话框
     */
    public static void showShareDialog(BaseActivity activity, ShareBean shareBean, ShareListener listener) {
        // A null shareBean, or a title, content and url that StringUtils.isEmpty rejects, shows a
        // toast and opens no dialog; the image url is not checked.
        if (shareBean == null || StringUtils.isEmpty(new String[]{shareBean.getTitle(),
                shareBean.getContent(), shareBean.getUrl()})) {
            activity.showToast("未获取分享信息");
            return;
        }

        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_share, null);
        final Dialog dialog = LoadingDialog.createBottomDialog(activity, false, view);
        TextView tv_wxFriend = view.findViewById(R.id.tv_wxFriend);
        TextView tv_cancel = view.findViewById(R.id.tv_share_cancel);
        tv_wxFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the share option leaves the dialog open; the trailing 0 goes to
                // WxShareHelper as given, and listener may be null.
                WxShareHelper.shareWebpage(activity, shareBean.getUrl(), shareBean.getTitle(),
                        shareBean.getContent(), shareBean.getImageUrl(), 0);
                if (listener != null) {
                    listener.onShared();
                }
            }
        });
        view.findViewById(R.id.tv_share_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }


    /**
     * 支付方式选择
     */
    public static void showPayTypePopup(BaseActivity ctx, PayTypeListener call) {
        // Always builds the popup with true; showPayTypePopupWithMode lets the caller choose that
        // flag.
        PayTypePopup popup = new PayTypePopup(ctx, true);
        popup.setCallBack(call);

        // 弹窗 Builder
        XPopup.Builder dialog = new XPopup.Builder(ctx);
        // Back press does not close the popup and it is destroyed on dismiss. asCustom applies
        // these builder settings to the popup, so it must run before popup.show().
        dialog.dismissOnBackPressed(false);
        dialog.isDestroyOnDismiss(true);
        dialog.asCustom(popup);

        popup.show();
    }


    public static void showRemotePrePopup(BaseActivity ctx, ShareListener call) {
        RemotePrePopup popup = new RemotePrePopup(ctx);
        popup.setCallBack(call);

        // 弹窗 Builder
        XPopup.Builder dialog = new XPopup.Builder(ctx);
        dialog.dismissOnBackPressed(false);
        dialog.isDestroyOnDismiss(true);
        dialog.asCustom(popup);

        popup.show();
    }


    public static void showZjFillingPopup(BaseActivity ctx, String rv, String maxImport, String page, ZjFillingListener call) {
        // rv, maxImport and page go to the popup unchanged; the builder settings match
        // showPayTypePopup.
        ZjFillingPopup popup = new ZjFillingPopup(ctx, rv, maxImport, page);
        popup.setCallBack(call);

        // 弹窗 Builder
        XPopup.Builder dialog = new XPopup.Builder(ctx);
        dialog.dismissOnBackPressed(false);
        dialog.isDestroyOnDismiss(true);
        dialog.asCustom(popup);

        popup.show();
    }


    /**
     * 支付方式选择
     */
    public static void showPayTypePopupWithMode(BaseActivity ctx, boolean isPreOrder, PayTypeListener call) {
        // Identical to showPayTypePopup except that isPreOrder comes from the caller.
        PayTypePopup popup = new PayTypePopup(ctx, isPreOrder);
        popup.setCallBack(call);

        // 弹窗 Builder
        XPopup.Builder dialog = new XPopup.Builder(ctx);
        dialog.dismissOnBackPressed(false);
        dialog.isDestroyOnDismiss(true);
        dialog.asCustom(popup);

        popup.show();
    }


    /**
     * 协议弹窗
     */
    public static void showProtocolPopup(BaseActivity ctx) {
        // 弹窗 Builder
        XPopup.Builder dialog = new XPopup.Builder(ctx);

        // Neither an outside touch nor back press closes the protocol popup; its corners are
        // rounded by 12 dp converted to pixels. No destroy-on-dismiss is set here.
        dialog.dismissOnTouchOutside(false);
        dialog.dismissOnBackPressed(false);
        dialog.borderRadius(DensityUtils.dp2px(ctx, 12.0f));

        ProtocolPopup popup = new ProtocolPopup(ctx);
        dialog.asCustom(popup);

        popup.show();
    }


    /**
     * 选择图片
     */
    public static Dialog showPicChooseDialog(Activity activity, final PicChooseListener listener) {
        View view_date = LayoutInflater.from(activity).inflate(R.layout.cp_dialog_pic_choose, null);
        // The dialog is returned without being shown, so the caller must call show() on it.
        final Dialog dialog = LoadingDialog.createBottomDialog(activity, true, view_date);
        Button album = (Button) view_date.findViewById(R.id.photoAlbum);
        Button photograph = (Button) view_date.findViewById(R.id.photograph);
        Button cancel = (Button) view_date.findViewById(R.id.cancel);

        album.setTextColor(Color.parseColor("#333333"));
        photograph.setTextColor(Color.parseColor("#333333"));
        cancel.setTextColor(Color.parseColor("#333333"));
        album.setBackgroundResource(R.drawable.cp_photo_bgt10_selector);
        photograph.setBackgroundResource(R.drawable.cp_photo_bgb10_selector);
        cancel.setBackgroundResource(R.drawable.cp_photo_bg10_selector);

        album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each choice dismisses the dialog before calling the listener; listener is called
                // without a null check.
                dialog.dismiss();
                listener.onAlbumSelected();
            }
        });

        photograph.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onPhotographSelected();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        return dialog;
    }


    /**
     * Callbacks for the two image sources in showPicChooseDialog; cancelling calls neither.
     */
    public interface PicChooseListener {
        void onAlbumSelected();

        void onPhotographSelected();
    }

    public interface PayTypeListener {
        void onPayTypeSelected(PayType payType);
    }


    /**
     * 取消订单原因
     */
    public interface CancelReasonListener {
        /**
         * reason is "0" or "1" as sent by showCancelOrderDialog.
         */
        void onReasonSelected(String reason);
    }


    public interface ZjFillingListener {
        /**
         * Callbacks handed to ZjFillingPopup through setCallBack.
         */
        void onSubmit();

        void onRetry();

        void cancel();
    }


    public interface ShareListener {
        /**
         * Called by showShareDialog after the share request and also handed to RemotePrePopup.
         */
        void onShared();
    }


    /**
     * 短时间内不允许重复点击的方法
     */
    public static boolean isClickAllowed() {
        // Every call updates lastClickTime, even a rejected one, so fast taps keep extending the
        // block: with taps at 5000, 5600, 6300 and 7400 ms, the first passes, 5600 and 6300 are
        // rejected (gaps 600 and 700), and 7400 passes (gap 1100).
        long currentTime = System.currentTimeMillis();
        boolean allowed = (currentTime - lastClickTime) >= 1000; // 1秒
        lastClickTime = currentTime;
        return allowed;
    }
}
