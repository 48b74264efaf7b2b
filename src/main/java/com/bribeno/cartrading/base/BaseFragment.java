/*
 * Base for fragments hosted by a BaseActivity. onAttach takes the activity and its application,
 * and onCreateView inflates and binds the layout. onViewCreated registers with EventBus when a
 * subclass has @Subscribe methods, then calls initArgs, initView and initData in that order.
 * onDestroyView unregisters and unbinds, so all view setup repeats whenever the view is recreated.
 * Toast and navigation calls are forwarded to the host activity.
 */
package com.bribeno.cartrading.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

import butterknife.ButterKnife;

/**
 * Fragment 基类：加载布局、绑定控件、按需注册 EventBus，依次调用 initArgs()、initView()、initData()
 */
public abstract class BaseFragment extends Fragment {

    protected BaseActivity activity;
    protected BaseApplication app;
    private View rootView;

    protected abstract int getLayoutId();

    protected abstract void initView();

    public abstract void initData();

    protected abstract void initArgs(Bundle arguments);

    protected abstract BaseFragment getSelf();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be a BaseActivity; otherwise this cast throws.
        activity = (BaseActivity) context;
        app = activity.getApp();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        rootView = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The isRegistered check prevents a second register when the view is recreated for the
        // same fragment instance.
        if (hasSubscriber() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // getArguments() is null when the fragment was created without arguments, so
        // implementations must handle null.
        initArgs(getArguments());
        initView();
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        ButterKnife.unbind(this);
    }

    private boolean hasSubscriber() {
        for (Class<?> c = getClass(); c != BaseFragment.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscribe.class)) {
                    return true;
                }
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int id) {
        // Valid only after onCreateView; the result is cast to whatever type the caller assigns it
        // to.
        return (T) rootView.findViewById(id);
    }

    public void showToast(String msg) {
        activity.showToast(msg);
    }

    public void openActivity(Class<?> cls) {
        activity.openActivity(cls);
    }

    public void openActivityWithIntent(Intent intent, Class<?> cls) {
        activity.openActivityWithIntent(intent, cls);
    }
}
