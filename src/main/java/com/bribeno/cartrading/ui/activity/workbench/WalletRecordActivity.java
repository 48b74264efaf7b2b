/*
 * Shows paged wallet records for one of four tabs, narrowed either by a type filter or by a picked
 * date range. Tab selection, the three filter radio buttons and the date picker each store their
 * choice in tabType, filterType or startDate/endDate, then call loadData(0, 1). That call sends
 * all current criteria together to CarTradeApi, with RecordLoader receiving the results.
 * RecordLoader, built in initData, fills the shared records list behind MyAdapter. Its constructor
 * reads the adapter field, so initAdapter has to run before initData.
 */
package com.bribeno.cartrading.ui.activity.workbench;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.views.picker.date.DateSelector;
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
import com.bribeno.cartrading.helper.EmptyStateHelper;
import com.bribeno.cartrading.model.TabLayoutEntity;
import com.bribeno.cartrading.model.WalletRecordBean;
import com.bribeno.cartrading.net.base.PageListLoader;

import java.util.ArrayList;
import java.util.List;

public class WalletRecordActivity extends BaseRecyclerListActivity {

    @Bind(R.id.state_layout)
    StateLayout stateLayout;
    @Bind(R.id.tablayout)
    CommonTabLayout tablayout;
    @Bind(R.id.rb1)
    RadioButton rb1;
    @Bind(R.id.rb2)
    RadioButton rb2;
    @Bind(R.id.rb3)
    RadioButton rb3;
    @Bind(R.id.rb4)
    RadioButton rb4;
    @Bind(R.id.rg)
    RadioGroup rg;
    @Bind(R.id.tv_time)
    TextView tvTime;


    private RecordLoader loader;
    private MyAdapter adapter;
    /**
     * Shared list: MyAdapter displays it and RecordLoader is given the same instance to fill.
     */
    private List<WalletRecordBean.RowsBean> records = new ArrayList<>();
    /**
     * Tab positions 0 to 3 follow this array, and the position becomes tabType as a string.
     */
    private String[] tabTitles = new String[]{"充值记录", "消费记录", "收益记录", "提现记录"};

    /**
     * These criteria persist across loads, so each request combines the latest choices. For
     * example, choosing tab 2 while filter "1" is active loads with tabType "2" and filterType
     * "1".
     */
    private String tabType = "0";
    private String startDate;
    private String endDate;
    private String startDateText;
    private String endDateText;
    /**
     * "0" is the same value rb1 sets. An empty string means a date range is used instead of a
     * type.
     */
    private String filterType = "0";

    private void initTabs() {

        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        for (int i = 0; i < tabTitles.length; i++) {
            // The same launcher icon is used for both the selected and unselected states.
            tabEntities.add(new TabLayoutEntity(tabTitles[i], R.drawable.ic_launcher, R.drawable.ic_launcher));
        }
        tablayout.setTabData(tabEntities);
        // Reselecting the current tab also reloads, so tapping the active tab refreshes its list.
        tablayout.setOnTabSelectListener(new OnTabSelectListener() {

            @Override
            public void onTabSelect(int position) {
                onTabSelected(position);
            }

            @Override
            public void onTabReselect(int position) {
                onTabSelected(position);
            }
        });

    }

