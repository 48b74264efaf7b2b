/*
 * Shows a paged list of transfer orders split across three tabs. The selected tab index becomes
 * tabType, which is sent with every list request, so switching tabs reloads the list. initData
 * builds a PageListLoader that ties together the refresh layout, recycler, state layout, the
 * shared orders list and the adapter. The loader receives list results and handles retry and empty
 * states. Tapping a row first fetches that order's review status to decide between a dialog, a
 * toast or the detail screen.
 */
package com.bribeno.cartrading.ui.activity.workbench.transfer;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Bind;

import cn.rallera.cplibrary.util.LogUtils;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.DensityUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.widget.statelayout.StateLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.bribeno.cartrading.R;
import com.bribeno.cartrading.api.CarTradeApi;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.base.BaseRecyclerListActivity;
import com.bribeno.cartrading.helper.DialogUtils;
import com.bribeno.cartrading.helper.EmptyStateHelper;
import com.bribeno.cartrading.model.TabLayoutEntity;
import com.bribeno.cartrading.model.transfer.GetYTransferOrderBean;
import com.bribeno.cartrading.model.transfer.OrderTransferListBean;
import com.bribeno.cartrading.net.base.BaseObserver;
import com.bribeno.cartrading.net.base.PageListLoader;
import com.bribeno.cartrading.widget.rv.LinearSpacingDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单转移列表
 */
public class OrderTransferActivity extends BaseRecyclerListActivity {


    @Bind(R.id.state_layout)
    protected StateLayout stateLayout;
    @Bind(R.id.tablayout)
    CommonTabLayout tablayout;
    private MyAdapter adapter;
    /**
     * Shared with both the adapter and dataLoader; the loader fills it. Click handlers read rows
     * from it by adapter position.
     */
    protected List<OrderTransferListBean.DataBean.RowsBean> orders = new ArrayList<>();
    private PageListLoader<OrderTransferListBean.DataBean.RowsBean, MyAdapter> dataLoader;
    /**
     * The tab index as a string: "0", "1" or "2", in the order of tabTitles. It is sent with each
     * list request and passed to the detail screen as "status".
     */
    public String tabType = "0";
    public String[] tabTitles = {"待接收", "已接收", "已转移"};

    /**
     * 初始化导航栏
     */
    private void initTabLayout() {
        //加载tab图标
        ArrayList<CustomTabEntity> iconTabList = new ArrayList<>();
        // Builds one tab entry per title, using the same launcher drawable for both the selected
        // and unselected icons.
        for (int i = 0; i < tabTitles.length; i++) {
            iconTabList.add(new TabLayoutEntity(tabTitles[i], R.drawable.ic_launcher,
                    R.drawable.ic_launcher));
        }
        tablayout.setTabData(iconTabList);
        tablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                switchTab(position);
            }

            @Override
            public void onTabReselect(int position) {
                // Reselecting also reloads, so tapping the current tab refreshes its list.
                switchTab(position);
            }
        });

    }

    /**
     * For example, position 2 sets tabType to "2" and requests with (0, 1), like loadOrders but
     * without showing the loading dialog.
     */
    private void switchTab(int position) {
        tabType = String.valueOf(position);
        loadData(0, 1);
    }

    @Override
    protected void initAdapter() {

        recyclerView.setLayoutManager(new LinearLayoutManager(getSelf()));
        // Adds 12dp spacing, converted to pixels, for both decoration arguments.
        recyclerView.addItemDecoration(new LinearSpacingDecoration(DensityUtils.dp2px(getSelf(), 12.0F),
                DensityUtils.dp2px(getSelf(), 12.0F)));
        adapter = new MyAdapter(orders);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LoadingDialog.show(getSelf(), "");
                // Looks up the tapped row's id when the tap happens, then asks for that order's
                // transfer details before navigating.
                CarTradeApi.getYTransferOrder(orders.get(position).getId())
                        .subscribe(new BaseObserver<GetYTransferOrderBean>(getSelf()) {
                    @Override
                    protected void handleSuccess(GetYTransferOrderBean b) {
                        // If the response or its data is empty, the tap is only logged and nothing
                        // opens.
                        if (StringUtils.isEmpty(b, b.getData())) {
                            LogUtils.log("", "getYTransferOrder data is null");
                            return;
                        }

                        String reviewStatus = b.getData().getReviewStatus();
                        //审核中，弹出提示
                        if ("1".equals(reviewStatus)) {
                            DialogUtils.showConfirmDialog(getSelf(), "提示", "订单还在审核中\n请联系原经纪人订单所属市场",
                                    "知道了", new com.lxj.xpopup.interfaces.OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {

                                        }
                                    });
                        } else if ("3".equals(reviewStatus)) {
                            showToast("订单已被驳回");
                        } else {
                            Intent intent = new Intent();
                            // Passes the current tab index as "status" and the row id as "id" to
                            // the detail screen.
                            intent.putExtra("status", tabType);
                            intent.putExtra("id", orders.get(position).getId());
                            openActivityWithIntent(intent, OrderTransferDetailActivity.class);

                        }

                    }
                });
            }
        });

    }


    @Override
    protected void initData() {
        // The loader takes the adapter built in initAdapter and the shared orders list. Retry
        // reloads through loadOrders, and an empty result installs the pre-record empty view into
        // the state layout.
        dataLoader = new PageListLoader<>(getSelf(), swipeRefreshLayout, recyclerView,
                stateLayout, orders, adapter,
                new PageListLoader.LoadListener() {
                    @Override
                    public void onRetry() {
                        loadOrders();

                    }

                    @Override
                    public void onEmpty() {
                        EmptyStateHelper.createEmptyView(getSelf(), stateLayout,
                                EmptyStateHelper.EmptyType.TYPE_PRE_RECORD, null);

                    }
                });
        // Performs the first load right after the loader exists, because loadData passes
        // dataLoader to the request.
        loadOrders();

    }

    @Override
    public void initView() {
        // Runs the base setup first, then builds the tabs on the bound tablayout.
        super.initView();
        initTabLayout();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads when the user returns to this screen, for example from the detail screen, so the
        // list reflects any changes.
        loadOrders();
    }

    protected void loadOrders() {
        LoadingDialog.show(getSelf(), "");
        loadData(0, 1);
    }

    @Override
    protected int getPage() {
        // Delegates to dataLoader, which is only assigned in initData.
        return dataLoader.getPage();
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return adapter;
    }

    @Override
    protected void loadData(int page, int limit) {
        // dataLoader is handed to the request as the receiver of the page results.
        CarTradeApi.getOrderTransferList(getSelf(), page, limit, tabType, dataLoader);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_transfer;
    }

    @Override
    protected BaseActivity getSelf() {
        return this;
    }

    @Override
    public String getTitleText() {
        return "订单转移";
    }

    @Override
    public String getRightTitle() {
        return null;
    }

    /**
     * Row adapter bound to item_order_transfer, filled from the shared orders list.
     */
    public class MyAdapter extends BaseQuickAdapter<OrderTransferListBean.DataBean.RowsBean,
            BaseViewHolder> {
        public MyAdapter(List<OrderTransferListBean.DataBean.RowsBean> data) {
            super(R.layout.item_order_transfer, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, OrderTransferListBean.DataBean.RowsBean
                item) {

            // Shows the car number, the getPpxh value and the car type for each row.
            helper.setText(R.id.tv_carNo, item.getCarNo())
                    .setText(R.id.tv_brand, item.getPpxh())
                    .setText(R.id.tv_type, item.getCarType());
        }
    }
}
