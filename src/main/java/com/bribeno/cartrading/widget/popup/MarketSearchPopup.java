/*
 * Lists market search results below the search box in the shared two-column layout, with the left
 * column hidden. Each row shows the market name followed by its city. A tap closes the popup and
 * passes the market's id, name, city name and whole row to the callback. setData edits the
 * constructor's list in place, which is the same list the adapter shows.
 */
package com.bribeno.cartrading.widget.popup;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.model.AddMarketCallBack;
import com.bribeno.cartrading.model.MyMarketListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 交易市场搜索结果：显示在搜索框下，点选一个市场即关闭，并把 (市场id, 市场名, 城市名, 该行) 交给回调。
 */
public class MarketSearchPopup extends BasePopupView {
    /**
     * Shared with the caller. Clearing or appending here also changes the caller's list.
     */
    private final ArrayList<MyMarketListBean.DataBean> markets;
    private final AddMarketCallBack callBack;
    /**
     * Null until onCreate. Before that, setData only edits the list.
     */
    private BaseQuickAdapter<MyMarketListBean.DataBean, BaseViewHolder> adapter;

    public MarketSearchPopup(@NonNull BaseActivity context, ArrayList<MyMarketListBean.DataBean> markets,
                             AddMarketCallBack callBack) {
        super(context);
        this.markets = markets;
        this.callBack = callBack;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_market_list;
    }

    @Override
    protected int getMaxHeight() {
        return XPopupUtils.getWindowHeight(getContext()) / 2;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.rv_pop_left).setVisibility(View.GONE);
        RecyclerView recyclerView = findViewById(R.id.rv_pop_right);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new BaseQuickAdapter<MyMarketListBean.DataBean, BaseViewHolder>(R.layout.item_pop_text, markets) {
            @Override
            protected void convert(BaseViewHolder helper, MyMarketListBean.DataBean item) {
                // For a market A in city B, the row reads "A（B）".
                helper.setText(R.id.tv_pop_name, item.getMarketName() + "（" + item.getCityName() + "）");
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            MyMarketListBean.DataBean bean = markets.get(position);
            // Dismissing first lets the callback show other UI without this popup on top.
            dismiss();
            callBack.onCallBack(bean.getId(), bean.getMarketName(), bean.getCityName(), bean);
        });
        recyclerView.setAdapter(adapter);
    }

    /** refresh: the old rows are replaced; otherwise the rows are appended. */
    public void setData(List<MyMarketListBean.DataBean> data, boolean refresh) {
        if (refresh) {
            markets.clear();
        }
        // Null data only clears the list when refresh is true. Otherwise it is ignored.
        if (data != null) {
            markets.addAll(data);
        }
        if (adapter != null) {
            // Without an adapter the new rows are shown when onCreate builds one over the same
            // list.
            adapter.notifyDataSetChanged();
        }
    }
}
