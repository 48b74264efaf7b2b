/*
 * Base screen for the app. onCreate uses the subclass layout alone when isImmersive() is true;
 * otherwise it inflates that layout into the fl_base_content frame of activity_base. It then binds
 * views, adds the page to ActivityStack and registers with EventBus only if a subclass declares an
 * @Subscribe method. Subclasses supply behaviour through hook methods that run in a fixed order:
 * init, initView, initTitleBar, initData. onDestroy undoes the registration, the stack entry and
 * the view binding, and the navigation helpers build intents from the city held in
 * BaseApplication.
 */
package com.bribeno.cartrading.base;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.common.OperationType;
import com.bribeno.cartrading.helper.ImageLoader;
import com.bribeno.cartrading.ui.activity.login.LoginActivity;
import com.bribeno.cartrading.ui.activity.login.ProtocolWebviewActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

import butterknife.ButterKnife;
import cn.rallera.cplibrary.util.ActivityStack;
import cn.rallera.cplibrary.util.ToastUtil;

/**
 * 所有页面的基类：加载布局（非沉浸式页面外包标题栏）、绑定控件、入栈、按需注册 EventBus，
 * 依次调用 init()、initView()、标题栏、initData()。
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Set in onCreate from getApplication(), so it is null before onCreate runs; the cast fails
     * unless the application class is BaseApplication.
     */
    protected BaseApplication app;

    protected abstract int getLayoutId();

    protected abstract BaseActivity getSelf();

    public void initView() {
    }

    protected void initData() {
    }

    protected void init() {
    }

    public String getTitleText() {
        return null;
    }

    /**
     * Defaults to getTitleText(); a null from either hides the whole title bar in initTitleBar.
     */
    public String getPageTitle() {
        return getTitleText();
    }

    public String getRightTitle() {
        return null;
    }

    /**
     * Zero means no right icon; any non-zero drawable id is shown in iv_title_right.
     */
    protected int getRightIconRes() {
        return 0;
    }

    /**
     * True makes the subclass layout the whole content view, with no activity_base wrapper around
     * it.
     */
    public boolean isImmersive() {
        return false;
    }

    protected boolean isImmersiveStyle() {
        return false;
    }

    protected boolean isTitleLineVisible() {
        return true;
    }

    protected boolean isBackVisible() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = (BaseApplication) getApplication();
        // Runs before setContentView so subclasses can adjust the window and status bar before any
        // views exist.
        setupStatusBar();
        if (isImmersive()) {
            setContentView(getLayoutId());
        } else {
            setContentView(R.layout.activity_base);
            // Attaches the page layout inside the wrapper's content frame, below the wrapper's
            // title bar.
            LayoutInflater.from(this).inflate(getLayoutId(), (ViewGroup) findViewById(R.id.fl_base_content), true);
        }
        // Binding after both layouts are in place lets injected views come from either the wrapper
        // or the page layout.
        ButterKnife.bind(this);
        ActivityStack.getInstance().addActivity(this);
        if (hasSubscriber()) {
            EventBus.getDefault().register(this);
        }
        init();
        initView();
        // Runs after initView so a title computed there is already available to getPageTitle.
        initTitleBar();
        initData();
        // Applies the fade transition to the opening of this page.
        slideForward();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Mirrors the conditional registration in onCreate, so pages without subscribers are never
        // passed to unregister.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        ActivityStack.getInstance().removeActivity(this);
        ButterKnife.unbind(this);
    }

    /**
     * EventBus 对没有 @Subscribe 方法的类注册时会抛异常，所以只注册有订阅方法的页面
     */
    private boolean hasSubscriber() {
        // Walks from the runtime class up to, but not including, BaseActivity, so subscriber
        // methods in intermediate base classes also count; e.g. Page extends ListBase extends
        // BaseActivity checks both Page and ListBase.
        for (Class<?> c = getClass(); c != BaseActivity.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscribe.class)) {
                    return true;
                }
            }
        }
        return false;
    }

    protected void setupStatusBar() {
    }

    /**
     * 标题栏：标题、返回、右侧文字或图标；在 initView() 之后调用，标题可在 initView() 中才确定
     */
    protected void initTitleBar() {
        View titleBar = findViewById(R.id.rl_title_bar);
        // Layouts without a title bar, such as immersive ones, skip all title setup.
        if (titleBar == null) return;
        String title = getPageTitle();
        if (title == null) {
            titleBar.setVisibility(View.GONE);
            return;
        }
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        View back = findViewById(R.id.ll_title_back);
        // INVISIBLE rather than GONE keeps the back area's space, so the title does not shift.
        back.setVisibility(isBackVisible() ? View.VISIBLE : View.INVISIBLE);
        back.setOnClickListener(v -> finishWithAnimation());
        TextView rightTitle = findViewById(R.id.tv_title_right);
        // A null right title leaves the text view empty.
        rightTitle.setText(getRightTitle());
        ImageView rightIcon = findViewById(R.id.iv_title_right);
        if (getRightIconRes() != 0) {
            rightIcon.setImageResource(getRightIconRes());
            rightIcon.setVisibility(View.VISIBLE);
        } else {
            rightIcon.setVisibility(View.GONE);
        }
        findViewById(R.id.v_title_line).setVisibility(isTitleLineVisible() ? View.VISIBLE : View.GONE);
    }

    public BaseApplication getApp() {
        return app;
    }

    public void showToast(String msg) {
        ToastUtil.showToast(this, msg);
    }

    public void openActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /**
     * intent 只带参数，目标页面由 cls 指定
     */
    public void openActivityWithIntent(Intent intent, Class<?> cls) {
        // setClass replaces any target already set on the intent, so only its extras and flags
        // carry over.
        intent.setClass(this, cls);
        startActivity(intent);
    }

    /**
     * 打开结果页等根据状态显示的页面，状态放在 "applyState" 中
     */
    public void openActivityWithState(OperationType state, Class<?> cls) {
        Intent intent = new Intent();
        intent.putExtra("applyState", state);
        openActivityWithIntent(intent, cls);
    }

    public void openWebPage(String title, String url) {
        Intent intent = new Intent();
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        openActivityWithIntent(intent, ProtocolWebviewActivity.class);
    }

    /**
     * 打开所选城市的预录入步骤页：南京、马鞍山各有自己的页面，其余城市用通用的
     */
    public void navigateToPreliminary() {
        // The 南京 check runs first; any other city whose name contains 马鞍山 gets its own page, and
        // every remaining city, including an empty selection, gets the generic page.
        if (app.isNJ()) {
            openActivity(com.bribeno.cartrading.ui.activity.nj.NjAddPreliminaryActivity.class);
        } else if (app.getSelectCityName().contains("马鞍山")) {
            openActivity(com.bribeno.cartrading.ui.activity.ah.added.AhPreliminaryProgressActivity.class);
        } else {
            openActivity(com.bribeno.cartrading.ui.activity.js.PreliminaryProgressActivity.class);
        }
    }

    /**
     * 从页面栈中移除并关闭当前页面
     */
    public void removeFromStack() {
        ActivityStack.getInstance().removeActivity(this);
        finish();
    }

    public void finishWithAnimation() {
        // overridePendingTransition called right after finish sets the exit animation for this
        // page.
        removeFromStack();
        slideBackward();
    }

    protected void slideForward() {
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    protected void slideBackward() {
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * 全屏查看图片，点击关闭
     */
    public void showImagePreview(ImageView imageView, Object url) {
        // Nothing opens for a null url or one whose string form is empty; String.valueOf lets any
        // object type be passed as the url.
        if (url == null || String.valueOf(url).isEmpty()) return;
        Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView preview = new ImageView(this);
        preview.setScaleType(ImageView.ScaleType.FIT_CENTER);
        ImageLoader.loadImage(this, String.valueOf(url), preview);
        preview.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(preview);
        dialog.show();
    }

    /**
     * 登录失效：清除用户数据，关闭所有页面回到登录页
     */
    public void logout() {
        app.clearUserData(this);
        // Every stacked page is finished first, then the login page starts in a new task;
        // CLEAR_TASK only works together with NEW_TASK and drops anything left in the old task.
        ActivityStack.getInstance().finishAll();
        Intent intent = new Intent(this, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
