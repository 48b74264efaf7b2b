/*
 * Each instance belongs to one activity and remembers at most one number waiting for permission.
 * call rejects empty numbers and optionally asks for confirmation. dial then either starts the
 * call or requests CALL_PHONE and keeps the number in pendingPhone. The activity must pass its
 * permission result to handleResult, which dials once if permission was granted.
 */
package com.bribeno.cartrading.helper;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cn.rallera.cplibrary.util.StringUtils;

import com.bribeno.cartrading.base.BaseActivity;

/**
 * 拨打电话：needConfirm 先弹确认框；directCall 直接呼出（需电话权限，请求码 400，结果经 handleResult 回来），
 * 否则打开拨号盘并填好号码。
 */
public class CallHelper {
    public static final int REQUEST_CODE = 400;

    private final BaseActivity activity;
    private final boolean needConfirm;
    private final boolean directCall;
    /**
     * Holds the number between the permission request and handleResult; a newer request made
     * before the result arrives replaces it.
     */
    private String pendingPhone;

    public CallHelper(BaseActivity activity, boolean needConfirm, boolean directCall) {
        this.activity = activity;
        this.needConfirm = needConfirm;
        this.directCall = directCall;
    }

    public void call(String phone) {
        if (StringUtils.isEmpty(phone)) {
            activity.showToast("暂无联系电话");
            return;
        }
        if (needConfirm) {
            DialogUtils.createConfirmPopup(activity, "拨打电话", phone, "取消", "拨打", null, () -> dial(phone));
        } else {
            dial(phone);
        }
    }

    private void dial(String phone) {
        // The permission check applies only to direct calls; opening the dialer needs no
        // permission.
        if (directCall && ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            pendingPhone = phone;
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CODE);
            return;
        }
        Intent intent = new Intent(directCall ? Intent.ACTION_CALL : Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    public void handleResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE || pendingPhone == null) {
            return;
        }
        String phone = pendingPhone;
        // Cleared before dialing, so a repeated result for the same request does not dial again.
        pendingPhone = null;
        // An empty grantResults array, as when the request is interrupted, counts as denied.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            dial(phone);
        } else {
            activity.showToast("未获得拨打电话权限");
        }
    }
}
