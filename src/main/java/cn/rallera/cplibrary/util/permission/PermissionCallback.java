/*
 * Receives the outcome of a permission request for a target and request code, with the list of
 * denied permissions when it fails.
 */
package cn.rallera.cplibrary.util.permission;

import java.util.List;

/**
 * perm请求回调
 */

public interface PermissionCallback<T> {
    void onGranted(T target, int requestCode);
    void onDenied(T target, int requestCode, List<String> deniedPermission);
    void onDeniedNoShow(T target, int requestCode, List<String> deniedPermission);
}
