/*
 * Shows the user's trade markets as a vertical, divided list filled from the server's full market
 * list. The list is fetched in initData, again in onRestart whenever the screen comes back to the
 * foreground (for example after returning from the add-market screen), and again when the adapter
 * reports a deletion through DeleteCallback. Each fetch replaces the adapter's rows, so
 * handleSuccess needs the marketAdapter that initRecyclerView creates.
 */
package com.bribeno.cartrading.ui.activity.workbench;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bribeno.cartrading.R;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.base.SwipeBackActivity;
import com.bribeno.cartrading.api.CarTradeApi;
import com.bribeno.cartrading.model.MyMarketListBean;
import com.bribeno.cartrading.net.base.BaseObserver;
import com.bribeno.cartrading.ui.adapter.TradeMarketAdapter;
import com.bribeno.cartrading.widget.rv.RVDividerDecoration;

import java.util.ArrayList;

public class TradeMarketActivity extends SwipeBackActivity implements TradeMarketAdapter.DeleteCallback {
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.btn)
    Button btn;


    private TradeMarketAdapter marketAdapter;
    /**
     * Backing list handed to the adapter when it is built; later rows arrive through
     * marketAdapter.refresh, not by editing this list here.
     */
    ArrayList<MyMarketListBean.DataBean> marketList = new ArrayList<>();

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getSelf(), LinearLayoutManager.VERTICAL, false));
        RVDividerDecoration dividerDecoration = new RVDividerDecoration(getSelf());
        // Also draws a divider under the last row, so the list ends with a line.
        dividerDecoration.setShowLastDivider(true);
        recyclerView.addItemDecoration(dividerDecoration);
        // The adapter gets this activity's onDeleted as its delete callback, so every deletion in
        // a row triggers a full reload.
        marketAdapter = new TradeMarketAdapter(getSelf(), marketList, true, this::onDeleted);
        recyclerView.setAdapter(marketAdapter);
        marketAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    /**
     * 获取市场列表
     */
    private void loadMarketList() {
        LoadingDialog.show(getSelf(), "");
        // Requests every market at once; there is no paging, and refresh with true replaces the
        // rows.
        CarTradeApi.getMyMarketListAll().subscribe(new BaseObserver<MyMarketListBean>(getSelf()) {
            @Override
            protected void handleSuccess(MyMarketListBean myMarketListBean) {
                // Stops on a null response or null data, leaving the previous rows on screen
                // instead of clearing them; an empty list clears the rows.
                if (myMarketListBean == null || myMarketListBean.getData() == null) {
                    showToast("data is null");
                    return;
                }
                marketAdapter.refresh(myMarketListBean.getData(), true);
            }
        });
    }

    @Override
    protected void initData() {
        loadMarketList();
    }

    @Override
    public void initView() {
        initRecyclerView();
        boolean fromCity = getIntent().getBooleanExtra("fromCity", false);
    }

    @Override
    public String getRightTitle() {
        return null;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_trade_market;
    }

    @Override
    protected BaseActivity getSelf() {
        return this;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads whenever the activity returns from the stopped state, so markets added on
        // another screen show up without a manual refresh.
        loadMarketList();
    }

    @OnClick(R.id.btn)
    public void onViewClicked() {
        Intent intent = new Intent();
        // Tells AddMarketActivity that it was opened from this screen by setting fromCity to true.
        intent.putExtra("fromCity", true);
        openActivityWithIntent(intent, AddMarketActivity.class);
    }

    @Override
    public void onDeleted() {
        // Refetches the list from the server rather than removing the row locally, keeping the
        // rows equal to the server's data.
        loadMarketList();
    }

    @Override
    public String getTitleText() {
        return "交易市场";
    }
}
