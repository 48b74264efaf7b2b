/*
 * Pages a list of orders filtered by a status tab and lets the user cancel an order after
 * confirming. Selecting a tab writes the tab index into statusType. Every reload passes statusType
 * and a page number to CarTradeApi.getYOrderList along with the PageListLoader, which holds the
 * list, adapter, swipe refresh, recycler view and state layout. initAdapter must create the
 * adapter before initData hands it to the loader, and the loader must exist before loadData or
 * getPage runs. Reloads happen on the first load, on restart, on retry, on tab change and after a
 * successful cancel.
 */
package com.bribeno.cartrading.ui.activity.js.sz_into;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Bind;

import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.DensityUtils;
import cn.rallera.cplibrary.widget.statelayout.StateLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.bribeno.cartrading.R;
import com.bribeno.cartrading.api.CarTradeApi;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.base.BaseRecyclerListActivity;
import com.bribeno.cartrading.helper.DialogUtils;
import com.bribeno.cartrading.helper.EmptyStateHelper;
import com.bribeno.cartrading.model.FindYOrderListBean;
import com.bribeno.cartrading.model.TabLayoutEntity;
import com.bribeno.cartrading.net.base.PageListLoader;
import com.bribeno.cartrading.ui.adapter.SzIntoOrderRecordAdapter;
import com.bribeno.cartrading.widget.rv.LinearSpacingDecoration;

import java.util.ArrayList;
import java.util.List;

public class SzIntoOrderRecordctivity extends BaseRecyclerListActivity {

    @Bind(R.id.state_layout)
    StateLayout stateLayout;
    @Bind(R.id.tablayout)
    CommonTabLayout tablayout;

    /**
     * The adapter and the pager loader are both given this same list instance, so the list must be
     * changed in place and never reassigned.
     */
    private List<FindYOrderListBean.DataBean.RowsBean> orderList = new ArrayList<>();

    private SzIntoOrderRecordAdapter adapter;
    private PageListLoader<FindYOrderListBean.DataBean.RowsBean, SzIntoOrderRecordAdapter> pagingLoader;

    /**
     * Holds the tab index as a string. It starts at "0", the index of the first tab.
     */
    public String statusType = "0";


    /**
     * setupTabLayout creates one tab per entry, so the array length sets the tab count, four here.
     */
    protected String[] tabTitles = {"","","",""};

    private void setupTabLayout() {
        ArrayList<com.flyco.tablayout.listener.CustomTabEntity> tabEntities = new ArrayList<>();
        for (int i = 0; i < tabTitles.length; i++) {
            tabEntities.add(new TabLayoutEntity(tabTitles[i], R.drawable.ic_launcher, R.drawable.ic_launcher));
        }

        tablayout.setTabData(tabEntities);
        tablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                selectTab(position);
            }

            @Override
            public void onTabReselect(int position) {
                // Tapping the tab that is already selected also reloads, which gives a manual
                // refresh of the same status.
                selectTab(position);
            }
        });

    }

    final void refreshList() {
        // Shows the blocking dialog, then requests page 1 with showLoad 0. selectTab skips the
        // dialog, so only the first load, retry, restart and cancel success show it.
        LoadingDialog.show(getSelf(), "");
        loadData(0, 1);
    }

    private void selectTab(int position) {
        // Position maps straight to the status passed to getYOrderList. For example, selecting the
        // third tab (position 2) sets "2" and reloads page 1.
        statusType = String.valueOf(position);
        loadData(0, 1);
    }

    @Override
    protected void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getSelf()));
        // Both spacing arguments are 12dp converted to pixels for the device density.
        recyclerView.addItemDecoration(new LinearSpacingDecoration(
                DensityUtils.dp2px(getSelf(), 12.0F),
                DensityUtils.dp2px(getSelf(), 12.0F)));

        adapter = new SzIntoOrderRecordAdapter(this, orderList);
    }

    // 取消预录单
    public void cancelOrder(String id) {
        // An empty id returns without showing the popup or sending any request.
        if (StringUtils.isEmpty(id)) {
            return;
        }

        // The request runs only inside the lambda passed last, so nothing is sent while the popup
        // is only being shown.
        DialogUtils.createConfirmPopup(getSelf(), "",
                "取消合同后将删除当前订单，是否取消？",
                "",
                "", null,
                () -> {
                    LoadingDialog.show(getSelf(), "");
                    // Cancelling goes through refundOrder. On success, CancelOrderCallback reloads
                    // page 1 of the current tab.
                    CarTradeApi.refundOrder(id).subscribe(new CancelOrderCallback(this, getSelf()));
                }
        );
    }

    @Override
    protected void initData() {
        // Built here because it needs the adapter from initAdapter and the bound stateLayout.
        // onEmpty installs the empty-state view, and onRetry reloads with the dialog.
        pagingLoader = new PageListLoader<>(getSelf(), swipeRefreshLayout, recyclerView, stateLayout, orderList, adapter,
                new PageListLoader.LoadListener() {
                    @Override
                    public void onRetry() {
                        refreshList();
                    }

                    @Override
                    public void onEmpty() {
                        EmptyStateHelper.createEmptyView(getSelf(),
                                stateLayout, EmptyStateHelper.EmptyType.TYPE_PRE_RECORD, null);
                    }
                });
        // The first load must follow the loader's creation, since loadData passes pagingLoader
        // into the API call.
        refreshList();
    }

    @Override
    public void initView() {
        super.initView();
        setupTabLayout();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads whenever the user comes back to this screen, so changes made on another screen
        // show up.
        refreshList();
    }

    @Override
    protected int getPage() {
        // Delegates to the loader, so calling this before initData creates it would throw a
        // NullPointerException.
        return pagingLoader.getPage();
    }

    @Override
    protected com.chad.library.adapter.base.BaseQuickAdapter getAdapter() {
        return this.adapter;
    }

    /**
     * statusType is read at call time, so every load, including paging, follows the tab selected
     * most recently.
     */
    @Override
    protected void loadData(final int showLoad, int page) {
        // 根据选中的tab加载数据
        CarTradeApi.getYOrderList(getSelf(), showLoad, page, statusType, pagingLoader);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sz_into_order_recordctivity;
    }

    @Override
    public String getRightTitle() {
        return null;
    }

    @Override
    public String getTitleText() {
        return "";
    }

    @Override
    protected BaseActivity getSelf() {
        return this;
    }
}
