/*
 * Bundles helpers that activities call for countdown labels, confirm-then-request flows, upgrade
 * checks, image and ID-card uploads, QR scanning and face-logic setup. The request helpers
 * subscribe to a CarTradeApi or TradeApi observable with a BaseObserver bound to the calling
 * BaseActivity. They check the response in handleSuccess and usually hand a single value to one of
 * the nested callback interfaces. Several show a LoadingDialog before subscribing. The delete and
 * cancel flows also post an EventBus event carrying the affected id for subscribers elsewhere.
 * checkUpdate feeds its result into handleVersionResult, which may end in openUrlInBrowser.
 */
package com.bribeno.cartrading.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import cn.rallera.cplibrary.util.ActivityStack;
import cn.rallera.cplibrary.util.LogUtils;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.ToastUtil;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.util.dialog.LoadingDialog.AlertDialogBuilder;
import cn.rallera.cplibrary.util.dialog.LoadingDialog.ConfirmListener;
import cn.rallera.cplibrary.util.dialog.LoadingDialog.OnConfirmListener;
import cn.rallera.cplibrary.util.system.AppSettingsUtil;
import cn.rallera.cplibrary.util.timer.RepeatingTimer;
import cn.rallera.cplibrary.util.timer.TimerCallback;

import com.baidu.idl.face.api.manager.LogicInitCallback;
import com.baidu.idl.face.api.manager.LogicServiceManager;
import com.bribeno.cartrading.R;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.api.CarTradeApi;
import com.bribeno.cartrading.api.TradeApi;
import com.bribeno.cartrading.common.AppConfig;
import com.bribeno.cartrading.event.LabelHolder;
import com.bribeno.cartrading.event.TitleHolder;
import com.bribeno.cartrading.model.EvaluateDntionImgBean;
import com.bribeno.cartrading.model.GetBaiDuToken;
import com.bribeno.cartrading.model.GetCityPowerBean;
import com.bribeno.cartrading.model.QrCodeBuyBean;
import com.bribeno.cartrading.model.UploadImgBean;
import com.bribeno.cartrading.model.VersionBean;
import com.bribeno.cartrading.model.YIdCardDetailBean;
import com.bribeno.cartrading.model.nj.SelectCityCertBean;
import com.bribeno.cartrading.net.base.BaseObserver;
import com.bribeno.cartrading.net.base.BaseResponse;
import com.bribeno.cartrading.ui.adapter.CommonNinePicAdapter;
import com.bribeno.cartrading.util.jpush.JPushUtil;
import com.bribeno.yzq.zxinglibrary.android.CaptureActivity;
import com.bribeno.yzq.zxinglibrary.bean.ZxingConfig;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.List;

/**
 * Holds only static methods and nested callback interfaces and keeps no fields, so each call works
 * only on the activity, views and values passed in plus app-wide configuration.
 */
public class AppHelper {

    /**
     * Builds a 60-step countdown on a TextView. Each tick shows the optional prefix, an opening
     * parenthesis and 60 minus the tick value, disables the view and applies font_b1. At tick 5
     * the label carries the prefix, "(" and 55. When the countdown ends, it restores defaultText
     * or a blank, re-enables the view and applies main_color.
     */
    public static RepeatingTimer createCodeCountdown(final BaseActivity activity, final TextView textView, final String prefix, final String defaultText){
        return new RepeatingTimer(new TimerCallback() {

            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onTick(int time) {
                if (!StringUtils.isEmpty(prefix)){
                    textView.setText(prefix + "(" + (60 - time )+ "");
                } else {
                    textView.setText("(" + (60 - time )+ "");
                }
                // Disabling on every tick keeps the view unclickable for the whole run, and end is
                // the only place that enables it again.
                textView.setEnabled(false);
                textView.setTextColor(activity.getResources().getColor(R.color.font_b1));
            }

            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void end() {
                if (!StringUtils.isEmpty(defaultText)){
                    textView.setText(defaultText);
                } else {
                    textView.setText("");
                }
                textView.setEnabled(true);
                textView.setTextColor(activity.getResources().getColor(R.color.main_color));
            }
        },0,1000,60);
    }

