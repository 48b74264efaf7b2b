/*
 * Shows a list of frequently asked questions. initView attaches a vertical list whose adapter is
 * built on problemList, and initData fetches the questions from the server and replaces the
 * adapter's contents. Each row shows a question and its answer, and tapping the arrow icon toggles
 * the answer and swaps the arrow image. The adapter has to exist before the fetch succeeds,
 * because the success handler calls refreshData on it.
 */
package com.bribeno.cartrading.ui.activity.workbench;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import cn.rallera.cplibrary.util.LogUtils;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.cartrading.R;
import com.bribeno.cartrading.api.CarTradeApi;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.base.SwipeBackActivity;
import com.bribeno.cartrading.model.FAQListBean;
import com.bribeno.cartrading.net.base.BaseObserver;

import java.util.ArrayList;
import java.util.List;

public class FAQActivity extends SwipeBackActivity {

    private MyAdapter adapter;

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    List<FAQListBean.DataBean.MmbProblemListBean> problemList;

    /**
     * Created in the constructor so initRecyclerView can give the adapter a non-null list before
     * any data arrives.
     */
    public FAQActivity() {
        problemList = new ArrayList<>();
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getSelf()));
        adapter = new MyAdapter(problemList);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Loads the FAQ list.
     */
    private void loadProblemList() {
        LoadingDialog.show(getSelf(), "");
        CarTradeApi.getProblemList().subscribe(new BaseObserver<FAQListBean>(getSelf()) {
            @Override
            protected void handleSuccess(FAQListBean faqListBean) {
                // When StringUtils.isEmpty reports the response or its data empty, the handler
                // logs and returns, and the shown list stays as it was.
                if (StringUtils.isEmpty(faqListBean, faqListBean.getData())) {
                    LogUtils.log("", "--mmbProblemList,data is null...");
                    return;
                }
                // Clears and refills the list. A null or empty problem list here clears what was
                // shown and adds nothing.
                adapter.refreshData(faqListBean.getData().getMmbProblemList(), true);
            }
        });
    }

    @Override
    protected void initData() {
        loadProblemList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_faq;
    }

    @Override
    protected BaseActivity getSelf() {
        return this;
    }

    @Override
    public String getRightTitle() {
        return null;
    }

    @Override
    public void initView() {
        initRecyclerView();
    }

    @Override
    public String getTitleText() {
        return "常见问题";
    }

    public class MyAdapter extends BaseQuickAdapter<FAQListBean.DataBean.MmbProblemListBean, BaseViewHolder> {
        public MyAdapter(List<FAQListBean.DataBean.MmbProblemListBean> data) {
            super(R.layout.item_faq, data);
            setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                }
            });
        }

        @Override
        protected void convert(BaseViewHolder holder, FAQListBean.DataBean.MmbProblemListBean tagBean) {
            ImageView ivShow = holder.getView(R.id.iv);
            TextView tvA = holder.getView(R.id.tv_a);
            holder.setText(R.id.tv_q, tagBean.getTitle())
                    .setText(R.id.tv_a, tagBean.getDescribe());

            ivShow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // GONE counts as closed: the answer opens and the arrow points up. Any other
                    // visibility closes it and points the arrow down.
                    if (tvA.getVisibility() == View.GONE) {
                        tvA.setVisibility(View.VISIBLE);
                        ivShow.setImageResource(R.drawable.jiantou_grey_up);
                    } else {
                        tvA.setVisibility(View.GONE);
                        ivShow.setImageResource(R.drawable.jiantou_grey_down);
                    }
                }
            });

        }

        /**
         * With isClear false, newData is appended to the current items. A null or empty newData
         * adds nothing, but the list is still redrawn. For example, with 3 rows shown,
         * refreshData(list of 2, true) leaves 2 rows.
         */
        public void refreshData(List<FAQListBean.DataBean.MmbProblemListBean> newData, boolean isClear) {
            if (isClear) {
                getData().clear();
            }
            if (newData != null && newData.size() > 0) {
                getData().addAll(newData);
            }
            notifyDataSetChanged();
        }

    }


}
