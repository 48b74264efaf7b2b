/*
 * Shows the progress steps of one preliminary trade record and opens the form or read-only view
 * behind each step. It reuses the parent activity's loading flow: reloadSteps and loadOrder fetch
 * the order by the shared orderId. The two step-building overrides fill a list with the rows for a
 * submitted order or for one still being filled in, and they keep the owner and buyer steps in
 * preliminaryBeans. Cancelling either deletes the record or goes to a cancel-contract or
 * cancel-pay screen. Committing goes to the finish or pay screen depending on the amount due. A
 * LabelHolder event sets orderId and refreshes, and skipNextRefresh stops the following onResume
 * from refreshing a second time.
 */
package com.bribeno.cartrading.ui.activity.js;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.ToastUtil;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;

import com.bribeno.cartrading.api.CarTradeApi;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.common.AppConfig;
import com.bribeno.cartrading.common.OperationType;
import com.bribeno.cartrading.event.LabelHolder;
import com.bribeno.cartrading.event.OperationRequest;
import com.bribeno.cartrading.event.TitleHolder;
import com.bribeno.cartrading.helper.AppHelper;
import com.bribeno.cartrading.helper.DialogUtils;
import com.bribeno.cartrading.helper.TextFormatUtils;
import com.bribeno.cartrading.model.CommitYorderBean;
import com.bribeno.cartrading.model.GetExpiredOrderBean;
import com.bribeno.cartrading.model.YOrderBean;
import com.bribeno.cartrading.model.nj.AddPreliminaryBean;
import com.bribeno.cartrading.net.base.BaseObserver;
import com.bribeno.cartrading.net.base.BaseResponse;
import com.bribeno.cartrading.ui.activity.common.CancelContractActivity;
import com.bribeno.cartrading.ui.activity.js.skim.BuyerCInfoSkimActivity;
import com.bribeno.cartrading.ui.activity.js.skim.BuyerPInfoSkimActivity;
import com.bribeno.cartrading.ui.activity.js.skim.CarInfoSkimActivity;
import com.bribeno.cartrading.ui.activity.js.skim.OwnerCInfoSkimActivity;
import com.bribeno.cartrading.ui.activity.js.skim.OwnerPInfoSkimActivity;
import com.bribeno.cartrading.ui.activity.nj.NjAddPreliminaryActivity;
import com.bribeno.cartrading.ui.activity.nj.NjPreliminaryInfoSubmitActivity;
import com.bribeno.cartrading.ui.adapter.JSPrlmnryProgressAdapter;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PreliminaryProgressActivity extends NjAddPreliminaryActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Holds the owner and buyer step beans keyed by operation type. Each build of the steps puts
     * them again, so a later put replaces the earlier bean for the same type.
     */
    protected Map<OperationType, AddPreliminaryBean> preliminaryBeans = new HashMap<>();
    /**
     * Set by the LabelHolder handler after it has already refreshed, so the next onResume skips
     * one refresh; onResume clears it afterwards either way.
     */
    boolean skipNextRefresh;

    @Override
    protected void initRecyclerView() {
        // A vertical list whose adapter shares the inherited steps list, so clearing or filling
        // steps changes what the adapter shows.
        recyclerView.setLayoutManager(new LinearLayoutManager(getSelf(), RecyclerView.VERTICAL, false));
        progressAdapter = new JSPrlmnryProgressAdapter(getSelf(), steps);
        recyclerView.setAdapter(progressAdapter);
    }


    @Override
    protected void cancelOrder() {
        // With no order id there is nothing to cancel yet; the toast asks the user to enter the
        // vehicle information first.
        if (StringUtils.isEmpty(orderId)) {
            showToast("请先录入车辆信息");
        } else {
            // A record with no seller user id is simply deleted after confirmation. Otherwise the
            // cancellation money for the order's city decides whether a refund flow is needed.
            if (StringUtils.isEmpty(orderData.getMmbYOrder().getSellUserId())) {
                showDeleteConfirm();
            } else {
                AppHelper.fetchCancelMoney(getSelf(), orderData.getMmbYOrder().getCityId(), new AppHelper.CancelRefundCallback() {
                    @Override
                    public void onRefund(String money) {
                        DialogUtils.showCancelOrderDialog(getSelf(), new DialogUtils.CancelReasonListener() {
                            @Override
                            public void onReasonSelected(String reason) {
                                // Reason "0" opens CancelContractActivity; any other reason opens
                                // JsCancelPayActivity with the refund money fetched above.
                                if ("0".equals(reason)) {
                                    // When carXz is "2" the agent's id number and name are sent to
                                    // the cancel-contract screen instead of the seller's own.
                                    boolean isAgent = "2".equals(orderData.getMmbYCarInfo().getCarXz());
                                    BaseActivity activity = getSelf();
                                    // A local copy of the activity field, because the anonymous
                                    // listener has its own scope.
                                    String orderId = PreliminaryProgressActivity.this.orderId;
                                    YOrderBean.DataBean.MmbYSellUserInfoBean sellerInfoForId = orderData.getMmbYSellUserInfo();
                                    String sellId = isAgent
                                            ? sellerInfoForId.getAgentIdno()
                                            : sellerInfoForId.getIdno();
                                    YOrderBean.DataBean.MmbYSellUserInfoBean sellerInfo = orderData.getMmbYSellUserInfo();
                                    String sellName = isAgent
                                            ? sellerInfo.getAgentName()
                                            : sellerInfo.getName();
                                    CancelContractActivity.jumpMe(activity, orderId, sellId, sellName, orderData.getMmbYOrder().getCityId(), isAgent);
                                } else {
                                    Intent intent = new Intent();
                                    intent.putExtra(AppConfig.idKey, orderId);
                                    intent.putExtra("money", money);
                                    openActivityWithIntent(intent, JsCancelPayActivity.class);
                                }
                            }
                        });
                    }

                    @Override
                    public void onNoRefund() {
                        showDeleteConfirm();
                    }
                });
            }
        }
    }

    /**
     * Takes the order id from the event text and reloads at once, setting skipNextRefresh so the
     * onResume that follows does not reload again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void comEventBus(LabelHolder holder) {
        orderId = holder.getText();
        skipNextRefresh = true;
        onRefresh();
    }

    /**
     * Overrides the parent handler with an empty body, so TitleHolder events change nothing on
     * this screen.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void comEventBus(TitleHolder holder) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void testEventBus(OperationRequest event) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume so edits made in the step forms show. The only exception is the
        // single resume right after a LabelHolder event.
        if (!skipNextRefresh) {
            onRefresh();
        }
        skipNextRefresh = false;
    }

    @Override
    protected void reloadSteps() {
        // Steps are cleared first so a reload never appends to the old rows.
        steps.clear();

        // With no order yet, the spinner is stopped and the adapter gets the default step list
        // from AddPreliminaryBean.getListJS. Otherwise the order is fetched with the loading
        // dialog shown.
        if (StringUtils.isEmpty(orderId)) {
            swipeRefreshL.setRefreshing(false);
            progressAdapter.refreshData(AddPreliminaryBean.getListJS(), true);
        } else {
            loadOrder(true);
        }

    }

    @Override
    protected void loadOrder(boolean showPrg) {
        if (StringUtils.isEmpty(orderId)) {
            swipeRefreshL.setRefreshing(false);
        } else {
            // showPrg only controls the loading dialog; pull-to-refresh passes through here as
            // well.
            if (showPrg)
                LoadingDialog.show(getSelf(), "");
            // The order is fetched by id and the currently selected city. bindOrderData on success
            // turns it into steps, and both failure and completion stop the swipe spinner.
            CarTradeApi
                    .getYOrderByIds(orderId, app.getSelectCityId())
                    .subscribe(new BaseObserver<YOrderBean>(getSelf()) {
                        @Override
                        protected void handleSuccess(YOrderBean response) {
                            bindOrderData(response);
                        }

                        @Override
                        public void handleFail(YOrderBean result) {
                            super.handleFail(result);
                            swipeRefreshL.setRefreshing(false);
                        }

                        @Override
                        public void onCompleted() {
                            super.onCompleted();
                            swipeRefreshL.setRefreshing(false);
                        }
                    });
        }
    }

    @Override
    protected void addSubmittedSteps(String orderId, YOrderBean.DataBean.MmbYBuyUserInfoBean buyUserInfo, YOrderBean.DataBean.MmbYCarInfoBean carInfo, YOrderBean.DataBean.MmbYSellUserInfoBean sellUserInfo, String carUserType, String buyUserType, ArrayList<AddPreliminaryBean> list) {
        // Every step of a submitted order gets state "3" and opens a skim screen. The owner and
        // buyer skim classes are picked by carUserType and buyUserType.
        AddPreliminaryBean carStep = new AddPreliminaryBean(OperationType.CAR_INFO_SUBMIT, "3", "车辆信息录入", carInfo.getCarNo(), "已录入", CarInfoSkimActivity.class);
        list.add(carStep);
        // The owner step is added only when seller info exists, so the list can hold two or three
        // rows.
        if (sellUserInfo != null) {
            AddPreliminaryBean carOwnerStep = new AddPreliminaryBean(OperationType.OWNER_INFO_SUBMIT, "3", "车主信息录入", sellUserInfo.getName(), "已录入", pickActivityByType(carUserType, OwnerPInfoSkimActivity.class, OwnerCInfoSkimActivity.class));
            list.add(carOwnerStep);
            preliminaryBeans.put(OperationType.OWNER_INFO_SUBMIT, carOwnerStep);
        }
        AddPreliminaryBean buyerStep = new AddPreliminaryBean(OperationType.BUYER_INFO_SUBMIT, "3", "买主信息录入", buyUserInfo.getName(), "已录入", pickActivityByType(buyUserType, BuyerPInfoSkimActivity.class, BuyerCInfoSkimActivity.class));
        buyerStep.setBuyerType(buyUserInfo.getUserType());
        // The buyer step carries the order id here, whereas addStepsFromFlags gives it the car id.
        buyerStep.setId(orderId);
        list.add(buyerStep);
        preliminaryBeans.put(OperationType.BUYER_INFO_SUBMIT, buyerStep);
    }


    @Override
    protected void addStepsFromFlags(String orderId, String carId, YOrderBean.DataBean.MmbYCarInfoBean carInfo, String ownerId, YOrderBean.DataBean.MmbYBuyUserInfoBean buyUserInfo, YOrderBean.DataBean.MmbYSellUserInfoBean sellUserInfo, boolean hasCarInfo, boolean hasOwnerInfo, boolean hasBuyerInfo, boolean allConfirmed, ArrayList<AddPreliminaryBean> list) {
        // States here: "1" entered, "0" next to fill (the step before it is "1"), "2" not yet
        // reachable. For example, car entered and owner missing gives car "1", owner "0", buyer
        // "2".
        AddPreliminaryBean carInfoStep = new AddPreliminaryBean(OperationType.CAR_INFO_SUBMIT,
                hasCarInfo ? "1" : "0",
                "车辆信息录入",
                hasCarInfo ? carInfo.getCarNo() : "车辆信息录入",
                hasCarInfo ? "已录入" : "未录入",
                CarInfoSubmitActivity.class);
        list.add(carInfoStep);
        // The owner state reads list.get(0) and the buyer state reads list.get(1). The list must
        // therefore be empty on entry, so that index 0 is the car step and index 1 the owner step.
        AddPreliminaryBean carOwnerStep = new AddPreliminaryBean(OperationType.OWNER_INFO_SUBMIT,
                hasOwnerInfo ? "1" : "1".equals(list.get(0).getPreState()) ? "0" : "2",
                "车主信息录入",
                hasOwnerInfo ? sellUserInfo.getName() : "车主信息录入",
                hasOwnerInfo ? "已录入" : "未录入",
                pickActivityByType(ownerId, OwnerPInfoSubmitActivity.class, OwnerCInfoSubmitActivity.class));
        list.add(carOwnerStep);
        preliminaryBeans.put(OperationType.OWNER_INFO_SUBMIT, carOwnerStep);

        // With no buyer yet, the buyer step opens BuyerPInfoSubmitActivity. Once a buyer exists,
        // the form class follows the buyer's user type.
        AddPreliminaryBean buyerStep = new AddPreliminaryBean(OperationType.BUYER_INFO_SUBMIT,
                hasBuyerInfo ? "1" : "1".equals(list.get(1).getPreState()) ? "0" : "2",
                "买主信息录入",
                hasBuyerInfo ? buyUserInfo.getName() : "买主信息录入",
                hasBuyerInfo ? "已录入" : "未录入",
                hasBuyerInfo ? pickActivityByType(buyUserInfo.getUserType(), BuyerPInfoSubmitActivity.class, BuyerCInfoSubmitActivity.class) : BuyerPInfoSubmitActivity.class);
        // Buyer type is left empty when there is no buyer info, which avoids reading a null bean.
        buyerStep.setBuyerType(buyUserInfo == null ? "" : buyUserInfo.getUserType());
        buyerStep.setId(carId);
        list.add(buyerStep);
        preliminaryBeans.put(OperationType.BUYER_INFO_SUBMIT, buyerStep);

        // The final submit step is "0" (ready) only when allConfirmed; otherwise it is "2". Its
        // text always reads not finished.
        AddPreliminaryBean submitStep = new AddPreliminaryBean(OperationType.PRELIMINARY_SUCCESS,
                allConfirmed ? "0" : "2",
                "录入信息提交",
                "录入信息提交", "未完成",
                NjPreliminaryInfoSubmitActivity.class);
        list.add(submitStep);
    }

    @Override
    protected void showDeleteConfirm() {
        // Deletion happens only after the user confirms in the popup.
        DialogUtils.createConfirmPopup(getSelf(), "提示", "取消后将删除当前录入，是否取消？", "取消", "确定", null, new OnConfirmListener() {
            @Override
            public void onConfirm() {
                LoadingDialog.show(getSelf(), "删除中...");
                CarTradeApi.deleteRecord(orderId).subscribe(new BaseObserver<BaseResponse>(getSelf()) {
                    @Override
                    protected void handleSuccess(BaseResponse o) {
                        showToast(o.getMsg());
                        // Posts a LabelHolder carrying the deleted order id so subscribers reload.
                        // PreliminaryRecordActivity's handler, for example, refreshes its list.
                        // The screen is then removed and closed.
                        LabelHolder labelHolder = new LabelHolder(orderId);
                        EventBus.getDefault().post(labelHolder);
                        removeFromStack();
                        finish();
                    }
                });
            }
        });
    }

    @Override
    public void commitOrder(String orderId) {
        LoadingDialog.show(getSelf(), "提交中...");
        // The request always uses the field orderId, not the orderId parameter.
        CarTradeApi.commitOrder(this.orderId).subscribe(new BaseObserver<CommitYorderBean>(getSelf()) {
            @Override
            protected void handleSuccess(CommitYorderBean commitYorderBean) {
                Intent intent = new Intent();
                intent.putExtra(AppConfig.idKey, PreliminaryProgressActivity.this.orderId);
                intent.putExtra(AppConfig.plateNoKey, commitYorderBean.getData().getMmbYCarInfo().getCarNo());
                // The order is paid up when dzqzf is zero or less, or payStatus is "1", and the
                // finish screen opens. Otherwise the pay screen receives dzqzf as money. For
                // example, "150.00" with payStatus "0" goes to PreliminaryPayActivity.
                if (Double.valueOf(orderData.getMmbYOrder().getDzqzf()) <= 0 || "1".equals(orderData.getMmbYOrder().getPayStatus())) {
                    openActivityWithIntent(intent, PreliminaryFinishActivity.class);
                } else {
                    intent.putExtra("money", orderData.getMmbYOrder().getDzqzf());
                    openActivityWithIntent(intent, PreliminaryPayActivity.class);
                }
                // Both branches remove and close this screen, so going back does not return to a
                // committed record.
                removeFromStack();
                finish();
            }

            @Override
            public void handleFail(CommitYorderBean result) {
                // Code "3006" triggers a fetch of the expired-order data, which handleOrderData
                // processes. Any other failure closes the loading dialog and shows the server
                // message.
                if ("3006".equals(result.getCode())) {
                    // 获取过期订单信息
                    CarTradeApi.getExpiredOrder(PreliminaryProgressActivity.this.orderId).subscribe(new BaseObserver<GetExpiredOrderBean>(getSelf()) {
                        @Override
                        protected void handleSuccess(GetExpiredOrderBean response) {
                            handleOrderData(response, PreliminaryProgressActivity.this.orderId, false);
                        }
                    });
                } else {
                    LoadingDialog.dismiss();
                    ToastUtil.showToast(getSelf(), result.getMsg());
                }

            }
        });
    }

    @Override
    public void onOwnerTypeSelected(int ownerType, String orderId, String preState) {
        // ownerIndex remembers the chosen entry of ownerTypes, and parseAuthStatus turns that
        // entry into a user type. Type "0" opens BuyerPInfoSubmitActivity, type "2" opens
        // BuyerCInfoSubmitActivity, and any other value opens nothing.
        ownerIndex = ownerType;
        String userType = TextFormatUtils.parseAuthStatus(ownerTypes[ownerType]);
        Intent intent = new Intent();
        // Here the parameter orderId is the existing buyer's id; the field this.orderId is what
        // goes under idKey.
        intent.putExtra(AppConfig.idKey, this.orderId);
        if ("0".equals(userType)) {
            // When the existing buyer already has this type, its id is passed so the form edits
            // it. Otherwise the form starts blank.
            if (userType.equals(preState)) {
                intent.putExtra(AppConfig.buyerIdKey, orderId);
            } else {
                intent.putExtra(AppConfig.blankFormKey, true);
            }
            openActivityWithIntent(intent, BuyerPInfoSubmitActivity.class);
        } else if ("2".equals(userType)) {
            if (userType.equals(preState)) {
                intent.putExtra(AppConfig.buyerIdKey, orderId);
            } else {
                intent.putExtra(AppConfig.blankFormKey, true);
            }
            openActivityWithIntent(intent, BuyerCInfoSubmitActivity.class);
        }
    }

    @Override
    public void openActivity(Class cls) {
        // Every step screen opened this way gets the current order id under idKey.
        Intent intent = new Intent();
        intent.putExtra(AppConfig.idKey, orderId);
        openActivityWithIntent(intent, cls);
    }

}