    /**
     * Lets createStyledCountdown report completion; its end handler invokes it only after the
     * view's text, enabled state and colours are restored.
     */
    public interface CountdownCallback{
        void end();
    }

    /**
     *      - isOutlineStyle：为 true 时只显示剩余秒数，不改变背景
     * @param activity
     * @param textView
     * @param prefix
     * @param defaultText
     * @param totalSeconds
     * @return
     */
    public static RepeatingTimer createStyledCountdown(final BaseActivity activity, final TextView textView,
                                                       final String prefix, final String defaultText,final int totalSeconds,  boolean isNewPriceStyle, final boolean isOutlineStyle, final CountdownCallback callback){
        // The shown count is totalSeconds minus the tick value. With totalSeconds 30 and tick 10,
        // an outline-style view with no prefix shows just 20, while other views show "(" then 20.
        // A non-empty prefix is always placed in front together with the parenthesis, whatever the
        // style. When not in outline style, isNewPriceStyle chooses the main or yellow half shape
        // while ticking and the matching full shape at the end.
        return new RepeatingTimer(new TimerCallback() {

            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onTick(int time) {
                if (!StringUtils.isEmpty(prefix)){
                    textView.setText(prefix + "(" + (totalSeconds - time) + "");
                } else {
                    textView.setText(isOutlineStyle ? (totalSeconds - time) + "" : "(" + (totalSeconds - time )+ "");
                }
                textView.setEnabled(false);
                // Outline style leaves the background untouched both while ticking and in end.
                if (!isOutlineStyle){
                    textView.setBackground(activity.getResources().getDrawable(isNewPriceStyle ? R.drawable.shape_bghalfmain_c5 : R.drawable.shape_bghalfyellow_c17));
                }
                textView.setTextColor(Color.parseColor(isOutlineStyle ? "" : isNewPriceStyle ? "" : ""));
            }

            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void end() {
                if (!StringUtils.isEmpty(defaultText)){
                    textView.setText(defaultText);
                } else {
                    textView.setText("");
                }
                textView.setEnabled(true);
                if (!isOutlineStyle) {
                    textView.setBackground(activity.getResources().getDrawable(isNewPriceStyle ? R.drawable.shape_bgmain_c5 : R.drawable.shape_bgyellow_c17));
                }
                textView.setTextColor(Color.parseColor(isOutlineStyle ? "" : isNewPriceStyle ? "" : ""));
                // The optional callback runs last, so it observes the view already back in its
                // enabled default state.
                if (callback != null) {
                    callback.end();
                }
            }
        },1000,1000,totalSeconds);
    }

    /**
     * 自定义样式 计时器、
     * @param activity
     * @param textView
     * @return
     */
    public static RepeatingTimer createSimpleCountdown(final BaseActivity activity, final TextView textView){
        // Uses the same 60-step timing as createCodeCountdown but shows only the bare remaining
        // number. It swaps backgrounds too: shape_sb4bac6_c20 while ticking and shape_sblue_c20
        // once finished. End clears the text instead of restoring a default.
        return new RepeatingTimer(new TimerCallback() {

            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onTick(int time) {
                textView.setText((60 - time) + "");
                textView.setEnabled(false);
                textView.setTextColor(activity.getResources().getColor(R.color.font_b1));
                textView.setBackgroundResource(R.drawable.shape_sb4bac6_c20);
            }

            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void end() {
                textView.setText("");
                textView.setEnabled(true);
                textView.setTextColor(activity.getResources().getColor(R.color.main_color));
                textView.setBackgroundResource(R.drawable.shape_sblue_c20);
            }
        },0,1000,60);
    }

