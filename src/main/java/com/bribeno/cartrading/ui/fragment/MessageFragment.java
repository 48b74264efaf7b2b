/*
 * Shows the list of message categories fetched from CarTradeApi in a pull-to-refresh RecyclerView
 * and opens MessageListActivity for the tapped category. Loading starts from initData with a
 * loading dialog, and reloads without one on a swipe, when the fragment is shown again, or when an
 * IndexHolder event with index 3 arrives on the main thread. The messageTypes list is handed to
 * MyAdapter as its data, so the click handler reads the same entries the adapter displays and the
 * adapter's clear and add calls change it. The success callback uses myAdapter and swipeRefreshL,
 * so initView must have run before a response arrives.
 */
package com.bribeno.cartrading.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;

import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.util.LogUtils;
import cn.rallera.cplibrary.util.StringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.cartrading.R;
import com.bribeno.cartrading.api.CarTradeApi;
import com.bribeno.cartrading.base.BaseFragment;
import com.bribeno.cartrading.event.IndexHolder;
import com.bribeno.cartrading.helper.ImageLoader;
import com.bribeno.cartrading.model.MsgTypeBean;
import com.bribeno.cartrading.net.base.BaseObserver;
import com.bribeno.cartrading.ui.activity.workbench.MessageListActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    @Bind(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshL;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.ll)
    LinearLayout ll;

    /**
     * Backing list for MyAdapter; it is not replaced, only cleared and refilled through
     * setMessageTypes.
     */
    List<MsgTypeBean.DataBean.MmbMsgTypeListBean> messageTypes = new ArrayList<>();
    private MyAdapter myAdapter;


    @Override
    protected void initArgs(Bundle bundle) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    public void initData() {
        LogUtils.log("", "消息  创建");
        loadMessageTypes(true);

    }

    @Override
    protected void initView() {
        swipeRefreshL.setOnRefreshListener(this);
        // 关闭刷新状态
        swipeRefreshL.setRefreshing(false);
        initRecyclerView();
    }

    /**
     * 消息中心刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishEventBus(IndexHolder indexHolder) {
        // Only index 3 triggers a reload; any other index is ignored.
        if (indexHolder.getIndex() == 3) {
            loadMessageTypes(false);
        }
    }


    @Override
    protected BaseFragment getSelf() {
        return this;
    }


    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        myAdapter = new MyAdapter(messageTypes);
        recyclerView.setAdapter(myAdapter);

        myAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // The title and the item id (as "type") are the extras MessageListActivity
                // receives for the tapped category.
                intent.putExtra("title", messageTypes.get(position).getTitle());
                intent.putExtra("type", messageTypes.get(position).getId());
                openActivityWithIntent(intent, MessageListActivity.class);
            }
        });

    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.log("", "hidden=" + hidden);
        // Reloads each time the fragment becomes visible again, so a category's unread dot
        // reflects the latest server state.
        if (!hidden) {
            loadMessageTypes(false);
        }
    }


    @Override
    public void onRefresh() {
        loadMessageTypes(false);
    }


    @Override
    public void onResume() {
        super.onResume();

    }


    /**
     * isNetwork is true only for the first load in initData, where it adds the loading dialog;
     * later reloads rely on the swipe indicator alone.
     */
    private void loadMessageTypes(boolean isNetwork) {
        if (isNetwork)
            LoadingDialog.show(getContext(), "");

        CarTradeApi.getMsgTypes().subscribe(new BaseObserver<MsgTypeBean>(activity) {

            @Override
            protected void handleSuccess(MsgTypeBean msgTypeBean) {
                // When the response or its data is empty, the adapter is left unchanged and the
                // current list stays on screen.
                if (StringUtils.isEmpty(msgTypeBean, msgTypeBean.getData())) {
                    LogUtils.log("", "mmbMsgTypeList,data is null");
                    return;
                } else {
                    // Passing true replaces the whole list rather than appending, so repeated
                    // refreshes never duplicate categories.
                    myAdapter.setMessageTypes(msgTypeBean.getData().getMmbMsgTypeList(), true);
                    swipeRefreshL.setRefreshing(false);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                // Stops the swipe spinner after the base observer has handled the error, so the
                // user can pull again.
                swipeRefreshL.setRefreshing(false);

            }

            @Override
            public void handleFail(MsgTypeBean msgTypeBean) {
                super.handleFail(msgTypeBean);
                swipeRefreshL.setRefreshing(false);
            }
        });
    }


    public class MyAdapter extends BaseQuickAdapter<MsgTypeBean.DataBean.MmbMsgTypeListBean, BaseViewHolder> {

        public MyAdapter(List<MsgTypeBean.DataBean.MmbMsgTypeListBean> data) {
            super(R.layout.item_message_type, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, MsgTypeBean.DataBean.MmbMsgTypeListBean item) {
            ImageView imageView = baseViewHolder.getView(R.id.iv);
            ImageLoader.loadImageDefault(item.getPicurl(), imageView);
            baseViewHolder.setText(R.id.tv_time, item.getNewTime())
                    .setText(R.id.tv_content, item.getDescribe())
                    .setText(R.id.tv_title, item.getTitle());
            // The dot shows only for a positive unseen count: 3 shows it, 0 hides it.
            baseViewHolder.setVisible(R.id.dot, item.getNoSeeNumber() > 0);
        }


        /**
         * With isClear true, a null or empty list leaves the adapter empty; with false, entries
         * are appended. notifyDataSetChanged runs in both cases.
         */
        public void setMessageTypes(List<MsgTypeBean.DataBean.MmbMsgTypeListBean> msgTypeList, boolean isClear) {
            if (isClear) {
                getData().clear();
            }

            if (msgTypeList != null && msgTypeList.size() > 0) {
                getData().addAll(msgTypeList);
            }
            notifyDataSetChanged();
        }
    }






}