    @Override
    protected void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getSelf(), LinearLayoutManager.VERTICAL, false));
        adapter = new MyAdapter(records);
    }

    @Override
    protected void initData() {
        loader = new RecordLoader();
        // Every fresh query uses refresh 0 and start 1, the same pair that tab, filter and date
        // changes pass.
        loadData(0, 1);
    }

    @Override
    public void initView() {
        super.initView();
        initTabs();
    }

    @Override
    protected int getPage() {
        // The loader owns paging state, so this must not be called before initData creates it.
        return loader.getPage();
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return adapter;
    }

    private void onTabSelected(int position) {
        tabType = position + "";
        loadData(0, 1);
    }


    @OnClick({R.id.rb1, R.id.rb2, R.id.rb3, R.id.rb4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rb1:
                filterByType("0");
                break;
            case R.id.rb2:
                filterByType("1");
                break;
            case R.id.rb3:
                filterByType("2");
                break;
            case R.id.rb4:
                // Clearing filterType drops the type filter. Nothing loads yet; the request waits
                // until both dates are picked.
                filterType = "";
                // pickingStart is normally true, so the start-date picker opens first. If the end
                // picker was cancelled, it is still false and this tap reopens only the end
                // picker.
                showDatePicker(pickingStart);
                break;
        }
    }


    //筛选类别
    private void filterByType(String filterType) {
        this.filterType = filterType;
        loadData(0, 1);
    }

    @Override
    protected void loadData(int refresh, int start) {
        // startDate and endDate stay null until the first completed range and are sent as they
        // are.
        CarTradeApi.loadWalletRecords(getSelf(), tabType, startDate, endDate, filterType, refresh, start, loader);
    }



    /**
     * Flipped once after the start date and once after the end date, so a completed range leaves
     * it true again.
     */
    private boolean pickingStart = true;

    private void showDatePicker(final boolean isStart) {
        String title = "请选择开始日期";
        if (!isStart) {
            title = "请选择结束日期";
        }

        DateSelector.Builder builder = DateSelector.Builder.create(getSelf());
        builder.setThemeColor(getResources().getColor(R.color.main_color));
        builder.setTitle(title);//标题
        DateSelector selector = builder.build();

        // The picker chains itself: picking a start date opens the end-date picker, and only the
        // end date triggers a reload.
        selector.show(new DateSelector.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int year, int month, int day) {
                // value is the formatted date sent to the API; the ...Text strings built below are
                // only for the label.
                String value = DateSelector.formatDate(year, month, day);

                if (isStart) {
                    pickingStart = !pickingStart;
                    startDate = value;
                    startDateText = year + "年" + month + "月" + day + "日";

                    showDatePicker(pickingStart);
                } else {
                    endDate = value;
                    endDateText = year + "年" + month + "月" + day + "日";

                    tvTime.setText("日期范围：" + startDateText + "-" + endDateText);

                    pickingStart = !pickingStart;

                    loadData(0, 1);
                }

            }

            @Override
            public void cancel() {


            }
        });
    }

    //钱包记录
    public class MyAdapter extends BaseQuickAdapter<WalletRecordBean.RowsBean, BaseViewHolder> {


        public MyAdapter(List<WalletRecordBean.RowsBean> data) {

            super(R.layout.item_wallet_record, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, WalletRecordBean.RowsBean item) {

            // Each row shows the title, the creation time and the amount prefixed with a yuan
            // sign.
            helper.setText(R.id.tv_type, item.getTitle())
                    .setText(R.id.tv_time, item.getCreateTime())
                    .setText(R.id.tv_price, "¥" + item.getMoney());
        }

    }


    public class RecordLoader extends PageListLoader<WalletRecordBean.RowsBean, MyAdapter> {

        public RecordLoader() {

            // The loader captures swipeRefreshLayout, recyclerView, stateLayout, records and
            // adapter at construction, so all of them must already be set.
            super(getSelf(), swipeRefreshLayout, recyclerView, stateLayout, records, adapter, new LoadListener() {
                @Override
                public void onRetry() {
                    // Retry repeats a fresh query with whatever criteria are currently stored.
                    loadData(0, 1);
                }

                @Override
                public void onEmpty() {
                    // An empty result puts the generic empty view into stateLayout.
                    EmptyStateHelper.createEmptyView(getSelf(), stateLayout, EmptyStateHelper.EmptyType.TYPE_OTHER, null);
                }
            });
        }

        @Override
        public void handleResult(int refresh, List<WalletRecordBean.RowsBean> list) {
            super.handleResult(refresh, list);
        }

        public void updateTimeRange(WalletRecordBean bean) {
            WalletRecordBean.DataBean data = bean.getData();
            // The server's range is shown only while a type filter is active. In date mode, the
            // label keeps the range the user picked.
            if (!StringUtils.isEmpty(filterType)) {

                if (data != null) {
                    tvTime.setText("日期范围：" + data.getBeginTime() + "-" + data.getEndTime());
                }
            }
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet_reocrd;
    }

    @Override
    public String getRightTitle() {
        return null;
    }

    @Override
    public String getPageTitle() {
        return "钱包记录";
    }

    @Override
    protected BaseActivity getSelf() {
        // Hands base classes and inner listeners this activity to use as context.
        return this;
    }
}
