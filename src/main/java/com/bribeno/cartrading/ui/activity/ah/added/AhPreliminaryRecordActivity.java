/*
 * Lists preliminary-record orders page by page, reusing the parent screen's views, search box and
 * tab but swapping in its own adapter and page loader. initAdapter builds adapter2 over the shared
 * rows list, initData wraps it in pageLoader2 and starts the first load, and each page request
 * goes through loadData to CarTradeApi with pageLoader2 as the callback. adapter2 must exist
 * before initData runs, otherwise the loader is handed a null adapter.
 */
package com.bribeno.cartrading.ui.activity.ah.added;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.rallera.cplibrary.util.DensityUtils;
import cn.rallera.cplibrary.util.LogUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bribeno.cartrading.helper.EmptyStateHelper;
import com.bribeno.cartrading.api.CarTradeApi;
import com.bribeno.cartrading.model.FindYOrderListBean;
import com.bribeno.cartrading.net.base.PageListLoader;
import com.bribeno.cartrading.ui.activity.js.PreliminaryRecordActivity;
import com.bribeno.cartrading.ui.adapter.AHPreliminaryRecordAdapter;
import com.bribeno.cartrading.widget.rv.LinearSpacingDecoration;

public class AhPreliminaryRecordActivity extends PreliminaryRecordActivity {

    /**
     * Built in initAdapter over the inherited rows list; getAdapter hands it to the parent, so
     * parent code works with this adapter and not its own.
     */
    private AHPreliminaryRecordAdapter adapter2;
    /**
     * Holds the paging state; getPage reads from it, so calling getPage before initData has run
     * throws NullPointerException.
     */
    private PageListLoader<FindYOrderListBean.DataBean.RowsBean, AHPreliminaryRecordAdapter> pageLoader2;

    @Override
    protected void initData() {
        pageLoader2 = new PageListLoader<FindYOrderListBean.DataBean.RowsBean,
                AHPreliminaryRecordAdapter>(
                getSelf(), swipeRefreshLayout, recyclerView, stateLayout,
                rows, adapter2, new PageListLoader.LoadListener() {
            // A failed load retries by restarting from the first page through refreshData, not by
            // reloading the failed page.
            @Override
            public void onRetry() {
                refreshData();
            }

            @Override
            public void onEmpty() {
                // An empty result shows the preliminary-record empty view inside stateLayout.
                EmptyStateHelper.createEmptyView(getSelf(), stateLayout,
                        EmptyStateHelper.EmptyType.TYPE_PRE_RECORD, null);
            }
        });

        // The first load starts only once pageLoader2 exists, because loadData passes it as the
        // callback.
        refreshData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.log("", "AhPreliminaryRecordActivity:onCreate");
    }

    @Override
    protected void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getSelf()));
        // Both spacing values are 12dp converted to pixels for the current screen density.
        recyclerView.addItemDecoration(new LinearSpacingDecoration(
                DensityUtils.dp2px(getSelf(), 12.0F),
                DensityUtils.dp2px(getSelf(), 12.0F)));
        adapter2 = new AHPreliminaryRecordAdapter(this, rows);
    }

    @Override
    protected int getPage() {
        return pageLoader2.getPage();
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return adapter2;
    }

    @Override
    protected void loadData(int page, int pageSize) {
        // The plate filter is trimmed so spaces typed around it are not sent with the request.
        String licensePlateNumber = et.getText().toString().trim();
        // The flag after the plate is "1" only when tabType equals "3"; for example tabType "1"
        // sends "0".
        CarTradeApi.loadYOrderList(getSelf(),
                page, pageSize, tabType, licensePlateNumber,
                "3".equals(tabType) ? "1" : "0", pageLoader2);
    }
}
