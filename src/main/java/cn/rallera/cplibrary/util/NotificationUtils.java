/*
 * Checks whether the app may post notifications and opens the system settings page to change that.
 * requestPermission asks once, or every time, through a LoadingDialog alert. A flag in SpUtils'
 * default file records that the user has answered, and requestPermission reads it to decide
 * whether to ask again.
 */
package cn.rallera.cplibrary.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import cn.rallera.cplibrary.util.dialog.LoadingDialog;

/**
 * 通知权限：查询、打开设置页、引导开启
 */
public class NotificationUtils {

    /**
     * Set to true after either button is pressed. It is only checked when everyTime is false.
     */
    private static final String KEY_ASKED = "cp_notification_asked";

    public static boolean isEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * 打开本应用的通知设置页（API 26 以下打开应用详情页）
     */
    public static void openSettings(Activity activity) {
        Intent intent;
        // The per-app notification settings action exists from API 26 (O). Older versions fall
        // back to the app details page, addressed by a package: URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", activity.getPackageName(), null));
        }
        activity.startActivity(intent);
    }

    /**
     * 通知未开启时弹窗引导开启：确定打开通知设置并回调 confirm，取消回调 cancel。
     * 通知已开启时什么也不做。everyTime 为 false 时用户答复过一次后不再弹窗。
     */
    public static void requestPermission(Activity activity, boolean everyTime, PermissionCallback callback) {
        if (isEnabled(activity)) {
            return;
        }
        // The dialog is skipped only when asking is not forced and an earlier answer is stored.
        if (!everyTime && SpUtils.getBoolean(activity, KEY_ASKED, false)) {
            return;
        }
        LoadingDialog.AlertDialogBuilder builder = LoadingDialog.AlertDialogBuilder.create(activity);
        builder.setTitle("开启通知");
        builder.setMessage("开启通知后可及时收到订单和消息提醒");
        builder.setCancelText("暂不开启");
        builder.setConfirmText("去开启");
        builder.setCancelable(false);
        // build() shows the dialog before this listener is attached. The builder reads its
        // listener only when a button is pressed, so attaching it afterwards still works. A plain
        // ConfirmListener keeps the cancel button visible.
        builder.build().setConfirmListener(new LoadingDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                // The answer is stored before settings open, so a later call with everyTime false
                // will not ask again.
                SpUtils.put(activity, KEY_ASKED, true);
                openSettings(activity);
                if (callback != null) callback.confirm();
            }

            @Override
            public void cancel() {
                SpUtils.put(activity, KEY_ASKED, true);
                if (callback != null) callback.cancel();
            }
        });
    }

    public interface PermissionCallback {
        void confirm();

        void cancel();
    }
}
