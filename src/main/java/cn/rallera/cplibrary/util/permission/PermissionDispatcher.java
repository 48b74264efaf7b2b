/*
 * Turns a permission result into one or two callback calls: it collects the denied permissions,
 * then splits them by whether the system would still show a rationale. request starts the flow,
 * and onRequestPermissionsResult must be given the values the host receives for that request code.
 */
package cn.rallera.cplibrary.util.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 发起权限申请并把结果分发给 PermissionCallback：全部允许 onGranted；有被拒绝的，
 * 其中勾选了"不再询问"的交给 onDeniedNoShow，其余交给 onDenied。
 * target 为 Activity 或 Fragment。
 */
public class PermissionDispatcher {

    private final PermissionCallback callback;

    public PermissionDispatcher(PermissionCallback callback) {
        this.callback = callback;
    }

    /**
     * 只申请尚未授权的权限；都已授权时直接回调 onGranted
     */
    @SuppressWarnings("unchecked")
    public void request(Object target, int requestCode, String[] permissions) {
        if (PermissionChecker.checkAndRequest(target, permissions, requestCode)) {
            callback.onGranted(target, requestCode);
        }
    }

    @SuppressWarnings("unchecked")
    public void onRequestPermissionsResult(Object target, int requestCode, String[] permissions, int[] grantResults) {
        List<String> denied = new ArrayList<>();
        // Bounded by the shorter array, so mismatched lengths never index past either one.
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        // An empty grantResults, as when the request is interrupted, leaves denied empty but skips
        // onGranted, so no callback fires at all.
        if (denied.isEmpty() && grantResults.length > 0) {
            callback.onGranted(target, requestCode);
            return;
        }
        Activity activity = PermissionUtils.getActivity2(target);
        List<String> noShow = new ArrayList<>();
        List<String> show = new ArrayList<>();
        for (String permission : denied) {
            // With no activity found, every denied permission goes to onDenied. Both callbacks can
            // fire for one result, for example two denied permissions where only one has no
            // rationale left.
            if (activity != null && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                noShow.add(permission);
            } else {
                show.add(permission);
            }
        }
        if (!show.isEmpty()) {
            callback.onDenied(target, requestCode, show);
        }
        if (!noShow.isEmpty()) {
            callback.onDeniedNoShow(target, requestCode, noShow);
        }
    }
}
