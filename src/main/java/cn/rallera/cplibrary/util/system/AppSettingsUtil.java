/*
 * Reads the app's own package name and version and the device model, and opens this app's page in
 * system settings; package lookups go through one helper that yields null on failure.
 */
package cn.rallera.cplibrary.util.system;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * 应用信息与应用设置页
 */
public class AppSettingsUtil {

    public static String getApplicationId(Context context) {
        return context.getPackageName();
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    /**
     * 版本号（versionCode），取不到时为 0
     */
    public static long getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        if (info == null) return 0;
        // From API 28 the long version code also carries the major version in its upper 32 bits;
        // earlier releases only have the int field.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? info.getLongVersionCode() : info.versionCode;
    }

    /**
     * 版本名（versionName），取不到时为 ""
     */
    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /**
     * 打开本应用的系统设置详情页（权限在这里开启）
     */
    public static void openAppSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        // NEW_TASK lets a non-Activity context, such as the application context, start the
        // settings screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            // Flags 0 loads basic package data only.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
