/*
 * Drives the screen where a pending trade entry is built step by step: car details, owner details,
 * buyer details, then a final submit. Each onResume, pull-to-refresh or TitleHolder event calls
 * reloadSteps, which either shows the default step list when no order id is known, or fetches the
 * order and lets bindOrderData turn its records into step rows for NjPrlmnryProgressAdapter.
 * preCommitBean carries the order, car, mortgage and city ids and is shared with the application
 * object from initData until onDestroy clears it. Cancelling an order branches on its status and
 * on whether a refund applies. Committing an order chains CommitCallback and, for result code
 * "3006", ExpiredOrderCallback, and both end in handleOrderData or a direct screen switch.
 */
package com.bribeno.cartrading.ui.activity.nj;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.util.LogUtils;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.ToastUtil;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.api.TradeApi;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.base.SwipeBackActivity;
import com.bribeno.cartrading.common.AppConfig;
import com.bribeno.cartrading.common.OperationType;
import com.bribeno.cartrading.event.TitleHolder;
import com.bribeno.cartrading.helper.AppHelper;
import com.bribeno.cartrading.helper.DialogUtils;
import com.bribeno.cartrading.helper.TextFormatUtils;
import com.bribeno.cartrading.model.CommitYorderBean;
import com.bribeno.cartrading.model.GetExpiredOrderBean;
import com.bribeno.cartrading.model.YOrderBean;
import com.bribeno.cartrading.model.nj.AddPreliminaryBean;
import com.bribeno.cartrading.model.nj.NjPreCommitBean;
import com.bribeno.cartrading.net.base.BaseObserver;
import com.bribeno.cartrading.net.base.BaseResponse;
import com.bribeno.cartrading.ui.activity.common.CancelContractActivity;
import com.bribeno.cartrading.ui.activity.common.InfoStoreActivity;
import com.bribeno.cartrading.ui.activity.js.PreliminaryFinishActivity;
import com.bribeno.cartrading.ui.activity.nj.skim.NjCBuyerInfoSkimActivity;
import com.bribeno.cartrading.ui.activity.nj.skim.NjCOwnerInfoSkimActivity;
import com.bribeno.cartrading.ui.activity.nj.skim.NjCarInfoSkimActivity;
import com.bribeno.cartrading.ui.activity.nj.skim.NjPBuyerInfoSkimActivity;
import com.bribeno.cartrading.ui.activity.nj.skim.NjPOwnerInfoSkimActivity;
import com.bribeno.cartrading.ui.adapter.nj.NjPrlmnryProgressAdapter;
import com.lihang.ShadowLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 新增预录入
 */
