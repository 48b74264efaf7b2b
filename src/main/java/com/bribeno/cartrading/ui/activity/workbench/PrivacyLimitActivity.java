/*
 * Shows, as switch images, whether camera, storage, call and notification access are on, and sends
 * taps to the system settings screens where the user can change them. The switch states are read
 * again in every onResume, so coming back from settings shows the new state. When the activity is
 * recreated from saved state, it marks the app as killed and restarts from SplashActivity in a
 * cleared task.
 */
package com.bribeno.cartrading.ui.activity.workbench;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.LogUtils;
import cn.rallera.cplibrary.util.NotificationUtils;
import cn.rallera.cplibrary.util.system.AppSettingsUtil;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.base.SwipeBackActivity;
import com.bribeno.cartrading.ui.activity.login.SplashActivity;

public class PrivacyLimitActivity extends SwipeBackActivity {
    @Bind(R.id.iv_camera)
    ImageView ivCamera;
    @Bind(R.id.iv_storage)
    ImageView ivStorage;
    @Bind(R.id.iv_call)
    ImageView ivCall;
    @Bind(R.id.iv_notify)
    ImageView ivNotify;

    @Override
    public void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // savedInstanceState is non-null only when the activity is being recreated. In that case
        // setIsKill("1") is recorded on app and SplashActivity is started in a new task.
        if (savedInstanceState != null) {
            LogUtils.debug("", "---savedInstanceState=" + savedInstanceState.toString());
            app.setIsKill("1");
            Intent intent = new Intent();
            // NEW_TASK together with CLEAR_TASK finishes every activity already in the task, this
            // one included, before SplashActivity starts.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            openActivityWithIntent(intent, SplashActivity.class);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.debug("", "---onResume=");
        // Refreshing here rather than in initView lets the switches follow changes made in the
        // settings screens opened from this activity.
        refreshPermissionStates();
    }

    private void setSwitchState(ImageView view, boolean isOn) {
        // isOn true gives the switch_on background, false gives switch_off.
        view.setBackgroundResource(isOn ? R.drawable.switch_on : R.drawable.switch_off);
    }

    private void refreshPermissionStates() {
        LogUtils.debug("", "---b=" + (ContextCompat.checkSelfPermission(getBaseContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED));
        setSwitchState(ivCamera, ContextCompat.checkSelfPermission(getBaseContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED);
        setSwitchState(ivStorage, ContextCompat.checkSelfPermission(getSelf(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
        setSwitchState(ivCall, ContextCompat.checkSelfPermission(getSelf(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED);
        // Notification state comes from NotificationUtils rather than from a runtime permission
        // check.
        setSwitchState(ivNotify, NotificationUtils.isEnabled(getSelf()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy_limit;
    }

    @Override
    public String getRightTitle() {
        return null;
    }

    @Override
    public String getTitleText() {
        return "隐私权限";
    }

    @Override
    protected BaseActivity getSelf() {
        return this;
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.iv_camera, R.id.iv_storage, R.id.iv_call, R.id.iv_notify})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The three permission switches only display state and request nothing; each opens the
            // app's settings page.
            case R.id.iv_camera:   //相机
            case R.id.iv_storage://文件存储
            case R.id.iv_call:    //拨打电话
                AppSettingsUtil.openAppSettings(getSelf());
                break;
            case R.id.iv_notify://通知栏权限
                //应用设置
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Intent intent = new Intent();
                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                    intent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
                    startActivity(intent);
                } else {
                    NotificationUtils.openSettings(getSelf());
                }
                break;
            default:
                break;
        }
    }
}
