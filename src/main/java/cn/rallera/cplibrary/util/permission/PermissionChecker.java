/*
 * Static helpers that accept either an Activity or a Fragment, find which of the given permissions
 * are not yet granted, and request only those. checkAndRequest is the entry point: filterDenied
 * calls hasPermission for each permission, then requestPermission sends the remaining ones with
 * the caller's request code. The system delivers the outcome later to the host's
 * onRequestPermissionsResult.
 */
package cn.rallera.cplibrary.util.permission;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

/**
 * perms检查、请求
 */

public class PermissionChecker {

    /**
     * 检查是否有perm
     *
     * @param cxt        activity或fragment
     * @param permission 权限
     */
    @TargetApi(23)
    private static boolean hasPermission(Object cxt, String permission) {
        if (cxt instanceof Activity) {
            return ContextCompat.checkSelfPermission((Activity) cxt, permission) == PackageManager.PERMISSION_GRANTED;
        } else if (cxt instanceof Fragment) {
            return ((Fragment)cxt).getActivity()
                    .checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        } else {
            // An object that is neither an Activity nor a Fragment is rejected with a
            // RuntimeException, both here and in requestPermission.
            throw new RuntimeException("cxt is net a activity or fragment");
        }
    }

    /**
     * 申请权限
     *
     * @param cxt         activity或fragment
     */
    private static void requestPermission(Object cxt, String[] permissions, int requestCode) {
        if (cxt instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) cxt, permissions, requestCode);
        } else if (cxt instanceof Fragment) {
            ((Fragment)cxt).requestPermissions(permissions, requestCode);
        } else {
            throw new RuntimeException("cxt is net a activity or fragment");
        }
    }

    /**
     * 获取待申请（尚未授权）的权限
     */
    private static String[] filterDenied(Object object,String[] permissions){
        // Keeps the input order. An empty input gives an empty array, so nothing is requested.
        ArrayList<String> denieds = new ArrayList<>();
        for (String permission : permissions) {
            if (!hasPermission(object, permission))
                denieds.add(permission);
        }
        return denieds.toArray(new String[denieds.size()]);
    }

    /**
     * 检查或申请权限
     *
     * @param cxt         activity或fragment
     * @return 已授权返回true，未授权（并执行申请动作）返回false
     */
    @TargetApi(23)
    public static boolean checkAndRequest(Object cxt, String[] permissions, int requestCode) {
        permissions = filterDenied(cxt,permissions);
        // If CAMERA and READ_CONTACTS are asked for and CAMERA is already granted, only
        // READ_CONTACTS is requested and false is returned. True means nothing needed requesting.
        if (permissions.length > 0) {
            requestPermission(cxt, permissions, requestCode);
            return false;
        }
        return true;
    }

}
