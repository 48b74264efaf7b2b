/*
 * Static permission queries over an Activity. getDeniedPermissions collects the permissions whose
 * checkSelfPermission result is not granted, and getRationalePermissions narrows those to the ones
 * for which the system would show a rationale. groupByRationale splits an already-denied list into
 * "show" and "noShow" lists. Each rationale check goes through
 * ActivityCompat.shouldShowRequestPermissionRationale, and every result list keeps the input
 * order. getActivity2 resolves a Fragment or an Activity to its Activity.
 */
package cn.rallera.cplibrary.util.permission;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import cn.rallera.cplibrary.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 权限工具
 */
public final class PermissionUtils {

    /**
     * 系统是否使用运行时权限（API 23及以上）
     */
    protected static boolean isRuntimePermissionSupported() {
        // M is API level 23, the first level with runtime permissions.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * 返回permissions中未授权、且需要向用户说明理由的权限集合
     *
     * @param activity     implementation
     * @param permissions  to be checked
     * @return 未授权且shouldShowRequestPermissionRationale为true的权限
     * <p>
     * <li>如果之前授权过，返回false</li>
     * <li>如果第一次申请权限，返回false</li>
     * <li>如果禁止再次询问，返回false</li>
     * <li>如果第一次申请后被拒绝，再次申请时，返回true。</li>
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static List<String> getRationalePermissions(final Activity activity, final String... permissions) {
        List<String> rationalePermissions = new ArrayList<>();
        // Granted permissions are dropped first, so the rationale check only runs on denied ones.
        List<String> deniedPermissions = getDeniedPermissions(activity, permissions);
        for (String permission : deniedPermissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                rationalePermissions.add(permission);
            }
        }
        return rationalePermissions;
    }

    /**
     * perms中尚未授权的权限集合
     *
     * @param activity    权限主体
     * @param permissions 权限 [Manifest.permission.CAMERA, Manifest.permission.INTERNET]
     * @return 返回perms中未授权的权限集合
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static List<String> getDeniedPermissions(final Activity activity, final String... permissions) {
        List<String> deniedPermissions = new ArrayList<>();
        for (String perm : permissions) {
            // Calls Activity.checkSelfPermission directly, which is an API 23 method, hence the
            // TargetApi annotation.
            if (activity.checkSelfPermission(perm) != PackageManager.PERMISSION_GRANTED) {//拒绝的权限
                deniedPermissions.add(perm);
            }
        }
        return deniedPermissions;
    }

    /**
     * 将申请失败的权限按能否继续申请分组
     * <li>show：被拒绝，但还能继续申请的权限</li>
     * <li>noShow：被拒绝后不再询问的权限</li>
     *
     * @param activity     the needed
     * @param deniedPermissions    待授权的权限
     * @return 以"show"、"noShow"为键的分组
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static Map<String, List<String>> groupByRationale(Activity activity, List<String> deniedPermissions) {
        // Both keys are always put, even when a list is empty, so callers can read either one
        // without a null check. If CAMERA and ACCESS_FINE_LOCATION are denied and only CAMERA
        // still shows a rationale, the result is show=[CAMERA] and noShow=[ACCESS_FINE_LOCATION].
        Map<String, List<String>> map = new HashMap<>();
        List<String> showList = new ArrayList<>();
        List<String> noShowList = new ArrayList<>();

        for (String permission : deniedPermissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                showList.add(permission);
            } else {
                noShowList.add(permission);
            }
        }
        map.put("show", showList);
        map.put("noShow", noShowList);
        LogUtils.log("", "group=" + map);
        return map;
    }


    protected static Activity getActivity2(Object object) {
        // Returns null for any other object type, whereas PermissionChecker throws in that case.
        Activity activity = null;
        if (object instanceof Fragment) {
            activity = ((Fragment) object).getActivity();
        } else if (object instanceof Activity) {
            activity = (Activity) object;
        }
        return activity;
    }


}