public class NjAddPreliminaryActivity extends SwipeBackActivity implements SwipeRefreshLayout.OnRefreshListener {
    @Bind(R.id.swipe_refresh_layout)
    protected SwipeRefreshLayout swipeRefreshL;
    @Bind(R.id.recyclerView)
    protected RecyclerView recyclerView;
    @Bind(R.id.iv_bg)
    protected ImageView ivBg;
    @Bind(R.id.tv_cancel)
    TextView tvCancel;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.shadowLayout)
    protected ShadowLayout shadowLayout;
    /**
     * Backs the adapter created in initRecyclerView; reloadSteps clears it before each rebuild.
     */
    protected ArrayList<AddPreliminaryBean> steps = new ArrayList<>();

    /**
     * Filled from intent extras in initView. A non-empty status takes precedence over the order's
     * own status in bindOrderData.
     */
    public String orderId, status, carInfoId, mortgageId;
    /**
     * Stays null until the first successful order load; cancelOrder uses null to mean "not fetched
     * yet".
     */
    public YOrderBean.DataBean orderData;
    /**
     * One instance lives for the whole activity, and the same object is handed to the application
     * in initData, so id changes made here are visible there.
     */
    public NjPreCommitBean preCommitBean = new NjPreCommitBean();
    protected NjPrlmnryProgressAdapter progressAdapter;
    /**
     * Indexed by the carType passed to onOwnerTypeSelected, so valid indices are 0 and 1.
     */
    public String[] ownerTypes = {"个人", "公牌"};
    /**
     * Stays -1 until onOwnerTypeSelected stores a chosen index.
     */
    public int ownerIndex = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nj_add_preliminary;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    public void initView() {
        swipeRefreshL.setOnRefreshListener(this);
        swipeRefreshL.setRefreshing(false);
        // Extras are read here, before initData copies orderId, carInfoId and mortgageId into
        // preCommitBean; if initData ran first those ids would still be null.
        orderId = getIntent().getStringExtra(AppConfig.idKey);
        status = getIntent().getStringExtra("status");
        carInfoId = getIntent().getStringExtra("carInfo_id");
        mortgageId = getIntent().getStringExtra("mortgageId");
        // An empty or "0" status picks the new-entry title; every other status picks the plain
        // title.
        tvTitle.setText(StringUtils.isEmpty(status) || "0".equals(status) ? "新增交易预录入" : "交易预录入");
        initRecyclerView();

    }

    @Override
    protected void initData() {
        // Copies the ids initView read from the intent; any of them may be null when the screen
        // opens for a brand-new entry.
        preCommitBean.setMmbYOrder_id(orderId);
        preCommitBean.setMmbYCarInfo_id(carInfoId);
        preCommitBean.setMmbYMortgage_id(mortgageId);
        preCommitBean.setMmbYCarInfo_cityId(app.getSelectCityId());
        // Publishes the shared bean so other screens can reach the same ids; onDestroy clears it
        // again.
        app.setNjPreCommitBean(preCommitBean);

    }

    @Override
    protected BaseActivity getSelf() {
        return this;
    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    public String getRightTitle() {
        return null;
    }

    @OnClick(R.id.tv_cancel)
    public void onViewClicked() {
        cancelOrder();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here makes changes saved on the entry screens this activity opens show up on
        // return.
        reloadSteps();
    }

    protected void initRecyclerView() {
        LinearLayoutManager mgr = new LinearLayoutManager(getSelf(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(mgr);
        // The adapter is built once, and later reloads only push new lists through refreshData.
        progressAdapter = new NjPrlmnryProgressAdapter(getSelf(), steps);
        recyclerView.setAdapter(progressAdapter);
    }

    /**
     * 收到订单id后重新加载
     *
     * @param event 订单事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void comEventBus(TitleHolder event) {
        // An empty id is ignored, so an event without text never wipes the current order id.
        if (StringUtils.isEmpty(event.getText()))
            return;
        // Replaces the order id in the shared bean, so every later load, cancel and commit targets
        // the new order.
        preCommitBean.setMmbYOrder_id(event.getText());
        reloadSteps();
    }

    @Override
    public void onRefresh() {
        reloadSteps();
    }

    /**
     * 刷新UI
     */
    protected void reloadSteps() {
        steps.clear();
        // With no order id there is nothing to fetch, so the adapter gets the list from
        // AddPreliminaryBean.getList() and the refresh spinner stops right away.
        if (StringUtils.isEmpty(preCommitBean.getMmbYOrder_id())) {
            swipeRefreshL.setRefreshing(false);
            progressAdapter.refreshData(AddPreliminaryBean.getList(), true);
        } else {
            // Passes true, so a loading dialog is shown for this fetch.
            loadOrder(true);
        }
    }


    /**
     * 加载订单信息
     */
    protected void loadOrder(boolean isfirst) {
        // When isfirst is false no dialog is opened, which suits silent refreshes.
        if (isfirst) {
            LoadingDialog.show(getSelf(), "");
        }
        TradeApi.loadYOrder(preCommitBean.getMmbYOrder_id()).subscribe(new BaseObserver<YOrderBean>(getSelf()) {
            @Override
            protected void handleSuccess(YOrderBean yOrderBean) {
                // Success fills the list and stops the spinner inside bindOrderData. The error and
                // fail paths below only stop the spinner, so the old rows stay on screen.
                bindOrderData(yOrderBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                swipeRefreshL.setRefreshing(false);
            }

            @Override
            public void handleFail(YOrderBean yOrderBean) {
                super.handleFail(yOrderBean);
                swipeRefreshL.setRefreshing(false);
            }
        });
    }

    /**
     * 按尾款情况跳转到下一页面
     */
    protected void handleOrderData(GetExpiredOrderBean baseRespData, String orderId, boolean
            isCommit) {
        // Stops with a toast when the response or its data is empty, before any navigation.
        if (StringUtils.isEmpty(baseRespData, baseRespData.getData())) {
            showToast("数据为空");
            return;
        }
        String dzqzf = baseRespData.getData().getFinalMoney();
        Intent intent = new Intent();
        intent.putExtra(AppConfig.idKey, orderId);
        // No final payment due (empty or "0") goes straight on; any other amount, e.g. "500", goes
        // to InfoStoreActivity with the full data and the isCommit flag.
        if (StringUtils.isEmpty(dzqzf) || "0".equals(dzqzf)) {
            intent.putExtra(AppConfig.plateNoKey, baseRespData.getData().getCarNo());
            if (isCommit) {
                openActivityWithIntent(intent, NjPreliminaryInfoSubmitActivity.class);
                // Broadcasts the order id so TitleHolder subscribers can reload with it.
                EventBus.getDefault().post(new TitleHolder(orderId));
            } else {
                openActivityWithIntent(intent, PreliminaryFinishActivity.class);
            }
            // Both branches drop this screen from the back stack and finish it, so Back does not
            // return here.
            removeFromStack();
            finish();
        } else {
            intent.putExtra("data", baseRespData.getData());
            // The isCommit flag is stored under the AppConfig.city key.
            intent.putExtra(AppConfig.city, isCommit);
            openActivityWithIntent(intent, InfoStoreActivity.class);
            removeFromStack();
            finish();
        }
    }


    /**
     * 取消订单
     */
    protected void cancelOrder() {
        // Without an order id nothing has been saved on the server yet, so the user is told to
        // enter car details first.
        if (StringUtils.isEmpty(preCommitBean.getMmbYOrder_id())) {
            showToast("请先录入车辆信息");
            return;
        }
        // If the order has not been fetched, this tap only starts a reload; the user must tap
        // cancel again once the data is in.
        if (orderData == null) {
            reloadSteps();
            return;
        }
        // Status "0" orders are deleted after confirmation. For any other status, the cancel
        // amount is looked up by city first.
        if ("0".equals(orderData.getMmbYOrder().getStatus())) {
            showDeleteConfirm();
        } else {
            AppHelper.loadCancelMoney(getSelf(), orderData.getMmbYOrder().getCityId(), new AppHelper
                    .CancelRefundCallback() {
                @Override
                public void onNoRefund() {
                    showDeleteConfirm();
                }

                @Override
                public void onRefund(String money) {
                    DialogUtils.showCancelOrderDialog(getSelf(), new DialogUtils
                            .CancelReasonListener() {
                        @Override
                        public void onReasonSelected(String reasonCode) {
                            // Reason "0" opens contract cancellation. When carXz is "2", the
                            // agent's id number and name are sent instead of the seller's, and
                            // isAgent tells the next screen which one it got.
                            if ("0".equals(reasonCode)) {
                                boolean isAgent = "2".equals(orderData
                                        .getMmbYCarInfo().getCarXz());
                                CancelContractActivity.jumpMe(getSelf(), preCommitBean
                                                .getMmbYOrder_id(), isAgent ?
                                                orderData.getMmbYSellUserInfo().getAgentIdno() :
                                                orderData.getMmbYSellUserInfo().getIdno(), isAgent
                                                ?
                                                orderData.getMmbYSellUserInfo().getAgentName() :
                                                orderData.getMmbYSellUserInfo().getName(),
                                        orderData.getMmbYOrder().getCityId(), isAgent
                                );
                            } else {
                                // Any other reason goes to the cancel payment screen with the
                                // refund amount from loadCancelMoney.
                                Intent mintent = new Intent();
                                mintent.putExtra(AppConfig.idKey, preCommitBean
                                        .getMmbYOrder_id());
                                mintent.putExtra("money", money);
                                openActivityWithIntent(mintent, NjCancelPayActivity.class);
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * 确定删除提交信息
     */
    protected void showDeleteConfirm() {
        DialogUtils.createConfirmPopup(getSelf(), "提示", "取消后将删除当前录入，是否取消？", "取消", "确定",
                null, new com.lxj.xpopup.interfaces.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        LoadingDialog.show(getSelf(), "删除中...");
                        // Runs only after the user confirms. On success it posts a TitleHolder
                        // with the same order id, shows the server message and removes this screen
                        // from the stack.
                        TradeApi.cancelYOrder(preCommitBean.getMmbYOrder_id()).subscribe(new
                                BaseObserver<BaseResponse>(getSelf()) {
                                    @Override
                                    protected void handleSuccess(BaseResponse baseResponse) {
                                        EventBus.getDefault().post(new TitleHolder(preCommitBean.getMmbYOrder_id()));
                                        showToast(baseResponse.getMsg());
                                        removeFromStack();
                                    }
                                });
                    }
                });
    }

    /**
     * 处理车辆存在未录入，买方未录入，卖方未录入
     *
     * @param carInfoId            车辆信息id
     * @param buyUserId            买方id
     * @param mmbYCarInfoBean      车辆信息
     * @param carXz                车辆性质
     * @param mmbYBuyUserInfoBean  买方信息
     * @param mmbYSellUserInfoBean 卖方信息
     * @param isCarNo              车辆信息是否已录入
     * @param isCarTo              车主信息是否已录入
     * @param isBuyTo              买主信息是否已录入
     * @param isNeedOk             录入信息是否可提交
     * @param list                 集合
     */
    protected void addStepsFromFlags(String carInfoId, String buyUserId, YOrderBean.DataBean
            .MmbYCarInfoBean mmbYCarInfoBean, String carXz, YOrderBean.DataBean
                                             .MmbYBuyUserInfoBean mmbYBuyUserInfoBean,
                                     YOrderBean.DataBean.MmbYSellUserInfoBean mmbYSellUserInfoBean,
                                     boolean isCarNo, boolean isCarTo, boolean isBuyTo,
                                     boolean isNeedOk, ArrayList<AddPreliminaryBean> list) {
        // Step states are "1" for entered. A step that is not entered gets "0" when the step
        // before it is "1", and "2" otherwise. Example: car entered and owner not gives car "1",
        // owner "0", buyer "2". The car row shows the plate when entered.
        AddPreliminaryBean carinfo = new AddPreliminaryBean(OperationType.CAR_INFO_SUBMIT, isCarNo
                ? "1" : "0", "车辆信息录入", isCarNo ? mmbYCarInfoBean.getCarNo() : "车辆信息录入", isCarNo
                ? "已录入" : "未录入", NjCarInfoEnterActivity.class
        );
        // mmbYCarInfoBean may be null here, so the djzs value falls back to an empty string.
        carinfo.setDjzs(mmbYCarInfoBean == null ? "" : mmbYCarInfoBean.getDjzs());
        carinfo.setId(carInfoId);
        list.add(carinfo);
        // list.get(0) is the car row added just above, so the owner state depends on the car
        // state. The entry screen is picked from carXz by pickActivityByType.
        AddPreliminaryBean beditor = new AddPreliminaryBean(OperationType.OWNER_INFO_SUBMIT, isCarTo
                ? "1" : ("1".equals(list.get(0).getPreState()) ? "0" : "2"), "车主信息录入", isCarTo ?
                mmbYSellUserInfoBean
                        .getName() : "车主信息录入", isCarTo ? "已录入" : "未录入", pickActivityByType
                (carXz, NjPOwnerInfoEnterActivity.class, NjCOwnerInfoEnterActivity.class));
        list.add(beditor);
        // list.get(1) is the owner row. Without a saved buyer the personal buyer entry screen is
        // used, because the buyer type is only read when a buyer exists.
        AddPreliminaryBean bbuyer = new AddPreliminaryBean(OperationType.BUYER_INFO_SUBMIT, isBuyTo
                ? "1" : ("1".equals(list.get(1).getPreState()) ? "0" : "2"), "买主信息录入", isBuyTo ?
                mmbYBuyUserInfoBean
                        .getName() : "买主信息录入", isBuyTo ? "已录入" : "未录入", isBuyTo ? pickActivityByType
                (mmbYBuyUserInfoBean.getUserType(), NjPBuyerInfoEnterActivity.class,
                        NjCBuyerInfoEnterActivity.class) : NjPBuyerInfoEnterActivity.class);
        bbuyer.setBuyerType(null == mmbYBuyUserInfoBean ? "" : mmbYBuyUserInfoBean.getUserType());
        bbuyer.setId(buyUserId);
        list.add(bbuyer);
        // The submit row is "0" when isNeedOk is true and "2" otherwise. Its status text is fixed
        // to the not-finished label.
        AddPreliminaryBean success = new AddPreliminaryBean(OperationType
                .PRELIMINARY_SUCCESS, isNeedOk ? "0" : "2", "录入信息提交", "录入信息提交", "未完成",
                NjPreliminaryInfoSubmitActivity.class);
        list.add(success);
    }


    /**
     * 已经提交步骤
     *
     * @param buyUserId            买方id
     * @param mmbYBuyUserInfoBean  买方信息
     * @param mmbYCarInfoBean      车辆信息
     * @param mmbYSellUserInfoBean 卖方信息
     * @param carXz                车辆性质
     * @param buyUserType          买主类型
     * @param list                 集合
     */
    protected void addSubmittedSteps(String buyUserId, YOrderBean.DataBean
            .MmbYBuyUserInfoBean mmbYBuyUserInfoBean, YOrderBean.DataBean
                                             .MmbYCarInfoBean mmbYCarInfoBean, YOrderBean
                                             .DataBean.MmbYSellUserInfoBean mmbYSellUserInfoBean,
                                     String carXz, String buyUserType, ArrayList<AddPreliminaryBean>
                                             list) {
        // Every row uses state "3" and a read-only view screen, which is the layout used for
        // status "1" and "2" orders. Unlike addStepsFromFlags, no submit row is added.
        AddPreliminaryBean carinfo = new AddPreliminaryBean(OperationType.CAR_INFO_SUBMIT, "3",
                "车辆信息录入", mmbYCarInfoBean.getCarNo(), "已录入", NjCarInfoSkimActivity.class);
        list.add(carinfo);
        AddPreliminaryBean beditor = new AddPreliminaryBean(OperationType.OWNER_INFO_SUBMIT, "3",
                "车主信息录入", mmbYSellUserInfoBean.getName(), "已录入", pickActivityByType
                (carXz, NjPOwnerInfoSkimActivity.class, NjCOwnerInfoSkimActivity.class));
        list.add(beditor);
        // The buyer view screen is chosen from buyUserType, which the caller reads from the buyer
        // record's user type.
        AddPreliminaryBean bbuyer = new AddPreliminaryBean(OperationType.BUYER_INFO_SUBMIT, "3",
                "买主信息录入", mmbYBuyUserInfoBean.getName(), "已录入", pickActivityByType
                (buyUserType, NjPBuyerInfoSkimActivity.class, NjCBuyerInfoSkimActivity.class));
        bbuyer.setBuyerType(null == mmbYBuyUserInfoBean ? "" : mmbYBuyUserInfoBean.getUserType());
        bbuyer.setId(buyUserId);
        list.add(bbuyer);
    }

    /**
     * 类型获取
     *
     * @param carXz      性质类型
     * @param personalCs 个人
     * @param unitCs     单位
     * @return 类型
     */
    public Class pickActivityByType(String carXz, Class personalCs, Class unitCs) {
        // "0" gives the personal class and "2" the unit class. Null or any other value also falls
        // back to the personal class.
        if ("0".equals(carXz)) {
            return personalCs;
        } else if ("2".equals(carXz)) {
            return unitCs;
        }
        return personalCs;
    }

    /**
     * 加载信息
     *
     * @param yOrderBean 实体类
     */
    public void bindOrderData(YOrderBean yOrderBean) {
        // An empty response is only logged. The spinner and the existing rows are left as they
        // were.
        if (StringUtils.isEmpty(yOrderBean, yOrderBean.getData())) {
            LogUtils.log("", "getYOrder:data is null");
            return;
        }
        // orderData is stored before the next checks, so cancelOrder can use it even if the step
        // list is not rebuilt below.
        orderData = yOrderBean.getData();
        YOrderBean.DataBean.MmbYOrderBean mmbYOrderBean = orderData.getMmbYOrder();
        YOrderBean.DataBean.MmbYCarInfoBean mmbYCarInfoBean = orderData.getMmbYCarInfo();
        if (mmbYOrderBean == null || mmbYCarInfoBean == null)
            return;
        String carXz = mmbYCarInfoBean.getCarXz();
        YOrderBean.DataBean.MmbYBuyUserInfoBean mmbYBuyUserInfoBean = orderData
                .getMmbYBuyUserInfo();
        YOrderBean.DataBean.MmbYSellUserInfoBean mmbYSellUserInfoBean = orderData
                .getMmbYSellUserInfo();
        YOrderBean.DataBean.MmbYMortgageBean mmbYMortgageBean = orderData.getMmbYMortgage();
        String carInfoId = mmbYOrderBean.getCarInfoId();
        String sellUserId = mmbYOrderBean.getSellUserId();
        String buyUserId = mmbYOrderBean.getBuyUserId();
        boolean isCarTo;
        // Without a mortgage id, the car step counts as done when the order has a car info id.
        // With one, it counts only if a mortgage record exists and its detele value is not "0".
        if (StringUtils.isEmpty(mmbYOrderBean.getMortgageId())) {
            isCarTo = !StringUtils.isEmpty(carInfoId);
        } else {
            isCarTo = mmbYMortgageBean == null ? false : !"0".equals(orderData.getMmbYMortgage()
                    .getDetele());
        }
        // Seller and buyer steps each count as done only when the record exists, its id on the
        // order is non-empty, and its detele value is not "0".
        boolean isSellTo = mmbYSellUserInfoBean != null && !StringUtils.isEmpty(sellUserId) && !"0"
                .equals(mmbYSellUserInfoBean.getDetele());
        boolean isBuyTo = mmbYBuyUserInfoBean != null && !StringUtils.isEmpty
                (buyUserId) && !"0".equals(mmbYBuyUserInfoBean.getDetele());
        // Uses the same test as isBuyTo, so the submit row opens exactly when the buyer step is
        // done.
        boolean isNeedOk = mmbYBuyUserInfoBean != null && !StringUtils.isEmpty(buyUserId) && !"0".equals(mmbYBuyUserInfoBean.getDetele());
        ArrayList<AddPreliminaryBean> list = new ArrayList<>();
        // The status passed in the intent wins over the order's own status whenever it is
        // non-empty.
        String status = StringUtils.isEmpty(this.status) ? mmbYOrderBean.getStatus() : this.status;
        switch (status) {
            case "0":
                shadowLayout.setVisibility(View.VISIBLE);
                // Status "0" shows one of two progress images depending on whether the car step is
                // done, and builds editable rows.
                ivBg.setBackgroundResource(isCarTo ? R.drawable.liucheng_02 : R.drawable.liucheng_01);
                addStepsFromFlags(carInfoId, buyUserId, mmbYCarInfoBean, carXz,
                        mmbYBuyUserInfoBean, mmbYSellUserInfoBean, isCarTo, isSellTo, isBuyTo,
                        isNeedOk, list);
                break;
            case "1":
                ivBg.setBackgroundResource(R.drawable.liucheng_03);
                shadowLayout.setVisibility(View.VISIBLE);
                // Status "1" keeps the bottom shadow layout visible; status "2" below builds the
                // same read-only rows but hides it.
                addSubmittedSteps(buyUserId, mmbYBuyUserInfoBean, mmbYCarInfoBean,
                        mmbYSellUserInfoBean, carXz, mmbYBuyUserInfoBean.getUserType(), list);
                break;
            case "2":
                ivBg.setBackgroundResource(R.drawable.liucheng_03);
                addSubmittedSteps(buyUserId, mmbYBuyUserInfoBean, mmbYCarInfoBean,
                        mmbYSellUserInfoBean, carXz, mmbYBuyUserInfoBean.getUserType(), list);
                shadowLayout.setVisibility(View.GONE);

                break;
            // Any other status leaves the list empty, so the adapter is refreshed with no rows.
            default:
                break;
        }
        // The freshly built local list goes to the adapter, and the spinner stops only on this
        // path.
        progressAdapter.refreshData(list, true);
        swipeRefreshL.setRefreshing(false);
    }


    /**
     * 选择自己买方信息
     *
     * @param carType  类型下标
     * @param id       买方id
     * @param userType 当前买方类型
     */
    public void onOwnerTypeSelected(int carType, String id, String userType) {
        // carType must be 0 or 1; other values throw when indexing ownerTypes.
        ownerIndex = carType;
        // Only the results "0" and "2" open a screen. Any other result stores the index and does
        // nothing else.
        String xzType = TextFormatUtils.parseAuthStatus(ownerTypes[ownerIndex]);
        Intent mintent = new Intent();
        if ("0".equals(xzType)) {
            // The existing buyer id is passed only when the chosen type matches the current buyer
            // type. Otherwise the screen starts blank.
            if (xzType.equals(userType)) {
                mintent.putExtra(AppConfig.buyerIdKey, id);
            } else {
                mintent.putExtra(AppConfig.blankFormKey, true);
            }
            openActivityWithIntent(mintent, NjPBuyerInfoEnterActivity.class);
        } else if ("2".equals(xzType)) {
            if (xzType.equals(userType)) {
                mintent.putExtra(AppConfig.buyerIdKey, id);
            } else {
                mintent.putExtra(AppConfig.blankFormKey, true);
            }
            openActivityWithIntent(mintent, NjCBuyerInfoEnterActivity.class);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the pre-entry data held by the application, which includes the bean set in
        // initData.
        app.clearNjPreData();
    }


    /**
     * Static, so it holds the activity only through the explicit activity field. That field is
     * also used by ExpiredOrderCallback.
     */
    private static class CommitCallback extends BaseObserver<CommitYorderBean> {

        final NjAddPreliminaryActivity activity;
        final String orderId;

        CommitCallback(NjAddPreliminaryActivity activity, BaseActivity thisActivity, String
                orderId) {
            super(thisActivity);
            this.activity = activity;
            this.orderId = orderId;
        }

        @Override
        protected void handleSuccess(CommitYorderBean baseRespData) {
            if (StringUtils.isEmpty(baseRespData, baseRespData.getData())) {
                LogUtils.log("", "commitYorder：data is null...");
                return;
            }
            Intent intent = new Intent();
            intent.putExtra(AppConfig.idKey, orderId);
            intent.putExtra(AppConfig.plateNoKey, baseRespData.getData().getMmbYCarInfo()
                    .getCarNo());
            // The pay screen is opened only when the amount is not "0" and the pay status is not
            // "1". Example: amount "300" with pay status "0" goes to pay. Amount "0", or pay
            // status "1", goes to the submit screen.
            if (!"0".equals(baseRespData.getData().getMmbYOrder().getDzqzf()) && !"1"
                    .equals(baseRespData.getData().getMmbYOrder().getPayStatus())) {
                intent.putExtra("money", baseRespData.getData().getMmbYOrder().getDzqzf());
                activity.openActivityWithIntent(intent, NjPreliminaryPayActivity.class);
            } else {
                activity.openActivityWithIntent(intent, NjPreliminaryInfoSubmitActivity.class);
                // Posts the order id so subscribers reload with it. The pay branch posts nothing.
                EventBus.getDefault().post(new TitleHolder(orderId));
            }
            // Both branches remove the activity from the stack and finish it once navigation has
            // started.
            activity.removeFromStack();
            activity.finish();
        }

        @Override
        public void handleFail(CommitYorderBean commitYorderBean) {
            // Code "3006" triggers a second request for the expired-order data instead of a toast;
            // its result is handled by ExpiredOrderCallback.
            if ("3006".equals(commitYorderBean.getCode())) {
                TradeApi.loadExpiredOrder(orderId).subscribe(new ExpiredOrderCallback(this, activity
                        .getSelf()));
            } else {
                LoadingDialog.dismiss();
                ToastUtil.showToast(activity.getSelf(), commitYorderBean.getMsg());
            }
        }
    }

    /**
     * 提交预录入
     *
     * @param id 预录入id
     */

    public void commitOrder(final String id) {
        // An empty id returns silently, before any dialog is shown.
        if (StringUtils.isEmpty(id))
            return;
        String msg = "提交中...";
        LoadingDialog.show(getSelf(), msg);
        // getSelf() returns this activity, so it serves both as the owner for BaseObserver and as
        // the target for navigation.
        TradeApi.commitYOrder(id).subscribe(new CommitCallback(this, getSelf(), id));
    }


    /**
     * Only ever created from CommitCallback.handleFail. It reads the activity and order id back
     * from that callback.
     */
    private static class ExpiredOrderCallback extends BaseObserver<GetExpiredOrderBean> {

        final CommitCallback commitCallback;

        ExpiredOrderCallback(CommitCallback commitCallback, BaseActivity thisActivity) {
            super(thisActivity);
            this.commitCallback = commitCallback;
        }

        @Override
        protected void handleSuccess(GetExpiredOrderBean baseRespData) {
            // Passes true as isCommit, so a zero final payment leads to the submit screen and a
            // non-zero one leads to InfoStoreActivity.
            commitCallback.activity.handleOrderData(baseRespData, commitCallback.orderId, true);
        }
    }
}