    /**
     * Returns silently for an empty recordId; otherwise it asks for confirmation, and only the
     * confirm action sends the delete. On success it posts a LabelHolder carrying recordId to the
     * default EventBus before passing the response code to the optional callback.
     */
    public static void confirmDeleteRecord(BaseActivity activity, String recordId, StringCallback callback){
        if (StringUtils.isEmpty(recordId)){
            return;
        }
        DialogUtils.createConfirmPopup(activity,"", "取消合同后将删除当前订单，是否取消？", "", "", null, () -> {
            // The loading dialog appears only after the user confirms, immediately before the
            // request.
            LoadingDialog.show(activity,"");
            CarTradeApi.deleteRecord(recordId).subscribe(new BaseObserver<BaseResponse>(activity) {
                @Override
                protected void handleSuccess(BaseResponse noDataBean) {
                    activity.showToast("");
                    EventBus.getDefault().post(new LabelHolder(recordId));
                    if (callback != null) {
                        callback.onResult(noDataBean.getCode());
                    }
                }
            });
        });
    }

    /**
     * Looks up the cancellation amount for orderId and routes it. An empty value or exactly "0"
     * goes to onNoRefund; anything else goes to onRefund as the raw string, so "0.00" still counts
     * as a refund. An empty response shows a toast and calls neither method. The callback is used
     * without a null check, so it must be non-null.
     */
    public static void loadCancelMoney(BaseActivity activity, String orderId, CancelRefundCallback callback){
        TradeApi.loadCityPower(orderId, "").subscribe(new BaseObserver<GetCityPowerBean>(activity) {
            @Override
            protected void handleSuccess(GetCityPowerBean getCityPowerBean) {
                if (StringUtils.isEmpty(getCityPowerBean, getCityPowerBean.getData())){
                    activity.showToast("");
                    return;
                }
                String refundMoney = getCityPowerBean.getData().getCancelMoney();
                if (StringUtils.isEmpty(refundMoney) || "0".equals(refundMoney)){
                    callback.onNoRefund();
                    return;
                }
                callback.onRefund(refundMoney);
            }
        });
    }

    /**
     * Follows the confirmDeleteRecord pattern for orders: an empty orderId returns silently, and
     * confirmation precedes cancelYOrder. Success shows the server's message, posts a TitleHolder
     * with orderId and forwards the response code to the optional callback.
     */
    public static void confirmCancelYOrder(BaseActivity activity, String orderId, StringCallback callback){
        if (StringUtils.isEmpty(orderId)){
            return;
        }
        DialogUtils.createConfirmPopup(activity,"", "取消合同后将删除当前订单，是否取消？", "", "", null, () -> {
            LoadingDialog.show(activity,"");
            TradeApi.cancelYOrder(orderId).subscribe(new BaseObserver<BaseResponse>(activity) {
                @Override
                protected void handleSuccess(BaseResponse noDataBean) {
                    activity.showToast(noDataBean.getMsg());
                    EventBus.getDefault().post(new TitleHolder(orderId));
                    if (callback != null) {
                        callback.onResult(noDataBean.getCode());
                    }
                }
            });
        });
    }

    /**
     * Two-way outcome of a refund lookup: exactly one method fires for each successful response
     * that has data.
     */
    public interface CancelRefundCallback{
        void onRefund(String refundMoney);
        void onNoRefund();
    }

    /**
     * Single-string result channel shared by most helpers here; depending on the helper, the
     * string is a response code, a server message, an image id or a token field.
     */
    public interface StringCallback {
        void onResult(String result);
    }

    /**
     * Lets the caller of checkUpdate continue once the upgrade check has settled, on the paths
     * that invoke it.
     */
    public interface FinishCallback{
        void finish();
    }

    /**
     * Receives the whole recognition response, and only when its data is present.
     */
    public interface IdCardCallback{
        void onIdCardRecognized(YIdCardDetailBean iDCardDetailBean);
    }

