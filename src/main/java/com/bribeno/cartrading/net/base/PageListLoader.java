/*
 * Drives a paged list shown through a BaseQuickAdapter. Callers request a page, then pass the
 * outcome to handleResult or handleError, with loadType 0 for a refresh and any other value for
 * load-more. The loader keeps the page counter, appends rows to the list it was given, and tells
 * the adapter when paging has ended. Empty refreshes and refresh errors are reported through
 * LoadListener, or through an empty-state view whose retry button calls back into the listener.
 */
package com.bribeno.cartrading.net.base;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.rallera.cplibrary.util.LogUtils;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.util.network.NetworkUtils;
import cn.rallera.cplibrary.widget.statelayout.StateLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.helper.EmptyStateHelper;

import java.util.List;

/**
 * description: 网路请求辅助类
 **/
public class PageListLoader<T, K extends BaseQuickAdapter> {

    private BaseActivity activity;
    //第几页，从1开始
    private int page = 1;
    //默认分页大小
    private int pageSize = 10;
    /**
     * While this is negative, handleResult compares the size of the batch just returned against
     * pageSize.
     */
    private int dataSize = -1;
    //加载回调接口
    private LoadListener listener;
    private SwipeRefreshLayout refreshLayout;
    private StateLayout stateLayout;
    //所有数据
    private List<T> data;
    private K adapter;

    /**
     * data is the caller's own list and is cleared and appended in place; after a refresh it is
     * also handed to the adapter, so caller and adapter see the same rows.
     */
    public PageListLoader(BaseActivity activity, SwipeRefreshLayout refreshLayout, RecyclerView recyclerView,
                          StateLayout stateLayout, List<T> beans, K adapter, LoadListener listener) {
        this.refreshLayout = refreshLayout;
        this.stateLayout = stateLayout;
        this.activity = activity;
        this.data = beans;
        this.adapter = adapter;
        this.listener = listener;
    }

    /**
     * 获取当前页码
     */
    public int getPage() {
        return page;
    }


    /**
     * 处理请求结果，结果包含一个线性数组
     * 常用于list接口
     *
     * @param loadType 0为刷新，其他为加载更多
     * @param beans    本次请求到的数据
     */
    public void handleResult(int loadType, List<T> beans) {
        //打开加载更多
        adapter.setEnableLoadMore(true);
        //打开下拉刷新
        if (refreshLayout != null) {
            refreshLayout.setEnabled(true);
        }
        //显示正常页面
        if (stateLayout != null) {
            stateLayout.showContent();
        }
        //刷新
        if (loadType == 0) {
            //重置page
            page = 1;

            if (refreshLayout != null) {
                //若有刷新控件,停止刷新
                refreshLayout.setRefreshing(false);
            }
            //清空数据
            data.clear();
            adapter.setNewData(data);
        } else {
            //加载成功，page加1
            page++;
            //结束加载
            adapter.loadMoreComplete();
        }

        //线性数组判空
        if (StringUtils.isEmpty(beans) || beans.size() <= 0) {
            // page was already incremented above even when a load-more returns nothing. With
            // pageSize 10, an empty load-more after 8 total rows passes true to loadMoreEnd, and
            // after 25 rows it passes false.
            if (loadType == 0) {
                listener.onEmpty();
                LogUtils.log("", this, "刷新状态---没有数据");
            } else {
                //若data.size()小于每次请求的数量，说明已经加载完了，不能再加载更多
                adapter.loadMoreEnd(data.size() < pageSize);
                LogUtils.log("", this, "加载状态---没有数据");
            }

        } else {
            addData(beans, false);
            int lineSize = dataSize < 0 ? beans.size() : dataSize;
            LogUtils.log("", this, "lineSize = " + lineSize + "----beanSize = " + dataSize + "pageSize=" + pageSize);

            // Example with pageSize 10: a refresh returning 7 rows calls loadMoreEnd(true), a
            // load-more returning 10 rows leaves paging open, and a later load-more returning 3
            // rows calls loadMoreEnd(false).
            if (lineSize < pageSize) {
                adapter.loadMoreEnd(loadType == 0);
            }
        }

        LogUtils.log("", this, "cccccccccc");
    }

    /**
     * When b is true the list is emptied first; null or empty beans add nothing, but the adapter
     * is still notified.
     */
    public void addData(List<T> beans, boolean b) {
        if (b) {
            data.clear();
        }
        if (beans != null && beans.size() > 0) {
            data.addAll(beans);
        }
        //通知刷新
        adapter.notifyDataSetChanged();
    }


    /**
     * page is left unchanged here, so a retried request asks for the same page again.
     */
    public void handleError(int loadType, Throwable e) {
        LogUtils.log("", this, "=============e========================" + e.getMessage());
        LoadingDialog.dismiss();
        if (refreshLayout != null) {
            refreshLayout.setEnabled(true);
        }

        adapter.setEnableLoadMore(true);
        if (loadType == 0) {
            if (refreshLayout != null) {
                refreshLayout.setRefreshing(false);
            }

            // Refresh failures choose the empty view by cause: no network first, then an exception
            // message containing timed out, otherwise bad server. A null message skips the timeout
            // check.
            if (!NetworkUtils.isNetworkAvailable(activity)) {
                EmptyStateHelper.createEmptyView(activity, stateLayout, EmptyStateHelper.EmptyType.TYPE_NO_NET, new EmptyStateHelper.OnRetryListener() {
                    @Override
                    public void onRetry() {
                        listener.onRetry();
                    }
                });

            } else if (e.getMessage() != null && e.getMessage().contains("timed out")) {
                EmptyStateHelper.createEmptyView(activity, stateLayout, EmptyStateHelper.EmptyType.TYPE_TIME_OUT, new EmptyStateHelper.OnRetryListener() {
                    @Override
                    public void onRetry() {
                        listener.onRetry();
                    }
                });

            } else {
                EmptyStateHelper.createEmptyView(activity, stateLayout, EmptyStateHelper.EmptyType.TYPE_BAD_SERVER, new EmptyStateHelper.OnRetryListener() {
                    @Override
                    public void onRetry() {
                        listener.onRetry();
                    }
                });
            }
        } else {
            // A failed load-more keeps the rows already shown and only reports the failure to the
            // adapter.
            adapter.loadMoreFail();
        }
    }

    /**
     * onRetry is called from the empty-state retry buttons set up in handleError; onEmpty is
     * called from handleResult when a refresh returns no rows.
     */
    public interface LoadListener {

        void onRetry();

        void onEmpty();
    }
}
