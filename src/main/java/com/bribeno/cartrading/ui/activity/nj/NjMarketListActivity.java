/*
 * Lets the user pick a trading market from a paged, searchable list and returns that choice to the
 * caller. The rows list is shared by the adapter and the PageListLoader, and each load sends the
 * current keyword to TradeApi.loadMarketList with the pager as its callback. The keyboard search
 * action sets the keyword and reloads from the start. Clearing the field resets the keyword and
 * reloads the full list. Tapping a row returns its transfer id and name with result code 1.
 */
package com.bribeno.cartrading.ui.activity.nj;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Bind;

import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.widget.edittext.ClearEditText;
import cn.rallera.cplibrary.widget.statelayout.StateLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.cartrading.R;
import com.bribeno.cartrading.api.TradeApi;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.base.BaseRecyclerListActivity;
import com.bribeno.cartrading.helper.EmptyStateHelper;
import com.bribeno.cartrading.model.NjMarketListBean;
import com.bribeno.cartrading.net.base.PageListLoader;

import java.util.ArrayList;
import java.util.List;

public class NjMarketListActivity extends BaseRecyclerListActivity {
    @Bind(R.id.state_layout)
    StateLayout stateLayout;
    @Bind(R.id.et_search)
    ClearEditText etSearch;

    /**
     * Built in initAdapter; it must exist before initData passes it to the pager.
     */
    private MyAdapter adapter;
    /**
     * Null until the first search or clear, and sent unchanged with every load.
     */
    private String keyword;//搜索关键字
    private PageListLoader pager;
    /**
     * One list object is shared by the adapter and the pager.
     */
    private List<NjMarketListBean.DataBean.RowsBean> rows = new ArrayList<>();

    @Override
    protected void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getSelf(), LinearLayoutManager.VERTICAL, false));
        adapter = new MyAdapter(rows);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // The position indexes the shared rows list, which holds the rows the adapter
                // shows.
                intent.putExtra("transferId", rows.get(position).getTransferId());
                intent.putExtra("transferName", rows.get(position).getTransferName());
                // Result code 1 carries the chosen transferId and transferName back to the caller;
                // the screen then calls removeFromStack.
                setResult(1, intent);
                removeFromStack();
            }
        });
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        // Retry and the first load both request with the same (0, 1) arguments, and an empty
        // result shows the generic empty view.
        pager = new PageListLoader<>(getSelf(), swipeRefreshLayout, recyclerView, stateLayout, rows, adapter, new PageListLoader.LoadListener() {
            @Override
            public void onRetry() {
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
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; returning false for other actions
                // leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The keyboard is hidden before the text is read, even when the input turns
                    // out to be empty.
                    InputMethodManager inputManger = (InputMethodManager) v.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
                    inputManger.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    // Surrounding spaces are trimmed, so "  abc " searches for "abc" and input of
                    // only spaces counts as empty.
                    keyword = etSearch.getText().toString().trim();
                    // Empty input gives a toast and no request, which leaves the current list in
                    // place.
                    if (StringUtils.isEmpty(keyword)) {
                        showToast("请先输入搜索内容");
                    } else {
                        loadData(0, 1);
                    }
                    return true;
                }
                return false;
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires each time the text becomes empty, for example after the clear button. It
                // resets the keyword to "" and reloads the unfiltered list.
                if (StringUtils.isEmpty(s.toString())) {
                    keyword = "";
                    loadData(0, 1);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 获取当前页
     */
    @Override
    protected int getPage() {
        // Delegates to the pager, which is null until initData has run.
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
    protected void loadData(int page, int size) {
        // The two arguments go to TradeApi.loadMarketList as page and size, together with the
        // current keyword; every call in this class passes 0 and 1.
        TradeApi.loadMarketList(getSelf(), page, size, keyword, pager);
    }

    /**
     * 返回布局文件
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_nj_market_list;
    }

    /**
     * 返回标题
     */
    @Override
    public String getTitleText() {
        return "请选择交易市场";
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
     * Binds each market row to item_nj_market_list, showing only its transfer name.
     */
    public class MyAdapter extends BaseQuickAdapter<NjMarketListBean.DataBean.RowsBean, BaseViewHolder> {

        public MyAdapter(List<NjMarketListBean.DataBean.RowsBean> rows) {
            super(R.layout.item_nj_market_list, rows);
        }

        @Override
        protected void convert(BaseViewHolder helper, NjMarketListBean.DataBean.RowsBean bean) {
            helper.setText(R.id.tv, bean.getTransferName());
        }
    }
}