    /**
     * Sends the image with the side and type strings and the app's selected city id, under its own
     * loading message. needsDialog is overridden to return false for this request. Empty data is
     * only logged, so the callback may never fire; when it does fire, it is called without a null
     * check.
     */
    public static void identifyIdCard(BaseActivity activity, File file, String idCardSide, String type, IdCardCallback callback) {
        LoadingDialog.show(activity,"身份证识别中...");
        CarTradeApi.getYIdCardDetail(activity ,file, idCardSide, type,activity.getApp().getSelectCityId()).subscribe(new BaseObserver<YIdCardDetailBean>(activity) {
            @Override
            protected void handleSuccess(YIdCardDetailBean cardDetailBean) {
                if (StringUtils.isEmpty(cardDetailBean, cardDetailBean.getData())){
                    LogUtils.log("","--identifyIdCard,data is null");
                    return;
                }
                callback.onIdCardRecognized(cardDetailBean);
            }

            @Override
            protected boolean needsDialog() {
                return false;
            }
        });
    }

    /**
     * 获取 退款金额
     * @param activity
     * @param userId
     * @param callback
     */
    public static void fetchCancelMoney(BaseActivity activity, String userId, CancelRefundCallback callback){
        // Routes the refund amount like loadCancelMoney (empty or "0" to onNoRefund, otherwise
        // onRefund), but it is keyed by userId and sourced from CarTradeApi.getCityPower. The
        // callback must be non-null.
        CarTradeApi.getCityPower( userId, "").subscribe(new BaseObserver<GetCityPowerBean>(activity) {
            @Override
            protected void handleSuccess(GetCityPowerBean getCityPowerBean) {
                if (StringUtils.isEmpty(getCityPowerBean, getCityPowerBean.getData())){
                    activity.showToast("");
                    return;
                }
                String refundMoney = getCityPowerBean.getData().getCancelMoney();
                if (StringUtils.isEmpty(refundMoney) || "0".equals(refundMoney)){
                    callback.onNoRefund();
                    return;
                }
                callback.onRefund(refundMoney);
            }
        });
    }


    /**
     * Uploads the file and returns only the server's img_file_id; an empty response shows a toast
     * and skips the callback, which must be non-null.
     */
    public static void uploadImageForId(BaseActivity activity, File file, StringCallback callback){
        LoadingDialog.show(activity,"");
        CarTradeApi.uploadImageCopy( activity,file).subscribe(new BaseObserver<UploadImgBean>(activity) {
            @Override
            protected void handleSuccess(UploadImgBean uploadImgBean) {
                if (StringUtils.isEmpty(uploadImgBean, uploadImgBean.getData())){
                    activity.showToast("");
                    return;
                }
                callback.onResult(uploadImgBean.getData().getImg_file_id());
            }
        });
    }

    /**
     * Sends the installed version code as a string together with the selected city id. On success,
     * handleVersionResult decides everything, including whether finishCallback runs. Errors and
     * failed responses run the observer's default handling first and then call finish.
     * finishCallback must be non-null.
     */
    public static void checkUpdate(BaseActivity activity, boolean isToast, FinishCallback finishCallback){
        CarTradeApi.getVersion(String.valueOf(AppSettingsUtil.getVersionCode(activity)),activity.getApp().getSelectCityId()).subscribe(new BaseObserver<VersionBean>(activity) {
            @Override
            protected void handleSuccess(VersionBean versionBean) {
                handleVersionResult(activity, versionBean, isToast, finishCallback);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                finishCallback.finish();
            }

            @Override
            public void handleFail(VersionBean bean) {
                super.handleFail(bean);
                finishCallback.finish();
            }

        });
    }

