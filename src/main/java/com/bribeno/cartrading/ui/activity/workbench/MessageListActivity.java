/*
 * Shows a paged list of messages of one type and lets the user clear them; the title and type come
 * from the launching intent. initView reads the extras, initAdapter builds the adapter over the
 * shared messages list, and initData wraps the list, adapter and views in a PageListLoader.
 * loadData passes that loader to CarTradeApi.getMessageList, which is how results reach the list
 * and state layout. The clear icon opens a confirm popup whose confirm deletes messages of that
 * type and reloads. An IndexHolder event is posted on EventBus when the screen is destroyed.
 */
package com.bribeno.cartrading.ui.activity.workbench;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.widget.statelayout.StateLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.cartrading.R;
import com.bribeno.cartrading.api.CarTradeApi;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.base.BaseRecyclerListActivity;
import com.bribeno.cartrading.event.IndexHolder;
import com.bribeno.cartrading.helper.DialogUtils;
import com.bribeno.cartrading.helper.EmptyStateHelper;
import com.bribeno.cartrading.model.MsgListBean;
import com.bribeno.cartrading.net.base.BaseObserver;
import com.bribeno.cartrading.net.base.BaseResponse;
import com.bribeno.cartrading.net.base.PageListLoader;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MessageListActivity extends BaseRecyclerListActivity {
    /**
     * The adapter and the PageListLoader both get this list instance, so reassigning the field
     * would leave them on the old list.
     */
    private List<MsgListBean.DataBean.MmbMsgListBean> messages = new ArrayList<>();
    private PageListLoader pagingHelper;
    private MyAdapter adapter;

    @Bind(R.id.state_layout)
    StateLayout stateLayout;
    private String title;
    /**
     * Message type from the intent; sent with both the list request and the delete request.
     */
    private String type;
    @Bind(R.id.iv_title_right)
    ImageView ivTitleRight;

    @Override
    protected void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getSelf(), LinearLayoutManager.VERTICAL, false));
        adapter = new MyAdapter(messages);
    }

    @Override
    public String getTitleText() {
        return title;
    }

    @Override
    protected void initData() {
        // The adapter must already exist from initAdapter here, or the loader receives null. On
        // retry the listener reloads with the same arguments as the first load; with no items it
        // puts an empty view into the state layout.
        pagingHelper = new PageListLoader<>(getSelf(), swipeRefreshLayout, recyclerView, stateLayout, messages, adapter, new PageListLoader.LoadListener() {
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
        // getTitleText returns title, so it stays null until these extras are read.
        title = getIntent().getStringExtra("title");
        type = getIntent().getStringExtra("type");

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posts IndexHolder(3) on the default EventBus when this screen is destroyed.
        EventBus.getDefault().post(new IndexHolder(3));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rv_paging;
    }

    @Override
    public String getRightTitle() {
        return null;
    }

    @OnClick(R.id.iv_title_right)
    public void onViewClicked() {
        showClearConfirmDialog();
    }

    public class MyAdapter extends BaseQuickAdapter<MsgListBean.DataBean.MmbMsgListBean, BaseViewHolder> {

        public MyAdapter(List<MsgListBean.DataBean.MmbMsgListBean> data) {
            super(R.layout.item_message_list, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MsgListBean.DataBean.MmbMsgListBean item) {
            // Binds one message's title, creation time and content to the item views.
            helper.setText(R.id.tv_title, item.getTitle())
                    .setText(R.id.tv_time, item.getCreateTime())
                    .setText(R.id.tv_content, item.getContant());
        }
    }

    @Override
    protected BaseActivity getSelf() {
        return this;
    }

    @Override
    protected int getRightIconRes() {
        return R.drawable.ic24_qingkong;
    }

    @Override
    protected int getPage() {
        // Delegates to the loader, so it works only after initData has created pagingHelper.
        return pagingHelper.getPage();
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return adapter;
    }

    @Override
    protected void loadData(int page, int pageSize) {
        // pagingHelper is the callback that receives the response and updates the list, state
        // layout and page.
        CarTradeApi.getMessageList(getSelf(), type, page, pageSize, pagingHelper);
    }


    private void showClearConfirmDialog() {
        DialogUtils.createConfirmPopup(getSelf(), "确认提示", "是否清空当前所有消息记录？",
                "取消", "清空", null, new OnConfirmListener() {

                    @Override
                    public void onConfirm() {
                        LoadingDialog.show(getSelf(), "");
                        // The loading dialog is shown before the delete request. On success the
                        // list reloads with the same arguments initData uses; only handleSuccess
                        // is overridden, so failures go to BaseObserver's own handling.
                        CarTradeApi.deleteMsgList(type).subscribe(new BaseObserver<BaseResponse>(getSelf()) {
                            @Override
                            protected void handleSuccess(BaseResponse response) {
                                loadData(0, 1);
                            }
                        });
                    }
                });
    }
}
