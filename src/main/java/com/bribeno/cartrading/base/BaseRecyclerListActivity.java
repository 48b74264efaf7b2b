/*
 * Base for paged list screens. It wires a RecyclerView to a BaseQuickAdapter and an optional
 * SwipeRefreshLayout, then sends both pull-to-refresh and load-more into the subclass's
 * loadData(type, page). Type 0 means reload from page 1, and type 1 means fetch page getPage() +
 * 1.
 */
package com.bribeno.cartrading.base;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.rallera.cplibrary.util.LogUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bribeno.cartrading.R;

public abstract class BaseRecyclerListActivity extends SwipeBackActivity implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    protected RecyclerView recyclerView;
    protected SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public void initView() {
        // The layout must contain R.id.recyclerView. R.id.swipe_refresh_layout may be absent,
        // which is why it is null-checked below.
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        // initAdapter runs first because getAdapter is expected to return the adapter it creates.
        initAdapter();
        recyclerView.setAdapter(getAdapter());
        getAdapter().setOnLoadMoreListener(this, recyclerView);
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setOnRefreshListener(this);
            // This only shows the spinner; SwipeRefreshLayout does not call onRefresh here, so the
            // first load must be started by the subclass.
            swipeRefreshLayout.setRefreshing(true);
        }
        recyclerView.setHasFixedSize(true);
    }

    protected abstract void initAdapter();

    protected abstract BaseQuickAdapter getAdapter();

    protected abstract void loadData(int type, int page);

    protected abstract int getPage();

    @Override
    public void onLoadMoreRequested() {
        // For example, if getPage() returns 2, this requests page 3 with type 1.
        int page = getPage() + 1;
        LogUtils.debug("","****************1="+page);
        loadData(1, page);
    }

    @Override
    public void onRefresh() {
        // Load-more is turned off so a next-page request cannot overlap the reload of page 1.
        // Nothing in this class turns it back on.
        getAdapter().setEnableLoadMore(false);
        loadData(0, 1);
    }
}