    /**
     * 处理升级信息结果
     * @param activity
     * @param versionBean
     * @param isToast
     * @param finishCallback
     */
    protected static void handleVersionResult(BaseActivity activity, VersionBean versionBean, boolean isToast, FinishCallback finishCallback) {
        // Reading data is null-safe here. The no-update branch covers missing data, isUpdate "1"
        // or a blank url; it shows a toast only when isToast is set, then calls finish. Branch "2"
        // offers an upgrade whose cancel calls finish. Branch "3" opens the URL with isOpenType
        // true. Any other isUpdate value with a url shows nothing and never calls finishCallback.
        VersionBean.DataBean data = versionBean == null ? null : versionBean.getData();
        if (data == null || "1".equals(data.getIsUpdate()) || TextUtils.isEmpty(data.getUrl())) {
            if (isToast) {
                ToastUtil.showToast(activity, "当前已是最新版本");
            }
            finishCallback.finish();
            return;
        }

        if ("2".equals(data.getIsUpdate())) {
            AlertDialogBuilder builder = AlertDialogBuilder.create(activity);
            builder.setTitle("");
            builder.setMessage(data.getContent());
            builder.setCancelable(false);
            builder.setMessageGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
            builder.build().setConfirmListener(new ConfirmListener() {
                @Override
                public void onConfirm() {
                    if (StringUtils.isEmpty(data.getUrl())){
                        activity.showToast("下载链接为空");
                        return;
                    }
                    // Passing false finishes only the current activity after the browser is
                    // launched and leaves the rest of the stack alive.
                    openUrlInBrowser(activity, data.getUrl(), false);
                }

                @Override
                public void cancel() {
                    finishCallback.finish();
                }
            });
        } else if("3".equals(data.getIsUpdate())){
            AlertDialogBuilder builder = AlertDialogBuilder.create(activity);
            builder.setTitle("");
            builder.setMessage(data.getContent());
            builder.setCancelable(false);
            // No cancel handler is supplied for this dialog, so finishCallback is not called on
            // this path; confirming opens the URL and finishes every tracked activity.
            builder.build().setConfirmListener(new OnConfirmListener() {
                @Override
                public void onConfirm() {
                    if (StringUtils.isEmpty(data.getUrl())){
                        activity.showToast("下载链接为空");
                        return;
                    }
                    openUrlInBrowser(activity, data.getUrl(), true);
                }
            });
        }
    }

    /**
     * 检测外部app是否可以处理
     * @param context
     * @param intent
     * @return
     */
    public static boolean isExternalAppAvailable(Context context, Intent intent) {
        // MATCH_DEFAULT_ONLY limits matches to activities that accept the default category. A
        // result in the "android" package means the platform resolved to its own chooser rather
        // than to one app, and this method reports that as false. The result is dereferenced for
        // logging before any check, so the intent must resolve to some activity.
        ResolveInfo resolveInfo = context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        LogUtils.log("", "info.activityInfo.packageName=" + resolveInfo.activityInfo.packageName);
        if ("android".equals(resolveInfo.activityInfo.packageName)) {
            return false;
        }
        return true;
    }

