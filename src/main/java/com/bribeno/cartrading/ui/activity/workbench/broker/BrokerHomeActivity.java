/*
 * Shows the user's used-car dealer certificates as a vertical list and lets them open one, view
 * their application record or start a new application. initView builds the adapter over certList,
 * and initData then loads the list behind a loading dialog. onRestart reloads it silently each
 * time the screen comes back. The adapter's refreshData replaces the rows and, when none remain,
 * shows an empty view whose retry runs the static city-certificate check.
 */
package com.bribeno.cartrading.ui.activity.workbench.broker;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.LogUtils;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.cartrading.R;
import com.bribeno.cartrading.api.TradeApi;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.base.SwipeBackActivity;
import com.bribeno.cartrading.helper.EmptyStateHelper;
import com.bribeno.cartrading.helper.ToastUtil;
import com.bribeno.cartrading.model.nj.SelectCertDetailBean;
import com.bribeno.cartrading.model.nj.SelectCityCertBean;
import com.bribeno.cartrading.model.nj.SelectMyCertListBean;
import com.bribeno.cartrading.net.base.BaseObserver;
import com.bribeno.cartrading.ui.fragment.NewPreliminaryEntryFragment;

import java.util.ArrayList;
import java.util.List;

public class BrokerHomeActivity extends SwipeBackActivity {

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.btn)
    Button btn;
    private MyAdapter adapter;
    /**
     * Item clicks index into this list, which is the list handed to the adapter.
     */
    List<SelectCertDetailBean.DataBean> certList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_broker_home;
    }

    @Override
    public String getRightTitle() {
        return "";
    }

    @Override
    public String getTitleText() {
        return "二手车商证";
    }

    /**
     * Fetches the certificate status for the app's selected city behind a loading dialog. It
     * either shows an "already applied" toast or hands the result to handleCertStatusSimple with
     * true.
     */
    public static void hasBrokerCert(BaseActivity mContext, NewPreliminaryEntryFragment.SelectCertCallback callback) {
        String cityId = mContext.getApp().getSelectCityId();
        LoadingDialog.show(mContext,"");
        TradeApi.loadCityCert(cityId)
                .subscribe(new BaseObserver<SelectCityCertBean>(mContext) {
                    @Override
                    protected void handleSuccess(SelectCityCertBean bean) {
                        String status = bean.getData().getStatus();
                        String term = bean.getData().getTerm();
                        // All three must match: status "200", term the string "false" and examine
                        // status "1". With examine status "0", the else branch runs instead.
                        if ("200".equals(status) && "false".equals(term) && "1".equals(bean.getData().getExamineStatus())) {
                            //已有证
                            ToastUtil.showToast("您已申领");
                        } else {
                            //未申请证
                            NewPreliminaryEntryFragment.handleCertStatusSimple(mContext,bean, true);
                        }
                    }
                });

    }

    private void setupRecyclerView() {
        // Vertical and not reversed, so the first certificate is at the top.
        recyclerView.setLayoutManager(new LinearLayoutManager(getSelf(), RecyclerView.VERTICAL, false));
        adapter = new MyAdapter(certList);
        recyclerView.setAdapter(adapter);
        // The clicked position arrives as tag and picks the matching certificate, whose id opens
        // the detail screen.
        adapter.setOnItemClickListener((adapter, view, tag) -> {
            SelectCertDetailBean.DataBean dataBean = certList.get(tag);
            BrokerCertDetailActivity.jumpToMe(getSelf(), dataBean.getId());
        });
    }

    @Override
    protected void initData() {
        // The first load shows the loading dialog; later reloads from onRestart do not.
        loadMyCerts(true);
    }

    @Override
    public void initView() {
        setupRecyclerView();
    }

    @Override
    protected BaseActivity getSelf() {
        return this;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads on return from another screen so changes made there show up without a dialog.
        loadMyCerts(false);
    }

    /**
     * Both views share one handler, which branches on the clicked view's id.
     */
    @OnClick({R.id.ll_title_right, R.id.btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_title_right:
                openActivity(ApplyBrokerRecordActivity.class);
                break;
            case R.id.btn:
                openActivity(ImproveAccountInfoActivity.class);
                break;
        }
    }

    @Override
    protected int getRightIconRes() {
        return R.drawable.icon_broker_rcd;
    }

    /**
     * showLoading only decides whether the dialog appears. Every result replaces the list through
     * refreshData with isRefresh set.
     */
    private void loadMyCerts(boolean showLoading) {
        if (showLoading){
            LoadingDialog.show(getSelf(), "");
        }
        TradeApi.loadMyCertList().subscribe(new BaseObserver<SelectMyCertListBean>(getSelf()) {
            @Override
            protected void handleSuccess(SelectMyCertListBean bean) {
                adapter.refreshData(bean.getData(), true);
            }
        });
    }

    public class MyAdapter extends BaseQuickAdapter<SelectCertDetailBean.DataBean, BaseViewHolder> {

        public MyAdapter(List<SelectCertDetailBean.DataBean> data) {
            super(R.layout.item_broker_home, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, SelectCertDetailBean.DataBean item) {
            LogUtils.debug("", "---dataBean=" + item.getExamineStatus());
            //审核状态 1审核成功 0 审核中 其他 未通过
            String expiryDate = StringUtils.isEmpty(item.getExpiryDate()) ? "----" : item.getExpiryDate();
            // The expired check wins over examine status. When not expired, "1" shows broker_syz,
            // "0" shows broker_shz and anything else, such as "2", shows broker_wtg.
            helper.setText(R.id.tv_title, item.getCityName() + "二手车商证")
                    .setText(R.id.tv_time, expiryDate)
                    .setImageResource(R.id.iv_state, item.isTerm() ? R.drawable.broker_ygq : "1".equals(item.getExamineStatus()) ? R.drawable.broker_syz : ("0".equals(item.getExamineStatus()) ? R.drawable.broker_shz:R.drawable.broker_wtg));
        }

        /**
         * With isRefresh set, the old rows are cleared first. Null or empty data adds nothing, so
         * the list can end up empty.
         */
        public void refreshData(List<SelectCertDetailBean.DataBean> data, boolean isRefresh) {
            if (isRefresh) {
                getData().clear();
            }
            if (data != null && data.size() > 0) {
                getData().addAll(data);
            }
            // The empty view is set only when no rows remain after the merge.
            if (getData().size() <= 0) {
                setEmptyView(EmptyStateHelper.createEmptyView(getSelf(), null, EmptyStateHelper.EmptyType.TYPE_BROKER_LIST, new EmptyStateHelper.OnRetryListener() {
                    @Override
                    public void onRetry() {
                        // Retry runs the city certificate check with a no-op callback rather than
                        // reloading this list.
                        hasBrokerCert(getSelf(),(bean, certStatus) -> { });
                    }
                }));
            }
            // Runs in every case, so the cleared, merged or empty state is always redrawn.
            notifyDataSetChanged();
        }
    }
}
