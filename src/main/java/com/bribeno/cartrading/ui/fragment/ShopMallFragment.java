/*
 * Shows a pull-to-refresh screen built from R.layout.fragment_shop_mall: the @Bind field receives
 * the SwipeRefreshLayout, and initView then makes the fragment its refresh listener and turns the
 * spinner off. Hide/show changes and user-visible hints are passed to the superclass and then
 * logged.
 */
package com.bribeno.cartrading.ui.fragment;

import android.os.Bundle;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;

import cn.rallera.cplibrary.util.LogUtils;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.base.BaseFragment;

/**
 * 车辆商城
 */
public class ShopMallFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @Override
    public void initData() {
        LogUtils.info("","车辆商城  创建");
    }

    @Override
    protected void initArgs(Bundle bundle) {

    }

    @Bind(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshL;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_mall;
    }

    @Override
    protected void initView() {
        // swipeRefreshL is null until the view binder has run, so this depends on binding having
        // happened first.
        swipeRefreshL.setOnRefreshListener(this);
        // Starts with the spinner off so the screen does not appear to be loading.
        swipeRefreshL.setRefreshing(false);
    }

    @Override
    protected BaseFragment getSelf() {
        return this;
    }

    @Override
    public void onRefresh() {


    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.info("","hidden="+hidden);

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtils.info("","isVisibleToUser="+isVisibleToUser);

    }

    @Override
    public void onResume() {
        super.onResume();

    }

}