    /**
     * 打开浏览器
     * @param activity
     * @param url
     */
    public static void openUrlInBrowser(Activity activity,String url,boolean isOpenType){
        // Opens url with a VIEW intent. When isExternalAppAvailable returns false, the intent is
        // pinned to the com.android.browser activity. Any exception, including a failed start, is
        // only printed. The finally block finishes the calling activity whatever happened, and
        // isOpenType then also finishes every activity held by ActivityStack.
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(url);
            intent.setData(content_url);

            if(!isExternalAppAvailable(activity, intent)){
                intent.setClassName("com.android.browser", "com.android.browser.BrowserActivity");
            }
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            activity.finish();
        }
        if(isOpenType){
            ActivityStack.getInstance().finishAll();
        }
    }

    /**
     * Initialises the face logic singleton with the group and license name from AppConfig. The
     * result code is logged and passed to the optional callback as a decimal string, so 0 arrives
     * as "0".
     */
    public static void initFaceLogic(BaseActivity activity, StringCallback callback){
        LogicServiceManager.getInstance().init(activity, AppConfig.faceAppGroup, AppConfig.faceLicenseName, new LogicInitCallback() {
            @Override
            public void onCallback(int resultCode, String resultMsg) {
                LogUtils.log("","---resultCode:"+resultCode+",resultMsg:"+resultMsg);
                if (callback != null) {
                    callback.onResult(String.valueOf(resultCode));
                }
            }
        });
    }

    /**
     * Calls the static release on LogicServiceManager, the same manager whose singleton
     * initFaceLogic initialises.
     */
    public static void releaseFaceLogic(){
        LogicServiceManager.release();
    }

    /**
     * When AppConfig.pushEnabled is false, push is initialised at once without a request.
     * Otherwise the version endpoint decides: push starts only if the data reports states "1". An
     * empty response, any other states value or a failed response leaves push uninitialised,
     * because handleFail has an empty body and does not call super.
     */
    public static void checkUpdateAndRegisterPush(BaseActivity activity){
        if(!AppConfig.pushEnabled){
            JPushUtil.initJPush(activity);
            return;
        }
        CarTradeApi.getVersion(String.valueOf(AppSettingsUtil.getVersionCode(activity)),activity.getApp().getSelectCityId()).subscribe(new BaseObserver<VersionBean>(activity) {
            @Override
            protected void handleSuccess(VersionBean versionBean) {
                if (StringUtils.isEmpty(versionBean, versionBean.getData())){
                    return;
                }
                if("1".equals(versionBean.getData().getStates())){
                    JPushUtil.initJPush(activity);
                }
            }

            @Override
            public void handleFail(VersionBean bean) {
            }
        });
    }

    /**
     * Starts the scanner with the beep turned off and the config under the "zxingConfig" extra;
     * the result returns to this activity's onActivityResult with AppConfig.requestCode.
     */
    public static void openCaptureScanner(Activity activity){
        Intent intent = new Intent(activity,CaptureActivity.class);
        ZxingConfig zxingConfig = new ZxingConfig();
        zxingConfig.setPlayBeep(false);
        intent.putExtra("zxingConfig", zxingConfig);
        activity.startActivityForResult(intent, AppConfig.requestCode);
    }

    /**
     * 获取二维码
     * @param activity
     * @param buyId
     * @param callback
     */
    public static void fetchQrCode(BaseActivity activity, String buyId, AppHelper.StringCallback callback){
        // Only the response object is checked, not its data, so the callback receives whatever
        // getData returns; a null callback is tolerated.
        CarTradeApi.getQrCodeBuy (buyId). subscribe (new BaseObserver<QrCodeBuyBean>(activity) {
            @Override
            protected void handleSuccess(QrCodeBuyBean qrCodeBuyBean ) {
                if (StringUtils.isEmpty(qrCodeBuyBean)){
                    activity.showToast("");
                    return;
                }
                if(callback != null){
                    callback.onResult(qrCodeBuyBean.getData());
                }
            }
        });
    }

    /**
     * Passes the token response's getAuthApp value to the callback, which must be non-null; an
     * empty response is only logged and the callback is skipped.
     */
    public static void fetchBaiduSecret(BaseActivity activity, AppHelper.StringCallback callback) {
        CarTradeApi.getBaiDuToken().subscribe(new BaseObserver<GetBaiDuToken>(activity) {
            @Override
            protected void handleSuccess(GetBaiDuToken getBaiDuToken) {
                if (StringUtils.isEmpty(getBaiDuToken, getBaiDuToken.getData())){
                    LogUtils.log("","getbaidusecret data is null...");
                  return;
                }
                callback.onResult(getBaiDuToken.getData().getAuthApp());
            }
        });
    }

    /**
     * 检测当前城市是否禁用新增功能，未禁用时打开页面或回调
     * @param context
     * @param position
     * @param callback
     */
    public static void checkCityCertAndOpen(BaseActivity context, Class position,StringCallback callback){
        // Gates a feature on the selected city's setting. A newlyAddedStatus of "1" shows a notice
        // whose confirm does nothing, and the method stops. Otherwise, a null callback opens the
        // activity class passed as position. A non-null callback receives the response code
        // instead and leaves navigation to the caller.
        String cityId = context.getApp().getSelectCityId();
        LoadingDialog.show(context, "");
        TradeApi.loadCityCert(cityId).subscribe(new BaseObserver<SelectCityCertBean>(context) {
            @Override
            protected void handleSuccess(SelectCityCertBean selectCityCertBean) {
                if (StringUtils.isEmpty(selectCityCertBean, selectCityCertBean.getData())) {
                    context.showToast("");
                    return;
                }
                if ("1".equals(selectCityCertBean.getData().getNewlyAddedStatus())) {
                    DialogUtils.showConfirmDialog(context, "", "新增功能被禁用，\n如有疑问请联系协会工作人员", "", new com.lxj.xpopup.interfaces.OnConfirmListener() {
                        @Override
                        public void onConfirm() {

                        }
                    });
                    return;
                }
                if (callback == null) {
                    context.openActivity(position);
                }else{
                    callback.onResult(selectCityCertBean.getCode());
                }
            }
        });
    }

    /**
     * Forwards only the server message for postId to the callback, which must be non-null; the
     * response code is not examined here.
     */
    public static void checkPostStatus(BaseActivity activity,String postId,AppHelper.StringCallback callback){
        LoadingDialog.show(activity,"");
        CarTradeApi.getPostStatus(postId).subscribe(new BaseObserver<BaseResponse>(activity) {
            @Override
            protected void handleSuccess(BaseResponse noDataBean) {
                callback.onResult(noDataBean.getMsg());
            }
        });
    }

    /**
     * 评价 - 图片上传
     * @param activity
     * @param file
     * @param recyclerView
     * @param delectionImgBean
     * @param position
     */
    public static void uploadEvaluateImage(BaseActivity activity, File file, RecyclerView recyclerView,EvaluateDntionImgBean delectionImgBean,  int position) {
        // Casts the adapter to CommonNinePicAdapter, so the RecyclerView must use that adapter.
        // The list reference is captured before the upload starts and is mutated when the upload
        // succeeds.
        CommonNinePicAdapter adapter = (CommonNinePicAdapter) recyclerView.getAdapter();
        List<EvaluateDntionImgBean> resultData = adapter.getData();
        LoadingDialog.show(activity, "");
        CarTradeApi.uploadImageCopy(activity, file).subscribe(new BaseObserver<UploadImgBean>(activity) {
            @Override
            protected void handleSuccess(UploadImgBean uploadImgBean) {
                if (StringUtils.isEmpty(uploadImgBean, uploadImgBean.getData())) {
                    activity.showToast("");
                    return;
                }
                // The bean receives the server path, server image id and local absolute path
                // before any list change, so an inserted item is already complete.
                delectionImgBean.setUrl(uploadImgBean.getData().getFilePath());
                delectionImgBean.setImgId(uploadImgBean.getData().getImg_file_id());
                delectionImgBean.setFilePath(file.getAbsolutePath());

                // The bean is inserted only when the item at position is the camera entry, and it
                // goes in at size - 1. In a list of 3, it lands at index 2 and the old last item
                // moves to index 3. ensureAddButton then adjusts the add slot. Otherwise nothing
                // is inserted, and the refresh shows the updated bean only if the list already
                // holds it.
                if (resultData.get(position).getType() == EvaluateDntionImgBean.Type.TYPE_CAMERA) {
                    resultData.add(resultData.size() - 1, delectionImgBean);
                    adapter.ensureAddButton(resultData);
                }
                adapter.notifyDataSetChanged();
                ToastHelper.showToast(file.getAbsolutePath());
            }
        });
    }

}
