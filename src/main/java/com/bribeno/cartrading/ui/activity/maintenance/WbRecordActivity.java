/*
 * Shows a paged list of past vehicle query records and lets the user act on each row. initAdapter
 * builds the adapter over the rows list, then initData hands that same list and adapter to a
 * PageListLoader and asks for the first page. The loader serves as the callback for
 * CarTradeApi.loadRecordList and drives the empty and retry views. Each row's status decides its
 * action: status "1" offers a paid re-query and a detail view, and any other status opens the
 * in-progress screen. Coming back to the screen reloads the first page, so rows show current
 * statuses.
 */
package com.bribeno.cartrading.ui.activity.maintenance;

import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Bind;

import cn.rallera.cplibrary.util.DrawableUtils;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.widget.statelayout.StateLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.cartrading.R;
import com.bribeno.cartrading.api.CarTradeApi;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.base.BaseRecyclerListActivity;
import com.bribeno.cartrading.helper.DialogUtils;
import com.bribeno.cartrading.helper.EmptyStateHelper;
import com.bribeno.cartrading.model.CarConditionListBean;
import com.bribeno.cartrading.model.WbGetMoneyBean;
import com.bribeno.cartrading.net.base.BaseObserver;
import com.bribeno.cartrading.net.base.PageListLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史记录
 */
public class WbRecordActivity extends BaseRecyclerListActivity {
    /**
     * Filled in by the generated view binder; also passed to the pager for its empty and retry
     * views.
     */
    @Bind(R.id.state_layout)
    StateLayout stateLayout;
    @Bind(R.id.group)
    RadioGroup group;
    /**
     * Created in initAdapter; it must exist before initData builds the pager, because the pager
     * receives it.
     */
    private MyAdapter adapter;
    /**
     * The same list object is handed to both the adapter and the pager, so both work on one set of
     * rows.
     */
    private List<CarConditionListBean.RowsBean> rows = new ArrayList<>();
    /**
     * Null until initData runs, so getPage must not be called before then.
     */
    private PageListLoader pager;

