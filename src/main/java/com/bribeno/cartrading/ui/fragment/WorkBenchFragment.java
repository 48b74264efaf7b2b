/*
 * Shows the signed-in user's workbench: profile, balance and counts come from
 * CarTradeApi.getUserInfo2 and fill the bound views, while a city certificate check from
 * TradeApi.loadCityCert decides whether the broker flag is visible. Both requests run on first
 * data load, when the fragment is shown again and on a swipe refresh; event bus messages and a
 * returning activity result trigger narrower updates. Taps on the entry views all reach
 * onViewClicked, which opens a screen, shows a toast or shows a notice dialog depending on the id.
 * The view fields are written by WorkBenchFragment$$ViewBinder and hold views only between its
 * bind and unbind.
 */
package com.bribeno.cartrading.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.ActivityUtils;
import cn.rallera.cplibrary.util.DensityUtils;
import cn.rallera.cplibrary.util.LogUtils;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;

import com.baidu.idl.face.api.utils.FileUtil;
import com.bribeno.cartrading.R;
import com.bribeno.cartrading.api.CarTradeApi;
import com.bribeno.cartrading.api.TradeApi;
import com.bribeno.cartrading.base.BaseFragment;
import com.bribeno.cartrading.event.IndexHolder;
import com.bribeno.cartrading.event.ValueHolder;
import com.bribeno.cartrading.helper.DialogUtils;
import com.bribeno.cartrading.helper.ImageLoader;
import com.bribeno.cartrading.model.PersonInfoBean;
import com.bribeno.cartrading.model.nj.SelectCityCertBean;
import com.bribeno.cartrading.net.base.BaseObserver;
import com.bribeno.cartrading.ui.activity.js.PreliminaryActivity;
import com.bribeno.cartrading.ui.activity.maintenance.WbHomeActivity;
import com.bribeno.cartrading.ui.activity.nj.NjPreliminaryHomeActivity;
import com.bribeno.cartrading.ui.activity.workbench.FAQActivity;
import com.bribeno.cartrading.ui.activity.workbench.MessageHomeActivity;
import com.bribeno.cartrading.ui.activity.workbench.MyProfileActivity;
import com.bribeno.cartrading.ui.activity.workbench.ServiceActivity;
import com.bribeno.cartrading.ui.activity.workbench.SettingActivity;
import com.bribeno.cartrading.ui.activity.workbench.TradeMarketActivity;
import com.bribeno.cartrading.ui.activity.workbench.WalletRechargeActivity;
import com.bribeno.cartrading.ui.activity.workbench.WalletRecordActivity;
import com.bribeno.cartrading.ui.activity.workbench.broker.BrokerHomeActivity;
import com.bribeno.cartrading.ui.activity.workbench.transfer.OrderTransferActivity;

import java.io.File;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered as its own swipe listener in initView, so onRefresh below is the pull-to-refresh
 * entry point.
 */
