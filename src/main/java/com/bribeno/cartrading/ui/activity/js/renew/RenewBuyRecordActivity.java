/*
 * Shows the renewal purchase records for the app's selected city as a paged list with
 * pull-to-refresh. initAdapter builds the adapter over rows. initData then wraps rows, the adapter
 * and the views in a PageListLoader and loads page 1. loadData and getPage override the base list
 * activity's paging hooks.
 */
package com.bribeno.cartrading.ui.activity.js.renew;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Bind;

import cn.rallera.cplibrary.widget.statelayout.StateLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.cartrading.R;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.base.BaseRecyclerListActivity;
import com.bribeno.cartrading.helper.EmptyStateHelper;
import com.bribeno.cartrading.api.CarTradeApi;
import com.bribeno.cartrading.model.MonthPayListBean;
import com.bribeno.cartrading.net.base.PageListLoader;

import java.util.ArrayList;
import java.util.List;

public class RenewBuyRecordActivity extends BaseRecyclerListActivity {
    @Bind(R.id.state_layout)
    StateLayout stateLayout;
    private PageListLoader pagingController;
    private MyAdapter adapter;
    /**
     * A single list instance is shared by the adapter and the loader, so both see the same rows.
     */
    private List<MonthPayListBean.DataBean.RowsBean> rows = new ArrayList<>();

    @Override
    protected void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getSelf(), LinearLayoutManager.VERTICAL, false));
        adapter = new MyAdapter(rows);
    }

    @Override
    protected void loadData(int type, int page) {
        // The type and page come straight from the caller; within this class they are 0 and 1,
        // from initData and onRetry.
        CarTradeApi.getRenewBuyRecords(getSelf(), app.getSelectCityId(), type, page, pagingController);
    }

    @Override
    protected void initData() {
        // Built here rather than in initAdapter because it needs the adapter that initAdapter
        // created, so initAdapter must run first.
        pagingController = new PageListLoader<>(getSelf(), swipeRefreshLayout, recyclerView, stateLayout, rows, adapter, new PageListLoader.LoadListener() {
            @Override
            public void onRetry() {
                // Retry and first load both refresh (type 0) from page 1, as the base's onRefresh does.
                loadData(0,1);
            }

            @Override
            public void onEmpty() {
                // When a load yields no rows, the state layout shows the generic TYPE_OTHER empty
                // view.
                EmptyStateHelper.createEmptyView(getSelf(), stateLayout, EmptyStateHelper.EmptyType.TYPE_OTHER, null);
            }
        });

        loadData(0,1);
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    protected int getPage() {
        // The loader owns the page number; this method only reports its current value.
        return pagingController.getPage();
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return adapter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rv_paging;
    }

    @Override
    public String getRightTitle() {
        return null;
    }

    @Override
    public String getPageTitle() {
        return "购买记录";
    }


    @Override
    protected BaseActivity getSelf() {
        return this;
    }

    public class MyAdapter extends BaseQuickAdapter<MonthPayListBean.DataBean.RowsBean, BaseViewHolder> {

        public MyAdapter(List<MonthPayListBean.DataBean.RowsBean> goodsList) {
            super(R.layout.item_renew_buy_record, goodsList);
        }

        @Override
        protected void convert(BaseViewHolder helper, MonthPayListBean.DataBean.RowsBean item) {
            // Each row shows the pay time, the pay name and the amount prefixed with a yuan sign;
            // for example, a pay money of 200 shows as "¥200".
            helper.setText(R.id.tv_time,item.getPayTime()).
            setText(R.id.tv_des,item.getPayName()).
            setText(R.id.tv_money,"¥"+item.getPayMoney());
        }
    }
}
