/*
 * Shows a list of feedback types below an anchor, reusing a two-column layout with the left column
 * hidden. A tap on a row closes the popup and hands that type's id and name to the callback. The
 * list given to the constructor is the one the adapter displays and setData edits, so caller,
 * adapter and popup all share it.
 */
package com.bribeno.cartrading.widget.popup;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.model.AddMarketCallBack;
import com.bribeno.cartrading.model.FeedBackBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 反馈类型：显示在反馈类型栏下，点选一项即关闭，并把 (类型id, 类型名) 交给回调。
 */
public class FeedBackPopup extends BasePopupView {
    /**
     * The caller's list instance. setData changes it in place, so the caller sees the edits too.
     */
    private final ArrayList<FeedBackBean.DataBean.ListBean> items;
    private final AddMarketCallBack callBack;
    /**
     * The adapter stays null until onCreate runs. Data set before the popup is first shown only
     * changes the list and appears once the adapter exists.
     */
    private BaseQuickAdapter<FeedBackBean.DataBean.ListBean, BaseViewHolder> adapter;

    public FeedBackPopup(@NonNull BaseActivity context, ArrayList<FeedBackBean.DataBean.ListBean> items,
                         AddMarketCallBack callBack) {
        super(context);
        this.items = items;
        this.callBack = callBack;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_market_list;
    }

    @Override
    protected int getMaxHeight() {
        // The list is capped at half the window height and scrolls beyond that.
        return XPopupUtils.getWindowHeight(getContext()) / 2;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.rv_pop_left).setVisibility(View.GONE);
        RecyclerView recyclerView = findViewById(R.id.rv_pop_right);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new BaseQuickAdapter<FeedBackBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_pop_text, items) {
            @Override
            protected void convert(BaseViewHolder helper, FeedBackBean.DataBean.ListBean item) {
                helper.setText(R.id.tv_pop_name, item.getMatterName());
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            FeedBackBean.DataBean.ListBean item = items.get(position);
            // The popup is dismissed before the callback runs, so the callback may open another
            // popup.
            dismiss();
            callBack.onCallBack(item.getId(), item.getMatterName());
        });
        recyclerView.setAdapter(adapter);
    }

    /** refresh: the old items are replaced; otherwise the items are appended. */
    public void setData(List<FeedBackBean.DataBean.ListBean> data, boolean refresh) {
        if (refresh) {
            items.clear();
        }
        // Null data with refresh true leaves an empty list, and with refresh false changes
        // nothing.
        if (data != null) {
            items.addAll(data);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