public class WorkBenchFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @Bind(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshL;


    @Bind(R.id.iv_head)
    ImageView ivHead;
    /**
     * Bound to the id et_name even though the field is tvName; the user name from loadUserInfo is
     * written here.
     */
    @Bind(R.id.et_name)
    TextView tvName;
    @Bind(R.id.tv_city)
    TextView tv_city;
    @Bind(R.id.iv_setting)
    ImageView ivSetting;
    @Bind(R.id.tv_market)
    TextView tvMarket;
    @Bind(R.id.tv_carCount)
    TextView tvCarCount;
    @Bind(R.id.ll_info)
    LinearLayout llInfo;
    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.tv_recharge)
    TextView tvRecharge;
    @Bind(R.id.tv_record)
    TextView tvRecord;
    @Bind(R.id.ll_ticket)
    LinearLayout llTicket;
    @Bind(R.id.ll_member)
    LinearLayout llMember;
    @Bind(R.id.ll_collect)
    LinearLayout llCollect;
    @Bind(R.id.tv_myAttention_count)
    TextView tvMyAttentionCount;
    @Bind(R.id.ll_myAttention)
    LinearLayout llMyAttention;
    @Bind(R.id.tv_attentionMy_count)
    TextView tvAttentionMyCount;
    @Bind(R.id.ll_attentionMy)
    LinearLayout llAttentionMy;
    @Bind(R.id.tv_callMy_count)
    TextView tvCallMyCount;
    @Bind(R.id.ll_callMy)
    LinearLayout llCallMy;
    @Bind(R.id.tv_chatRecord)
    TextView tvChatRecord;
    @Bind(R.id.tv_preEntry)
    TextView tvPreEntry;
    @Bind(R.id.tv_tradeMarket)
    TextView tvTradeMarket;
    @Bind(R.id.tv_carManage)
    TextView tvCarManage;
    @Bind(R.id.tv_problem)
    TextView tvProblem;
    @Bind(R.id.tv_service)
    TextView tvService;
    @Bind(R.id.scrollView)
    NestedScrollView scrollView;
    @Bind(R.id.ll_top)
    LinearLayout llTop;
    /**
     * Plain View used as an indicator, shown only when the pre-entry count from loadUserInfo is
     * above zero.
     */
    @Bind(R.id.dot)
    View dot;

    @Bind(R.id.iv_broker_flag)
    ImageView ivBrokerFlag;
    @Bind(R.id.tv_wait_order)
    TextView tvWaitOrder;
    @Bind(R.id.tv_invoice)
    TextView tvInvoice;
    @Bind(R.id.fl_service)
    FrameLayout flService;
    /**
     * Receives the image read from the save file in onActivityResult for request code 102.
     */
    @Bind(R.id.iv_test_card)
    ImageView ivTestCard;
    @Bind(R.id.tv_wb_query)
    TextView tvWbQuery;
    @Bind(R.id.tv_msg)
    TextView tvMsg;

    /**
     * The inflated layout must contain every id bound above, since the binder's required lookups
     * fail otherwise.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_work_bench;
    }

    /**
     * No arguments are read; the fragment relies only on app state and network data.
     */
    @Override
    protected void initArgs(Bundle bundle) {

    }

    @Override
    protected BaseFragment getSelf() {
        return this;
    }

    /**
     * Only this first load passes true and so shows a loading dialog; reloads from events,
     * visibility changes and refresh pass false.
     */
    @Override
    public void initData() {
        LogUtils.log("","工作台  创建");
        loadUserInfo(true);

        refreshBrokerFlag();
    }

    @Override
    protected void initView() {
        // Top padding is status bar height plus 36dp in pixels; with a 72px status bar and dp2px
        // returning 108 for 36dp, llTop gets 180px.
        llTop.setPadding(0, ActivityUtils.getStatusBarHeight(activity) + DensityUtils.dp2px(activity, 36), 0, 0);
        swipeRefreshL.setOnRefreshListener(this);
        // Starts with the spinner off; after any refresh, loadUserInfo's callbacks turn it off
        // again.
        swipeRefreshL.setRefreshing(false);
    }

    /**
     * Runs on the main thread, so the reload may touch views; index 1 reloads user info without a
     * dialog and any other index is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishEventBus(IndexHolder holder) {
        if (holder.getIndex() == 1) {
            loadUserInfo(false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches only request code 102, whatever launched it, with RESULT_OK. The image is
        // read from the fixed save file rather than from the returned Intent, so that file must
        // already have been written.
        if (requestCode == 102 && resultCode == Activity.RESULT_OK) {
            String filePath = FileUtil.getSaveFile(activity).getAbsolutePath();
            LogUtils.log("","---filePath=" + filePath);
            ImageLoader.loadFileImage(activity, new File(filePath), ivTestCard);
        }
    }

    /**
     * Reloads both requests when the fragment becomes visible again, hidden false; hiding only
     * logs.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.log("","hidden=" + hidden);
        if (!hidden) {
            loadUserInfo(false);

            refreshBrokerFlag();
        }
    }

    /**
     * Same pair of requests as onHiddenChanged; the spinner started by the gesture is stopped by
     * loadUserInfo's callbacks, never by refreshBrokerFlag.
     */
    @Override
    public void onRefresh() {
        loadUserInfo(false);

        refreshBrokerFlag();
    }

    /**
     * Only defers to the base class; no reload happens here, as visibility changes go through
     * onHiddenChanged.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Each id in this list has a forwarding listener in the binder; a new clickable id needs an
     * entry here and a case below, and an id without a case leaves the switch with no effect.
     */
    @OnClick({R.id.fl_service, R.id.iv_setting, R.id.tv_tradeMarket, R.id.tv_carManage, R.id.tv_problem, R.id.tv_service,R.id.tv_chatRecord,
            R.id.ll_attentionMy, R.id.ll_callMy, R.id.ll_collect, R.id.ll_member, R.id.ll_myAttention, R.id.ll_ticket,R.id.tv_recharge,R.id.tv_record,
            R.id.tv_preEntry,R.id.tv_wait_order,R.id.tv_invoice,R.id.tv_jjrz,R.id.ll_info,
            R.id.tv_wb_query, R.id.tv_msg,R.id.tv_huiyuan,R.id.tv_city_permit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Same destination as tv_tradeMarket further down.
            case R.id.tv_city_permit:
                openActivity(TradeMarketActivity.class);
                break;
            case R.id.tv_huiyuan:
                showToast("暂未开放");
                break;

            case R.id.ll_info:
                openActivity(MyProfileActivity.class);
                break;
            case R.id.tv_invoice:
                showToast("暂未开放");
                break;
            case R.id.tv_jjrz:
                openActivity(BrokerHomeActivity.class);
                break;
            case R.id.tv_wait_order:
                openActivity(OrderTransferActivity.class);
                break;
            case R.id.tv_msg:
                openActivity(MessageHomeActivity.class);
                break;
            case R.id.tv_wb_query:
                openActivity(WbHomeActivity.class);
                break;
            case R.id.tv_recharge://充值

                openActivity(WalletRechargeActivity.class);
                break;
            case R.id.tv_record://账户记录

                openActivity(WalletRecordActivity.class);
                break;

            case R.id.iv_setting://设置
                openActivity(SettingActivity.class);
                break;
            // ll_ticket and the grouped cases below show the same notice dialog, passing null as
            // its last argument.
            case R.id.ll_ticket:// Ticket
                DialogUtils.showConfirmDialog(this.activity, "温馨提示"
                        , "正在建设中,敬请期待", "知道了", null);
                break;
            // These cases fall through to one shared dialog call.
            case R.id.ll_member://会员
            case R.id.ll_collect:// 我的收藏
            case R.id.ll_myAttention:// 我的关注
            case R.id.ll_attentionMy:// 关注我的

            case R.id.ll_callMy:// 叫我的
            case R.id.tv_chatRecord:// 聊天记录
            case R.id.tv_carManage:// 车辆管理
                DialogUtils.showConfirmDialog(this.activity, "温馨提示"
                        , "正在建设中,敬请期待", "知道了", null);
                break;

            case R.id.tv_preEntry:// 预入库
                // checkCertThen runs first and the callback opens a screen only when term is true;
                // a selected city name containing 南京 opens NjPreliminaryHomeActivity, any other
                // opens PreliminaryActivity.
                NewPreliminaryEntryFragment.checkCertThen(activity, (bean, term) -> {
                    if (term) {
                        if (app.getSelectCityName().contains("南京")){
                            openActivity(NjPreliminaryHomeActivity.class);
                        }else {
                            openActivity(PreliminaryActivity.class);
                        }
                    }
                });
                break;
            case R.id.tv_tradeMarket:// 车市服务
                openActivity(TradeMarketActivity.class);
                break;

            case R.id.tv_problem:// 常见问题
                openActivity(FAQActivity.class);
                break;

            // Falls through, so tv_service and fl_service both open ServiceActivity.
            case R.id.tv_service:// 服务
            case R.id.fl_service:
                openActivity(ServiceActivity.class);
                break;
        }
    }

    /**
     * Only logs; visibility handling is done in onHiddenChanged instead.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtils.log("","isVisibleToUser=" + isVisibleToUser);
    }

    /**
     * Value 0 reloads user info without a dialog; other values are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void testEventBus(ValueHolder holder) {
        if (holder.getValue() == 0) {
            loadUserInfo(false);
        }
    }


    /**
     * showLoading controls only the dialog; after filling views on success, and in onError and
     * handleFail, the swipe spinner is stopped.
     */
    private void loadUserInfo(boolean showLoading) {
        if (showLoading) {
            LoadingDialog.show(getContext(), "");
        }
        CarTradeApi.getUserInfo2().subscribe(new BaseObserver<PersonInfoBean>(activity) {
            @Override
            protected void handleSuccess(PersonInfoBean value) {
                // An empty response or empty data returns here, leaving every view and the saved
                // person info unchanged.
                if (StringUtils.isEmpty(value, value.getData())) {
                    LogUtils.log("","--getUserInfo,data is null...");
                    return;
                }

                PersonInfoBean.DataBean data = value.getData();
                tvName.setText(data.getUserName());
                // City and market labels are hidden when their text is empty and shown otherwise.
                tv_city.setVisibility(StringUtils.isEmpty(data.getCityName())?View.GONE:View.VISIBLE);
                tvMarket.setVisibility(StringUtils.isEmpty(data.getYspName())?View.GONE:View.VISIBLE);
                tv_city.setText(data.getCityName());
                tvMarket.setText(data.getYspName());
                tvMoney.setText(data.getBalance());
                // The || short-circuits, so Integer.valueOf runs only for a non-empty count: "3"
                // shows the dot, while "0", "-1" or an empty string hide it.
                dot.setVisibility(StringUtils.isEmpty(data.getPreEntryCount())|| Integer.valueOf(data.getPreEntryCount())<=0? View.GONE:View.VISIBLE);
                ImageLoader.loadCircleImage(data.getHeadPortrait(), ivHead);
                // The whole response bean, not just its data, is handed to app.
                app.savePersonInfoData(value);
                swipeRefreshL.setRefreshing(false);
            }

            // Keeps the base class error handling through super and only adds stopping the
            // spinner.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                swipeRefreshL.setRefreshing(false);
            }

            // Same pattern for a failed result: base handling first, then the spinner stops.
            @Override
            public void handleFail(PersonInfoBean value) {
                super.handleFail(value);
                swipeRefreshL.setRefreshing(false);
            }
        });
    }


    /**
     * 刷新经纪人标志
     */
    private void refreshBrokerFlag() {
        // Reads the city id held by the app at call time, so choosing another city before a
        // refresh changes which certificate is checked.
        String selectCityId = activity.getApp().getSelectCityId();
        // Shown on every call, including the reloads where loadUserInfo shows no dialog.
        LoadingDialog.show(this.activity, "");
        TradeApi.loadCityCert(selectCityId).subscribe(new BaseObserver<SelectCityCertBean>(activity) {
            @Override
            protected void handleSuccess(SelectCityCertBean value) {
                String status = value.getData().getStatus();
                String term = value.getData().getTerm();
                // The flag is visible only for status "200" with term "false"; status "200" with
                // term "true", or any other status, hides it, and comparing from the literal side
                // means a null status or term simply hides it.
                if ("200".equals(status) && "false".equals(term)) {
                    ivBrokerFlag.setVisibility(View.VISIBLE);
                } else {
                    ivBrokerFlag.setVisibility(View.GONE);
                }
            }
        });
    }
}
