/*
 * Shows an entry screen that pads its title below the status bar, runs an update check, and then
 * asks for notification permission. Taps on the trading row open BaseWebviewActivity with a "url"
 * extra built from AppConfig.njIndexUrl and the current token. The preliminary row is bound for
 * clicks, but its case takes no action.
 */
package com.bribeno.cartrading.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.ActivityUtils;
import cn.rallera.cplibrary.util.DensityUtils;
import cn.rallera.cplibrary.util.NotificationUtils;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.base.BaseApplication;
import com.bribeno.cartrading.base.BaseFragment;
import com.bribeno.cartrading.base.BaseWebviewActivity;
import com.bribeno.cartrading.common.AppConfig;
import com.bribeno.cartrading.helper.AppHelper;

public class PreliminaryEntryFragment extends BaseFragment {

    @Bind(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void initArgs(Bundle bundle) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_preliminary_entry;
    }

    @Override
    protected BaseFragment getSelf() {
        return this;
    }

    @Override
    public void initData() {
        // Notification permission is only requested after AppHelper.checkUpdate reports completion, so
        // the two prompts never overlap.
        AppHelper.checkUpdate(activity, false, new AppHelper.FinishCallback() {
            @Override
            public void finish() {
                requestNotifyPermission();
            }
        });
    }

    /**
     * Confirming does nothing further; cancelling only shows a toast warning that message
     * notifications will not arrive.
     */
    private void requestNotifyPermission() {
        NotificationUtils.requestPermission(activity, false, new NotificationUtils.PermissionCallback() {

            @Override
            public void confirm() {

            }

            @Override
            public void cancel() {
                showToast("若禁止，消息通知将收不到");
            }
        });
    }

    @Override
    protected void initView() {
        // The top padding is the status bar height plus 15dp and the bottom padding is 15dp, so
        // the title text clears the status bar.
        tvTitle.setPadding(0,
                ActivityUtils.getStatusBarHeight(activity) + DensityUtils.dp2px(activity, 15.0F),
                0, DensityUtils.dp2px(activity, 15.0F));
    }

    @OnClick({R.id.ll_preliminary, R.id.ll_trading})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_preliminary:
                break;
            case R.id.ll_trading:
                Intent intent = new Intent();
                // The url is the base url with the token appended by plain string concatenation.
                // It is built at click time, so it uses whatever token is current then.
                intent.putExtra("url", AppConfig.njIndexUrl + BaseApplication.getToken());
                openActivityWithIntent(intent, BaseWebviewActivity.class);
                break;

        }
    }
}
