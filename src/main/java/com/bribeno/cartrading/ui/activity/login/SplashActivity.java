/*
 * Decides where the app goes at launch. initView either shows a swipeable guide or shows the
 * splash and, after one second, routes to the login screen, an ad splash, or the main screen,
 * depending on login state, the ad switch and the app's kill flag. onCreate first catches two
 * cases: a restored instance, which goes straight to PrivacyLimitActivity, and a launcher start
 * while the task already exists, which just closes this screen. Every exit path calls
 * removeFromStack and then finish, through startActivityAndFinish or directly.
 */
package com.bribeno.cartrading.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;

import cn.rallera.cplibrary.util.ActivityUtils;
import cn.rallera.cplibrary.util.LogUtils;
import cn.rallera.cplibrary.util.SpUtils;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bribeno.cartrading.R;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.helper.ImageLoader;
import com.bribeno.cartrading.ui.activity.ad.CSJSplashActivity;
import com.bribeno.cartrading.ui.activity.main.MainActivity;
import com.bribeno.cartrading.ui.activity.workbench.PrivacyLimitActivity;
import com.bribeno.cartrading.ui.activity.workbench.SettingActivity;

public class SplashActivity extends BaseActivity {

    @Bind(R.id.rl_splash)
    RelativeLayout rlSplash;
    @Bind(R.id.guide_vp)
    ViewPager viewPager;
    RelativeLayout enterMainLayout;

    /**
     * One page per entry: getCount returns this length, and the last index (3 here) is the page
     * that shows the enter button.
     */
    private int[] guideImages = new int[]{R.drawable.ic_launcher, R.drawable.ic_launcher,
            R.drawable.ic_launcher, R.drawable.ic_launcher};

    /**
     * Created on the main thread, so the delayed navigation runs on the UI thread, and onCreate
     * can cancel it with removeCallbacksAndMessages.
     */
    private final Handler navigateHandler = new Handler();


    /**
     * 启动页或闪屏
     */
    private void navigateNext() {
        // After 1000 ms the route is: logged in with kill flag "1" opens a three-screen stack;
        // logged in with ads on and the ad SDK ready opens the ad splash; any other logged-in case
        // opens Main. Logged out with ads ready also opens the ad splash; otherwise user data is
        // cleared and Login opens.
        navigateHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                /**
                 * 导航到下一个activity
                 */
                if(app.isLogin()){
                    LogUtils.log("" , "--baseApplication.getIsKill()="+app.getIsKill());
                    if("1".equals(app.getIsKill())){
                        // startActivities puts the last intent on top, so the user lands on
                        // PrivacyLimitActivity, and back goes to SettingActivity and then
                        // MainActivity. MainActivity also reads the same "1" flag to open its
                        // second tab.
                        Intent[] intents = new Intent[3];
                        intents[0] = new Intent(SplashActivity.this, MainActivity.class);
                        intents[1] = new Intent(SplashActivity.this, SettingActivity.class);
                        intents[2] = new Intent(SplashActivity.this, PrivacyLimitActivity.class);
                        SplashActivity.this.startActivities(intents);
                        removeFromStack();
                        finish();
                        return;
                    }
                    if (app.isOpenAd() && TTAdSdk.isInitSuccess()) {
                        startActivityAndFinish(CSJSplashActivity.class);
                        return;
                    }

                    startActivityAndFinish(MainActivity.class);
                    return;
                }

                if (app.isOpenAd() && TTAdSdk.isInitSuccess()) {
                    startActivityAndFinish(CSJSplashActivity.class);
                    return;
                }

                // Only the logged-out path without an ad clears the stored user data, so Login
                // starts from an empty session.
                app.clearUserData(getSelf());
                startActivityAndFinish(LoginActivity.class);
            }
        } , 1000L);
    }

    /**
     * rl_enter_main is not a bound field, so it is looked up here. It starts hidden and becomes
     * visible only on the last guide page.
     */
    private void initSplashOrGuide() {
        enterMainLayout = (RelativeLayout) findViewById(R.id.rl_enter_main);
        enterMainLayout.setVisibility(View.GONE);
        // isGuideNeeded returns false, so this takes the splash branch and starts the timed
        // navigation.
        if (isGuideNeeded()) {
            rlSplash.setVisibility(View.GONE);
            viewPager.setVisibility(View.VISIBLE);
            initGuidePager();
        } else {
            rlSplash.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.GONE);
            navigateNext();
        }

    }

    /**
     * 初始化启动时的引导页
     */
    private void initGuidePager() {
        // Each page is a new full-size ImageView decoded from guideImages and added to the
        // container. The view itself is returned as the page key, which is why isViewFromObject
        // compares by identity and destroyItem can remove the key as a view.
        PagerAdapter mPagerAdapter = new PagerAdapter() {
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getCount() {
                return guideImages.length;

            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(getSelf());
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                imageView.setImageBitmap(ImageLoader.decodeRawBitmap(SplashActivity.this, guideImages[position]));
                container.addView(imageView);
                return imageView;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        };
        viewPager.setAdapter(mPagerAdapter);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // With four images, only position 3 shows the enter button. Swiping back to an
                // earlier page hides it again. The click listener is set again each time the last
                // page is reached, and each new one replaces the old one.
                if (position == guideImages.length - 1) {
                    enterMainLayout.setVisibility(View.VISIBLE);
                    enterMainLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Stores false under "is_first_enter" in the "sp_first_enter"
                            // preferences before leaving for Login.
                            SpUtils.put(getSelf(), "sp_first_enter", "is_first_enter", false);
                            startActivityAndFinish(LoginActivity.class);
                        }
                    });
                } else {
                    enterMainLayout.setVisibility(View.GONE);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }


    @Override
    public boolean isImmersive() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initView() {
        initSplashOrGuide();
    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    public String getRightTitle() {
        return null;
    }

    @Override
    protected BaseActivity getSelf() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null state means the system recreated this screen instead of starting it fresh.
        // Any navigation already posted is cancelled so it can't start a second screen after this
        // redirect.
        if (savedInstanceState != null) {
            navigateHandler.removeCallbacksAndMessages(null);
            startActivityAndFinish(PrivacyLimitActivity.class);
            return;
        }

        // 应用已在运行时从桌面图标再次启动，直接关闭当前Activity
        if (!SplashActivity.this.isTaskRoot()) {
            Intent mainIntent = getIntent();
            String action = mainIntent.getAction();
            if (mainIntent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                navigateHandler.removeCallbacksAndMessages(null);
                finish();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here; removeFromStack() takes the splash off the stack and closes it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //禁止返回键
            removeFromStack();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void setupStatusBar() {
        ActivityUtils.setStatusBar(getSelf());
    }

    /**
     * Order matters: the next screen is started before this one leaves the activity stack and
     * finishes, so there is always a screen to show.
     */
    private void startActivityAndFinish(Class<?> activityClass) {
        openActivity(activityClass);
        removeFromStack();
        finish();
    }

    /**
     * 是否需要引导页
     */
    private boolean isGuideNeeded() {
        return false;
    }

}
