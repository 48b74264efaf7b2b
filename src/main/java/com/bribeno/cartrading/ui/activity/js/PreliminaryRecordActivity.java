/*
 * Lists preliminary trade records in pages, filtered by a status tab and a search text, in a
 * pull-to-refresh list run by PageListLoader. Picking a tab, searching, the cancel button, a
 * LabelHolder event and every restart all reload from the start. initData builds the loader from
 * rows and the adapter, so initAdapter must already have run, and then makes the first load.
 */
package com.bribeno.cartrading.ui.activity.js;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.DensityUtils;
import cn.rallera.cplibrary.util.InputUtil;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.widget.edittext.ClearEditText;
import cn.rallera.cplibrary.widget.statelayout.StateLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.bribeno.cartrading.R;
import com.bribeno.cartrading.api.CarTradeApi;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.base.BaseRecyclerListActivity;
import com.bribeno.cartrading.event.LabelHolder;
import com.bribeno.cartrading.helper.AppHelper;
import com.bribeno.cartrading.helper.EmptyStateHelper;
import com.bribeno.cartrading.model.FindYOrderListBean;
import com.bribeno.cartrading.model.TabLayoutEntity;
import com.bribeno.cartrading.net.base.PageListLoader;
import com.bribeno.cartrading.ui.adapter.PreliminaryRecordAdapter;
import com.bribeno.cartrading.widget.rv.LinearSpacingDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PreliminaryRecordActivity extends BaseRecyclerListActivity {
    @Bind(R.id.tablayout)
    CommonTabLayout tablayout;
    @Bind(R.id.tv_plate_prex)
    TextView tvPlatePrex;
    @Bind(R.id.et)
    protected ClearEditText et;
    @Bind(R.id.tv_cancel)
    TextView tvCancel;
    @Bind(R.id.state_layout)
    protected StateLayout stateLayout;

    protected List<FindYOrderListBean.DataBean.RowsBean> rows = new ArrayList<>();
    private PreliminaryRecordAdapter adapter;
    private PageListLoader<FindYOrderListBean.DataBean.RowsBean, PreliminaryRecordAdapter> pageLoader;

    /**
     * Index of the selected tab as a string, "0" to "3" in tabTitles order, sent with each list
     * request.
     */
    public String tabType = "0";
    public String[] tabTitles = {"未完成", "已完成", "已完结", "待启用"};

    private void initTabLayout() {
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        for (int i = 0; i < tabTitles.length; i++) {
            // One tab per title, in array order, so a tab's position is its tabType.
            mTabEntities.add(new TabLayoutEntity(tabTitles[i], R.drawable.ic_launcher, R.drawable.ic_launcher));
        }
        tablayout.setTabData(mTabEntities);
        tablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                onTabSelected(position);
            }

            @Override
            public void onTabReselect(int position) {
                // Tapping the current tab again also reloads the list.
                onTabSelected(position);
            }
        });
    }

    private void onTabSelected(int position) {
        tabType = String.valueOf(position);
        // Same load call as refreshData, but without the loading dialog.
        loadData(0, 1);
    }

    @Override
    protected void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getSelf()));
        // Adds 12dp spacing between rows. The adapter is only created here; the base class gets it
        // through getAdapter.
        recyclerView.addItemDecoration(new LinearSpacingDecoration(DensityUtils.dp2px(getSelf(), 12.0F), DensityUtils.dp2px(getSelf(), 12.0F)));
        adapter = new PreliminaryRecordAdapter(this, rows);
    }

    protected void refreshData() {
        LoadingDialog.show(getSelf(), "");
        loadData(0, 1);
    }

    @Override
    protected int getPage() {
        // Reads the page from pageLoader, so it must not be asked before initData has built the
        // loader.
        return pageLoader.getPage();
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return adapter;
    }

    @Override
    protected void loadData(int page, int pageSize) {
        // The search key is trimmed, so input made only of spaces searches with an empty key.
        String searchKey = et.getText().toString().trim();
        // The flag after the search key is "1" only on tab "3" and "0" on the others. The loader
        // receives the results.
        CarTradeApi.loadYOrderList(getSelf(), page, pageSize, tabType, searchKey, "3".equals(tabType) ? "1" : "0", pageLoader);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_preliminary_record;
    }

    @Override
    public String getTitleText() {
        return "交易跑腿代办业务查询";
    }

    @Override
    public String getRightTitle() {
        return null;
    }

    public void showPrompt(String promptStr) {
        // Shows AppHelper's delete-record confirmation with the given text and no callback.
        AppHelper.confirmDeleteRecord(getSelf(), promptStr, null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void comEventBus(LabelHolder holder) {
        // Reloads when a LabelHolder is posted, such as the one the progress screen sends after
        // deleting a record.
        refreshData();
    }

    @Override
    protected BaseActivity getSelf() {
        return this;
    }

    @Override
    protected void initData() {
        // Retry from the error state does a full refreshData. An empty result shows the
        // TYPE_PRE_RECORD empty view in stateLayout.
        pageLoader = new PageListLoader<>(getSelf(), swipeRefreshLayout, recyclerView, stateLayout, rows, adapter, new PageListLoader.LoadListener() {
            @Override
            public void onRetry() {
                refreshData();
            }

            @Override
            public void onEmpty() {
                EmptyStateHelper.createEmptyView(getSelf(), stateLayout, EmptyStateHelper.EmptyType.TYPE_PRE_RECORD, null);
            }
        });
        refreshData();
    }

    @Override
    public void initView() {
        super.initView();
        et.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action reloads. Returning false leaves the editor's
            // default handling in place.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                refreshData();
            }
            return false;
        });
        initTabLayout();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads on return from another screen, so records changed there show at once.
        refreshData();
    }

    @OnClick({R.id.tv_plate_prex, R.id.tv_cancel, R.id.iv_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                // The back arrow calls removeFromStack.
                removeFromStack();
                break;
            case R.id.tv_cancel:
                // Clearing the search box, hiding the keyboard and reloading brings back the
                // unfiltered list for the current tab.
                et.setText("");
                InputUtil.hideKeyboard(new EditText[]{et});
                refreshData();
                break;
        }
    }
}
