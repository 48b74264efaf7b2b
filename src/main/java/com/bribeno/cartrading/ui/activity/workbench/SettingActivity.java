/*
 * Runs the settings screen, which shows the cache size, app version and an environment flag, and
 * offers cache clearing, logout, update checking, account closure and policy pages. initData
 * starts a timer whose ticks recompute the cache folder size into the clear label. Cache clearing
 * is gated by canClearCache and a read/write permission request, whose result returns through
 * onRequestPermissionsResult to the same requester. Logout asks for confirmation, then clears user
 * data, opens login and finishes both this screen and the main screen.
 */
package com.bribeno.cartrading.ui.activity.workbench;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.storage.AppStorage;
import cn.rallera.cplibrary.util.ActivityStack;
import cn.rallera.cplibrary.util.CacheUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.util.system.AppSettingsUtil;
import cn.rallera.cplibrary.util.timer.RepeatingTimer;
import cn.rallera.cplibrary.util.timer.TimerCallback;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.base.SwipeBackActivity;
import com.bribeno.cartrading.common.AppConfig;
import com.bribeno.cartrading.common.EnvType;
import com.bribeno.cartrading.helper.AppHelper;
import com.bribeno.cartrading.helper.DialogUtils;
import com.bribeno.cartrading.permission.BasePermissionRequester;
import com.bribeno.cartrading.permission.ReadWritePermissions;
import com.bribeno.cartrading.ui.activity.login.LoginActivity;
import com.bribeno.cartrading.ui.activity.main.MainActivity;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * @className: SettingActivity
 * @description: 设置
 */
public class SettingActivity extends SwipeBackActivity {

    @Bind(R.id.tv_privacy)
    TextView tvPrivacy;
    @Bind(R.id.tv_protocol)
    TextView tvProtocol;
    @Bind(R.id.tv_clear)
    TextView tvClear;
    @Bind(R.id.tv_logout)
    Button tvLogout;
    @Bind(R.id.tv_logoff)
    TextView tvLogoff;
    @Bind(R.id.tv_flag)
    TextView tvFlag;
    @Bind(R.id.tv_version)
    TextView tvVersion;
    /**
     * Set false when a clear starts and reset to true only when the user goes to system settings,
     * so after a grant or denial later taps on the clear row do nothing for the rest of this
     * screen's life.
     */
    private boolean canClearCache = true;
    /**
     * Created on the first clear request; the permission-result override forwards every result to
     * it.
     */
    private BasePermissionRequester permissionRequester;

    /**
     * Requests the read/write permissions with request code 1; a grant deletes the cache, a cancel
     * closes the screen, and a denial changes nothing.
     */
    private void clearCache() {
        canClearCache = false;
        permissionRequester = new BasePermissionRequester(getSelf());
        permissionRequester.setCallback(new BasePermissionRequester.PermissionCallback() {
            @Override
            public void onGranted(Object o, int i) {
                doClearCache();
            }

            @Override
            public void onDenied() {

            }

            @Override
            public void onCancel() {
                removeFromStack();
            }

            @Override
            public void onGoToSettings() {
                canClearCache = true;
            }
        });
        permissionRequester.requestPermissions(ReadWritePermissions.permissions, 1);
    }

    /**
     * Each timer tick reads the cache folder size in bytes and shows whole kilobytes by integer
     * division: for example, 2,560 bytes shows "2k", and anything under 1,024 bytes shows "0k".
     * Any exception is printed and the label is left unchanged.
     */
    private void loadCacheSize() {
        new RepeatingTimer(new TimerCallback() {
            @Override
            public void onTick(int time) {
                try {
                    long size = CacheUtils.getFolderSize(
                            new AppStorage(getSelf()).getCacheDir());
                    int curCacheSize = (int) (size / 1024L);
                    if (curCacheSize == 0) {
                        tvClear.setText("0k");
                    } else {
                        tvClear.setText(curCacheSize + "k");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void end() {

            }
        }, 0, 10, 1).start();
    }

    /**
     * The delete callback reports code 1 for a successful clear, which resets the label to "0k";
     * any other code shows a toast saying there was no cache to remove.
     */
    private void doClearCache() {
        CacheUtils.deleteFolder(new AppStorage(getSelf()).getCacheDir(), new CacheUtils.DeleteCallback() {
            @Override
            public void onResult(int code) {
                if (code == 1) {
                    showToast("清除成功");
                    tvClear.setText("0k");
                } else {
                    showToast("没有缓存无需处理");
                }
            }
        }, true);
    }
    /**
     * On confirm, it clears user data and opens login before finishing this screen and
     * MainActivity, so Back cannot return to a screen that still belongs to the old session.
     */
    private void confirmLogout() {
        DialogUtils.createConfirmPopup(getSelf(), "温馨提示", "确定退出当前账号吗？", "取消", "确定", null, new OnConfirmListener() {
            @Override
            public void onConfirm() {
                app.clearUserData(getSelf());
                openActivity(LoginActivity.class);
                removeFromStack();
                ActivityStack.getInstance().finishActivity(MainActivity.class);
            }
        });

    }

    @Override
    protected void initData() {
        loadCacheSize();
    }

    @Override
    public void initView() {
        tvVersion.setText(AppSettingsUtil.getVersionName((Context) getSelf()));
        // The environment flag is hidden in the release environment and shown in every other one.
        tvFlag.setVisibility(AppConfig.environment == EnvType.RELEASE ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        permissionRequester.handleResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R.id.tv_privacy, R.id.tv_protocol, R.id.ll_clear, R.id.tv_logout, R.id.ll_version,R.id.tv_logoff,R.id.tv_protocol_user})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_privacy:
                openActivity(PrivacyLimitActivity.class);
                break;
            case R.id.tv_protocol:
                openWebPage("隐私条款", AppConfig.registProtocolUrl);
                break;
            case R.id.ll_clear:
                // Taps are ignored while canClearCache is false, so at most one permission flow
                // starts at a time.
                if (canClearCache) {
                    clearCache();
                }
                break;
            case R.id.tv_logout:
                confirmLogout();
                break;
            case R.id.ll_version:
                // The update check is asked to report its result (true flag) after the loading
                // dialog shows; its finish callback does nothing here.
                LoadingDialog.show(getSelf(), "版本检测中");
                AppHelper.checkUpdate(getSelf(), true, new AppHelper.FinishCallback() {
                    @Override
                    public void finish() {
                    }
                });
                break;
            case R.id.tv_logoff:   //注销账户
                openActivity(CloseAccountActivity.class);
                break;
            case R.id.tv_protocol_user:  //用户协议
                openWebPage("用户协议", AppConfig.useProtocolUrl);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public String getTitleText() {
        return "设置";
    }

    @Override
    public String getRightTitle() {
        return null;
    }

    @Override
    protected BaseActivity getSelf() {
        return SettingActivity.this;
    }
}
