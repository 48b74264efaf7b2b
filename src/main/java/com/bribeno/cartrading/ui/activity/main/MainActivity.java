/*
 * Main tab screen with two tabs. Each fragment is created on first need, and the base tab activity
 * switches between them. The kill flag set elsewhere picks the second tab once and is then
 * cleared. initView registers sharing, checks for updates, starts the ad manager and the crash
 * reporter. Each onResume asks for the app status and stores a freshly fetched access token. Back
 * needs two presses within two seconds to leave.
 */
package com.bribeno.cartrading.ui.activity.main;

import android.view.KeyEvent;

import cn.rallera.cplibrary.util.ActivityStack;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.system.AppSettingsUtil;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.base.BaseTabFragmentActivity;
import com.bribeno.cartrading.common.AppConfig;
import com.bribeno.cartrading.event.IndexHolder;
import com.bribeno.cartrading.helper.AppHelper;
import com.bribeno.cartrading.ads.AdManager;
import com.bribeno.cartrading.api.TradeApi;
import com.bribeno.cartrading.model.TabLayoutEntity;
import com.bribeno.cartrading.net.base.BaseObserver;
import com.bribeno.cartrading.net.base.BaseResponse;
import com.bribeno.cartrading.ui.activity.workbench.PrivacyLimitActivity;
import com.bribeno.cartrading.ui.fragment.NewPreliminaryEntryFragment;
import com.bribeno.cartrading.ui.fragment.WorkBenchFragment;
import com.bribeno.cartrading.wxapi.WxShareHelper;
import com.tencent.bugly.crashreport.CrashReport;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseTabFragmentActivity {

    /**
     * Tab order matters: index 0 and 1 must match the fragments built in createFragment and both
     * icon arrays.
     */
    private String[] tabTitles = new String[]{"预录入", "工作台"};
    private int[] selectedTabIcons = new int[]{R.drawable.ic_launcher, R.drawable.ic_launcher};
    private int[] tabIcons = new int[]{R.drawable.ic_launcher, R.drawable.ic_launcher};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public boolean isImmersive() {
        return true;
    }

    @Override
    protected BaseActivity getSelf() {
        return this;
    }

    @Override
    protected int[] getSelectedIcons() {
        return selectedTabIcons;
    }

    @Override
    protected int[] getUnselectedIcons() {
        return tabIcons;
    }

    @Override
    protected String[] getTitles() {
        return tabTitles;
    }

    @Override
    public void onTabSelected(int position) {
        super.onTabSelected(position);

        for (int i = 0; i < tabTitles.length; i++) {
            if (i == position) {
                tabLayout.getTitleView(i).setTextSize(18);
            } else {
                tabLayout.getTitleView(i).setTextSize(16);
            }
        }
    }

    @Override
    protected void createFragment(int position) {

        // A fragment is built only when this position has none yet, so switching back reuses it. A
        // position other than 0 or 1 gets no fragment.
        if (StringUtils.isEmpty(fragmentMap.get(position))) {
            if (position == 0) {
                fragmentMap.put(position, new NewPreliminaryEntryFragment());
            } else if (position == 1) {
                fragmentMap.put(position, new WorkBenchFragment());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishEventBus(IndexHolder event) {

    }

    @Override
    public void initView() {
        super.initView();
        TabLayoutEntity tabEntity = (TabLayoutEntity) tabEntities.get(0);
        WxShareHelper.register(this);
        AppHelper.checkUpdate(getSelf(), false, () -> { });
        AdManager.init(this);

        initCrashReport();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppHelper.releaseFaceLogic();
    }

    private void initCrashReport() {
        CrashReport.UserStrategy userStrategy = new CrashReport.UserStrategy(getApplicationContext());
        userStrategy.setDeviceModel(AppSettingsUtil.getDeviceModel());
        // Bugly's initCrashReport sets up reporting with the app id from AppConfig, the debug flag
        // set to true, and a strategy that carries the device model.
        CrashReport.initCrashReport(getApplicationContext(), AppConfig.sdkAppId5, true, userStrategy);
    }

    private void requestAppStatus() {
        TradeApi.loadStatus().subscribe(new BaseObserver<BaseResponse>(getSelf()) {
            @Override
            protected void handleSuccess(BaseResponse data) {
            }
        });
    }

    private long lastBackPressTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {

            // Example: a press at t shows the hint and stores t. A second press at t+1500 ms
            // exits. A press at t+2500 ms shows the hint again and restarts the window.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                showToast("再按一次退出程序");
                lastBackPressTime = System.currentTimeMillis();
            } else {
                // Clearing the kill flag and closing PrivacyLimitActivity, which the splash may
                // have stacked above Main, makes the next launch start clean.
                app.setIsKill("");
                ActivityStack.getInstance().finishActivity(PrivacyLimitActivity.class);
                removeFromStack();
                finish();
            }
            // Returning true consumes every back press, so the base class never runs its own back
            // handling here.
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //请求app状态
        requestAppStatus();

        // The token is stored on the app object on every resume, so later requests see the most
        // recent value.
        AppHelper.fetchBaiduSecret(getSelf(), new AppHelper.StringCallback() {
            @Override
            public void onResult(String accessToken) {
                app.setAccessToken(accessToken);
            }
        });
    }

    @Override
    protected int getDefaultTab() {
        // The flag is cleared as soon as it is read. Only the first tab choice after the splash's
        // "1" path opens the workbench tab, and later calls return 0.
        if ("1".equals(app.getIsKill())) {
            app.setIsKill("");
            return 1;
        } else {
            return 0;
        }
    }
}
