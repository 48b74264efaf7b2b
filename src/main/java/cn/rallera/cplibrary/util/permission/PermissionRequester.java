/*
 * Lets a host Activity request permissions through a PermissionDispatcher and forward the system
 * result back via onRequestPermissionsResult. The dispatcher is built with resultCallback. Its
 * handlers pass grants on to the caller's Callback and show a settings dialog for permissions
 * denied without a rationale. They also call onGoToSettings when some denied permissions can still
 * be asked for again. The Callback is optional, and every relay checks it for null.
 */
package cn.rallera.cplibrary.util.permission;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;

import androidx.fragment.app.Fragment;

import cn.rallera.cplibrary.util.LogUtils;
import cn.rallera.cplibrary.util.ToastUtil;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.util.system.AppSettingsUtil;
import cn.rallera.cplibrary.util.timer.TimeUtils;

import java.util.List;
import java.util.Map;

/**
 * 权限请求辅助类，用于权限申请
 */
public class PermissionRequester {
    protected Activity activity;
    /**
     * When non-null, requests and results go through the dispatcher's Fragment overloads instead
     * of the Activity ones.
     */
    protected Fragment fragment;
    protected PermissionDispatcher dispatcher;
    protected Callback callback;
    protected String rationaleMessage = "当前功能缺少必要权限。\n请点击\"设置\"-\"权限\"-打开所需权限";
    /**
     * When false, showSettingsDialog shows only a toast instead of the dialog.
     */
    protected boolean rationaleEnabled = true;
    /**
     * When false, onRequestPermissionsResult ignores results, so neither the dispatcher nor any
     * callback is reached.
     */
    protected boolean permissionEnabled = true;
    public PermissionCallback resultCallback = new PermissionCallback() {
        @Override
        public void onGranted(Object target, int requestCode) {
            if (callback != null)
                callback.onGranted(target, requestCode);
        }

        @Override
        public void onDeniedNoShow(Object target, int requestCode, List deniedPermissions) {
            LogUtils.log("", "deniedNoShow=" + deniedPermissions);
            showSettingsDialog(activity);
        }

        @Override
        public void onDenied(Object target, int requestCode, List deniedPermissions) {
            LogUtils.log("", "denied=" + deniedPermissions);
            // Splits the list using shouldShowRequestPermissionRationale. Only the "show" group is
            // read here. It is never null, because groupByRationale always puts both keys.
            Map<String, List<String>> group = PermissionUtils.groupByRationale(activity, deniedPermissions);
            List<String> showList = group.get("show");
            if (showList.size() > 0) {
                if (callback != null)
                    callback.onGoToSettings();
            }
        }
    };

    public PermissionRequester(Activity activity) {
        this.activity = activity;
        // resultCallback is a field initializer, so it already exists when the dispatcher is built
        // here.
        dispatcher = new PermissionDispatcher(resultCallback);
    }

    public void requestPermissions(String[] permissions, int requestCode) {
        if (fragment == null)
            dispatcher.request(activity, requestCode, permissions);
        else
            dispatcher.request(fragment, requestCode, permissions);
    }

    /**
     * Must be called from the host's own permission result override. This is the only path by
     * which the dispatcher receives the outcome.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (!permissionEnabled) {
            return;
        }
        if (fragment == null)
            dispatcher.onRequestPermissionsResult(activity, requestCode, permissions, grantResults);
        else
            dispatcher.onRequestPermissionsResult(fragment, requestCode, permissions, grantResults);
    }

    /**
     * Returns this so the call can be chained right after the constructor.
     */
    public PermissionRequester setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    protected void showSettingsDialog(final Activity activity) {
        if (!rationaleEnabled) {
            ToastUtil.showToast(activity, "当前功能缺少必要权限");
            return;
        }
        // throttleEnabled is turned off while the dialog is built and its listener attached, then
        // set back to true at the end.
        TimeUtils.throttleEnabled = false;
        LoadingDialog.AlertDialogBuilder builder = LoadingDialog.AlertDialogBuilder.create(activity);
        builder.setTitle("提示");
        builder.setMessage(rationaleMessage);
        builder.setCancelText("拒绝");
        builder.setConfirmText("开启");
        builder.setTitleSize(20);
        builder.setMessageSize(16);
        builder.setButtonSize(20);
        builder.setMessageColor(Color.parseColor("#8d8d8d"));
        builder.setMessageGravity(Gravity.LEFT);
        builder.setCancelable(false);
        // Both buttons report to the Callback. Confirm calls onGoToSettings and then opens the app
        // settings screen, and cancel calls onCancelled.
        builder.build().setConfirmListener(new LoadingDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                if (callback != null)
                    callback.onGoToSettings();
                AppSettingsUtil.openAppSettings(activity);
            }

            @Override
            public void cancel() {
                if (callback != null)
                    callback.onCancelled();
            }
        });
        TimeUtils.throttleEnabled = true;
    }

    public interface Callback {
        /**
         * 权限全部允许时的回调
         */
        void onGranted(Object target, int requestCode);

        void onGoToSettings();

        void onCancelled();
    }
}