    /**
     * 初始化适配器
     */
    @Override
    protected void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getSelf(), LinearLayoutManager.VERTICAL, false));
        adapter = new MyAdapter(rows);
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        // The listener supplies the retry reload and a generic empty view for when no records come
        // back.
        pager = new PageListLoader<>(getSelf(), swipeRefreshLayout, recyclerView, stateLayout, rows, adapter, new PageListLoader.LoadListener() {
            @Override
            public void onRetry() {
                // Retry and first load both ask for the first page (type 0, page 1), the same
                // arguments used everywhere in this class; loadRecordList asks for 10 rows a page.
                loadData(0, 1);
            }

            @Override
            public void onEmpty() {
                EmptyStateHelper.createEmptyView(getSelf(), stateLayout, EmptyStateHelper.EmptyType.TYPE_OTHER, null);
            }
        });
        loadData(0, 1);
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // A loading dialog is shown before the reload each time the activity comes back into view.
        LoadingDialog.show(getSelf(), "");
        loadData(0, 1);
    }

    /**
     * 获取当前页
     */
    @Override
    protected int getPage() {
        // Delegates to the pager, which follows the paging state for this list.
        return pager.getPage();
    }

    /**
     * 返回适配器
     */
    @Override
    protected BaseQuickAdapter getAdapter() {
        return adapter;
    }

    /**
     * 加载数据
     */
    @Override
    protected void loadData(int type, int page) {
        // The pager is passed as the result handler, so loaded rows and failures go back to it.
        CarTradeApi.loadRecordList(getSelf(), type, page, pager);
    }

    /**
     * 返回布局文件
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_wb_record;
    }

    /**
     * 返回标题
     */
    @Override
    public String getTitleText() {
        return "历史记录";
    }

    /**
     * 返回右侧的标题
     */
    @Override
    public String getRightTitle() {
        return null;
    }

    /**
     * 返回当前对象
     */
    @Override
    protected BaseActivity getSelf() {
        return this;
    }

    /**
     * Binds one record to item_wb_history and wires that row's click actions.
     */
    public class MyAdapter extends BaseQuickAdapter<CarConditionListBean.RowsBean, BaseViewHolder> {

        public MyAdapter(List<CarConditionListBean.RowsBean> rows) {
            super(R.layout.item_wb_history, rows);
        }

        @Override
        protected void convert(BaseViewHolder helper, CarConditionListBean.RowsBean record) {
            // A missing or empty pzMap or wbMap shows "--" in place of a count, so the map's
            // getCount is not read when the map is absent.
            helper.setText(R.id.tv_carName, record.getPlateNo())
                    .setText(R.id.tv_sbdh, record.getVin())
                    .setText(R.id.tv_bx_count, StringUtils.isEmpty(record.getPzMap()) ? "--" : record.getPzMap().getCount())
                    .setText(R.id.tv_by_count, StringUtils.isEmpty(record.getWbMap()) ? "--" : record.getWbMap().getCount())
                    .setText(R.id.tv_time, record.getCreateTime());

            TextView tv_bx_count = helper.getView(R.id.tv_bx_count);
            TextView tv_by_count = helper.getView(R.id.tv_by_count);

            // A count counts as absent when the map is missing or the count already reads "--";
            // this repeats the check above, so the icon and the text agree.
            boolean t1 = StringUtils.isEmpty(record.getPzMap()) || "--".equals(record.getPzMap().getCount());
            boolean t2 = StringUtils.isEmpty(record.getWbMap()) || "--".equals(record.getWbMap().getCount());
            // Rows with a real count get the jingshi_2 drawable and the value 10; absent counts
            // get null and 0, which also resets a recycled view.
            DrawableUtils.setDrawable(getSelf(), t1 ? null : getResources().getDrawable(R.drawable.jingshi_2),
                    tv_bx_count, t1 ? 0 : 10);
            DrawableUtils.setDrawable(getSelf(), t2 ? null : getResources().getDrawable(R.drawable.jingshi_2),
                    tv_by_count, t2 ? 0 : 10);

            // Captured per bind, so each click handler uses the status of the row it was built
            // for.
            String status = record.getStatus();
            // Status "1" labels the button for a re-query; any other status shows the in-progress
            // label.
            helper.setText(R.id.tv_reQuery, "1".equals(status) ? "重新查询" : "查询中");
            helper.getView(R.id.tv_reQuery).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Status "1" first fetches the re-query price, then asks for confirmation
                    // before going to payment.
                    if ("1".equals(status)) {
                        LoadingDialog.show(getSelf(), "");
                        CarTradeApi.getWbMoney().subscribe(new BaseObserver<WbGetMoneyBean>(getSelf()) {
                            @Override
                            protected void handleSuccess(WbGetMoneyBean bean) {
                                //获取支付金额失败
                                if (StringUtils.isEmpty(bean, bean.getData())) {
                                    showToast("获取查询金额失败");
                                    return;
                                }
                                //弹窗
                                DialogUtils.createConfirmPopup(getSelf(), "重新查询", "重新查询需要支付" + bean.getData().getMoney() + "元", "取消", "支付", null, new com.lxj.xpopup.interfaces.OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        Intent intent = new Intent();
                                        intent.putExtra("vin", record.getVin());
                                        intent.putExtra("licensePhoto", record.getLicensePhoto());
                                        intent.putExtra("plateNo", record.getPlateNo());
                                        intent.putExtra("orderId", record.getId());
                                        intent.putExtra("ccdjrq", record.getCcdjrq());
                                        openActivityWithIntent(intent, WbPayActivity.class);
                                    }
                                });
                            }
                        });
                    } else {
                        // Records that are still being queried open the checking screen, keyed
                        // only by the record id.
                        Intent intent = new Intent();
                        intent.putExtra("orderId", record.getId());
                        openActivityWithIntent(intent, WbCheckingActivity.class);
                    }
                }
            });

            // The plate number and the row's content area both lead to the same detail action.
            helper.getView(R.id.tv_carName).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openQueryDetail(record);
                }
            });
            helper.getView(R.id.ll_ccontent).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openQueryDetail(record);
                }
            });
        }
    }

    /**
     * 打开查询详情页面
     */
    private void openQueryDetail(CarConditionListBean.RowsBean record) {
        // Only finished records with status "1" open the detail page; a tap on any other row does
        // nothing.
        if ("1".equals(record.getStatus())) {
            Intent intent = new Intent();
            intent.putExtra("orderId", record.getId());
            openActivityWithIntent(intent, WbQueryDetailActivity.class);
        }
    }
}
