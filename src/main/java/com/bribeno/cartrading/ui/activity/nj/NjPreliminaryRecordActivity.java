/*
 * Shows a paged, searchable list of FindYOrderListBean rows, split by a tab bar. The search text
 * and the selected tab index held in tabType are passed, together with a PageListLoader, to
 * TradeApi.loadYOrderList. One rows list is shared by the adapter and the loader. initData hands
 * adapter to the loader, so initAdapter has to run before it, and initView wires up the keyboard
 * search and the tabs. Every refresh path ends in loadData(int, int): search key, cancel, tab
 * change, retry, restart and a TitleHolder event.
 */
package com.bribeno.cartrading.ui.activity.nj;

import android.view.View;
import android.view.inputmethod.EditorInfo;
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
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.base.BaseRecyclerListActivity;
import com.bribeno.cartrading.event.TitleHolder;
import com.bribeno.cartrading.helper.AppHelper;
import com.bribeno.cartrading.helper.EmptyStateHelper;
import com.bribeno.cartrading.api.TradeApi;
import com.bribeno.cartrading.model.FindYOrderListBean;
import com.bribeno.cartrading.model.TabLayoutEntity;
import com.bribeno.cartrading.net.base.PageListLoader;
import com.bribeno.cartrading.ui.adapter.nj.NjPreliminaryRecordAdapter;
import com.bribeno.cartrading.widget.rv.LinearSpacingDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 初审记录列表
 */
public class NjPreliminaryRecordActivity extends BaseRecyclerListActivity {

    @Bind(R.id.state_layout)
    StateLayout stateLayout;
    @Bind(R.id.tv_plate_prex)
    TextView tvPlatePrex;
    @Bind(R.id.et)
    ClearEditText et;
    @Bind(R.id.tv_cancel)
    TextView tvCancel;
    @Bind(R.id.tablayout)
    CommonTabLayout tablayout;

    private NjPreliminaryRecordAdapter adapter;
    /**
     * Built in initData; getPage dereferences it directly, so it has to exist before any page is
     * requested.
     */
    private PageListLoader<FindYOrderListBean.DataBean.RowsBean, NjPreliminaryRecordAdapter> pageHelper;
    /**
     * One list instance shared by the adapter and the loader; it is never reassigned here, so both
     * keep working on the same data.
     */
    private List<FindYOrderListBean.DataBean.RowsBean> rows = new ArrayList<>();
    /**
     * Sent as the type filter; it is empty until a tab is picked, and after that it holds the tab
     * index as text.
     */
    public String tabType = "";//提交单类型

    @Override
    protected int getLayoutId() {
        return R.layout.activity_preliminary_record;
    }

    @Override
    public String getTitleText() {
        return "";
    }

    @Override
    public String getRightTitle() {
        return null;
    }

    @Override
    protected BaseActivity getSelf() {
        return this;
    }
  protected String[] tabTitles = {"", "", "", ""};

//    初始化tab
    private void initTabs() {
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        // There is one tab entry per title, so the tab count follows tabTitles.length, which is
        // four; both tab images use the same drawable.
        for (int i = 0; i < tabTitles.length; i++) {
            mTabEntities.add(new TabLayoutEntity(tabTitles[i], R.drawable.ic_launcher, R.drawable.ic_launcher));


        }
        tablayout.setTabData(mTabEntities);
        // Reselecting a tab reloads the same way as selecting it, so tapping the current tab acts
        // as a refresh.
        tablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                selectTab(position);

            }

            @Override
            public void onTabReselect(int position) {

                selectTab(position);

            }
        });}
    //    加载列表
    private void loadData() {
        // Only this path shows the loading dialog; selectTab calls loadData(0, 1) directly without
        // one.
        LoadingDialog.show(getSelf(), "");
        loadData(0, 1);
    }

    /**
     * Selecting position 2, for example, sets tabType to "2", and loadData then passes that as the
     * type filter.
     */
    private void selectTab(int position) {
        //更新数据
        tabType = "" + position;

        loadData(0, 1);
    }


    @Override
    protected void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getSelf()));
        // Adds 12 dp of spacing, converted to pixels for the screen density, through
        // LinearSpacingDecoration.
        recyclerView.addItemDecoration(
                new LinearSpacingDecoration(DensityUtils.dp2px(getSelf(), 12.0F), DensityUtils.dp2px(getSelf(), 12.0F))
        );
        adapter = new NjPreliminaryRecordAdapter(this, rows);
    }

    /**
     * 事件回调方法
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void comEventBus(TitleHolder state) {
        // Any TitleHolder posted on the EventBus reloads the list on the main thread;
        // NjSignActivity posts one after a successful mortgage submission.
        loadData();
    }


    public void showMessage(String params) {
        AppHelper.confirmCancelYOrder(getSelf(), params, null);
    }

    @Override
    protected void initData() {
        pageHelper = new PageListLoader<>(getSelf(),
                swipeRefreshLayout, recyclerView, stateLayout, rows,
                adapter, new PageListLoader.LoadListener() {
            @Override
            public void onRetry() {
                // A retry from the state layout goes through the reload that shows the dialog.
                loadData();
            }

            @Override
            public void onEmpty() {
                // When the loader reports no rows, the state layout shows the TYPE_PRE_RECORD
                // empty view.
                EmptyStateHelper.createEmptyView(getSelf(), stateLayout,
                        EmptyStateHelper.EmptyType.TYPE_PRE_RECORD, null);
            }
        });
        // First load, run only after the loader exists.
        loadData();
    }

    @Override
    public void initView() {
        super.initView();
        //软键盘点击事件
        et.setOnEditorActionListener((textView, actionId, keyEvent) -> {

            // Only the keyboard's search action reloads; returning false leaves the key event to
            // default handling as well.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                loadData();
            }
            return false;
        });

        initTabs();

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloading on restart refreshes the list after coming back from another screen, using the
        // current search text and tab.
        loadData();
    }

    @OnClick({R.id.iv_left, R.id.tv_cancel, R.id.tv_plate_prex})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                removeFromStack();
                break;
            case R.id.tv_cancel:
                // Clearing the text before reloading drops the keyword filter, so the list goes
                // back to unfiltered results for the current tab.
                et.setText("");
                InputUtil.hideKeyboard(et);
                loadData();
                break;


        }
    }

    @Override
    protected int getPage() {
        // The paging position is owned by the loader, not by the activity.
        return pageHelper.getPage();
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return adapter;
    }

    @Override
    protected void loadData(int pageIndex, int pageSize) {
        // Whitespace is trimmed, so a search made only of spaces sends an empty keyword.
        String keywords = et.getText().toString().trim();
        TradeApi.loadYOrderList(getSelf(), pageIndex, pageSize, tabType, keywords, "".equals(tabType) ? "" : "", pageHelper);
    }
}
