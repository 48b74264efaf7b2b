/*
 * Extends the library requester so that a plain denial also reaches an app-level
 * PermissionCallback. The constructor swaps the inherited dispatcher for one that forwards results
 * to the library's resultCallback. setCallback stores the app callback and adapts it to the
 * library Callback. The hosting Activity must pass its permission results to handleResult for any
 * of this to run.
 */
package com.bribeno.cartrading.permission;

import android.app.Activity;

import java.util.List;

import cn.rallera.cplibrary.util.permission.PermissionDispatcher;
import cn.rallera.cplibrary.util.permission.PermissionRequester;

/**
 * 权限请求：在 PermissionRequester 之上加拒绝回调，结果由 handleResult 交回
 */
public class BasePermissionRequester extends PermissionRequester {
    private PermissionCallback permissionCallback;

    public BasePermissionRequester(Activity activity) {
        super(activity);
        // 拒绝时先按 PermissionRequester 的规则处理，再通知 onDenied
        dispatcher = new PermissionDispatcher(new cn.rallera.cplibrary.util.permission.PermissionCallback<Object>() {
            @Override
            public void onGranted(Object target, int requestCode) {
                // resultCallback is read when a result arrives, not when the dispatcher is built,
                // so it sees a callback set later through setCallback.
                resultCallback.onGranted(target, requestCode);
            }

            @Override
            public void onDenied(Object target, int requestCode, List<String> deniedPermission) {
                resultCallback.onDenied(target, requestCode, deniedPermission);
                // Null until setCallback runs, so a denial before that reaches only the library.
                if (permissionCallback != null)
                    permissionCallback.onDenied();
            }

            @Override
            public void onDeniedNoShow(Object target, int requestCode, List<String> deniedPermission) {
                // This path does not call permissionCallback.onDenied; only the library handles
                // it.
                resultCallback.onDeniedNoShow(target, requestCode, deniedPermission);
            }
        });
    }

    public BasePermissionRequester setCallback(final PermissionCallback callback) {
        permissionCallback = callback;
        // Calls the inherited setCallback(Callback) overload, not this method. The app callback
        // receives onGranted, onGoToSettings and onCancel through it.
        setCallback(new Callback() {
            @Override
            public void onGranted(Object target, int requestCode) {
                callback.onGranted(target, requestCode);
            }

            @Override
            public void onGoToSettings() {
                callback.onGoToSettings();
            }

            @Override
            public void onCancelled() {
                callback.onCancel();
            }
        });
        return this;
    }

    public void handleResult(int requestCode, String[] permissions, int[] grantResults) {
        onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public interface PermissionCallback {
        void onGranted(Object target, int requestCode);

        void onDenied();

        void onGoToSettings();

        void onCancel();
    }
}
