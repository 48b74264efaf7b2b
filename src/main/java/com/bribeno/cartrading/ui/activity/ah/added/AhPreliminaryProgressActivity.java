/*
 * Progress screen for the Ah preliminary flow that turns an order into a list of steps. Each step
 * is an AddPreliminaryBean that names the screen opened for it. Without an order id a fixed
 * template list is shown; with one, loadOrder fetches the order. The two parent hooks then build
 * the rows, addSubmittedSteps pointing at read-only skim screens and addStepsFromFlags at entry
 * screens, and both store the seller and buyer rows in preliminaryBeans by operation type.
 * commitOrder submits the order and chooses the finish or payment screen, and every screen opened
 * through openActivity receives the order id.
 */
package com.bribeno.cartrading.ui.activity.ah.added;

import android.content.Intent;
import android.os.Bundle;

import cn.rallera.cplibrary.util.LogUtils;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.ToastUtil;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;

import com.bribeno.cartrading.common.AppConfig;
import com.bribeno.cartrading.common.OperationType;
import com.bribeno.cartrading.api.CarTradeApi;
import com.bribeno.cartrading.helper.DialogUtils;
import com.bribeno.cartrading.helper.TextFormatUtils;
import com.bribeno.cartrading.model.CommitYorderBean;
import com.bribeno.cartrading.model.YOrderBean;
import com.bribeno.cartrading.model.nj.AddPreliminaryBean;
import com.bribeno.cartrading.net.base.BaseObserver;
import com.bribeno.cartrading.ui.activity.ah.skim.AhBuyerCInfoSkimActivity;
import com.bribeno.cartrading.ui.activity.ah.skim.AhBuyerPInfoSkimActivity;
import com.bribeno.cartrading.ui.activity.ah.skim.AhCarInfoSkimActivity;
import com.bribeno.cartrading.ui.activity.ah.skim.AhOwnerCInfoSkimActivity;
import com.bribeno.cartrading.ui.activity.ah.skim.AhOwnerPInfoSkimActivity;
import com.bribeno.cartrading.ui.activity.js.PreliminaryProgressActivity;
import com.bribeno.cartrading.ui.activity.nj.NjPreliminaryInfoSubmitActivity;

import java.util.ArrayList;

/**
 * 安徽预登记进度
 **/

public class AhPreliminaryProgressActivity extends PreliminaryProgressActivity {

    /**
     * steps is cleared first so that a reload never appends to the previous list.
     */
    @Override
    protected void reloadSteps() {
        steps.clear();
        // With an empty orderId nothing is fetched, so the refresh spinner is stopped here and the
        // Ah template list is shown. Otherwise loadOrder(true) is left to fetch the order.
        if (StringUtils.isEmpty(orderId)) {
            swipeRefreshL.setRefreshing(false);
            progressAdapter.refreshData(AddPreliminaryBean.getListAh(), true);
        } else {
            loadOrder(true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.log("", "AhPreliminaryProgressActivity:onCreate");
    }


    /**
     * Builds the rows for a submitted order, where every row gets state "3" and opens a skim
     * screen. The car and buyer beans are read without a null check, so both must be present. The
     * seller row is skipped when sellUser is null. maijslx picks the seller screen and buyType
     * picks the buyer screen, each through pickActivityByType.
     */
    @Override
    protected void addSubmittedSteps(String jkrlsb, YOrderBean.DataBean.MmbYBuyUserInfoBean mmbYBuyUserInfoBean,
                                     YOrderBean.DataBean.MmbYCarInfoBean mmbYCarInfoBean, YOrderBean.DataBean.MmbYSellUserInfoBean sellUser,
                                     String maijslx, String buyType, ArrayList<AddPreliminaryBean> data) {
        data.add(new AddPreliminaryBean(OperationType.CAR_INFO_SUBMIT, "3",
                "车辆信息录入", mmbYCarInfoBean.getCarNo(), "已录入",
                AhCarInfoSkimActivity.class));

        if (sellUser != null) {
            AddPreliminaryBean sell = new AddPreliminaryBean(OperationType.OWNER_INFO_SUBMIT,
                    "3", "车主信息录入", sellUser.getName(), "已录入",
                    pickActivityByType(maijslx, AhOwnerPInfoSkimActivity.class, AhOwnerCInfoSkimActivity.class));
            data.add(sell);
            preliminaryBeans.put(OperationType.OWNER_INFO_SUBMIT, sell);
        }

        AddPreliminaryBean buy = new AddPreliminaryBean(OperationType.BUYER_INFO_SUBMIT,
                "3", "买主信息录入", mmbYBuyUserInfoBean.getName(), "已录入",
                pickActivityByType(buyType, AhBuyerPInfoSkimActivity.class, AhBuyerCInfoSkimActivity.class));
        // The buyer row also carries the buyer's user type and uses jkrlsb as its id. Like the
        // seller row, it is registered in preliminaryBeans, whereas the car row is only added to
        // data.
        buy.setBuyerType(mmbYBuyUserInfoBean.getUserType());
        buy.setId(jkrlsb);
        data.add(buy);

        preliminaryBeans.put(OperationType.BUYER_INFO_SUBMIT, buy);
    }

    /**
     * 提交订单
     */
    @Override
    public void commitOrder(String s) {
        // Shows a loading dialog, then submits orderId through CarTradeApi.commitOrder, and the
        // observer picks the next screen from the result.
        LoadingDialog.show(getSelf(), "提交中...");
        CarTradeApi.commitOrder(orderId).subscribe(new BaseObserver<CommitYorderBean>(getSelf()) {
            @Override
            protected void handleSuccess(CommitYorderBean model) {
                Intent intent = new Intent();
                intent.putExtra(AppConfig.idKey, orderId);
                intent.putExtra(AppConfig.plateNoKey, model.getData().getMmbYCarInfo().getCarNo());
                // The finish screen is chosen when the order's dzqzf parses to zero or less, or
                // when payStatus is "1". For example, dzqzf "0" leads to
                // AhPreliminaryFinishActivity, while dzqzf "200" with payStatus "0" leads to
                // AhPreliminaryPayActivity with "200" under the money key. The plate number comes
                // from the commit response, not from orderData.
                if (Double.valueOf(orderData.getMmbYOrder().getDzqzf()) <= 0 || "1".equals(orderData.getMmbYOrder().getPayStatus())) {
                    openActivityWithIntent(intent, AhPreliminaryFinishActivity.class);
                } else {
                    intent.putExtra("money", orderData.getMmbYOrder().getDzqzf());
                    openActivityWithIntent(intent, AhPreliminaryPayActivity.class);
                }
                // Both branches end by removing this screen from the activity stack and finishing
                // it, so Back does not return to the committed progress list.
                removeFromStack();
                finish();
            }

            @Override
            public void handleFail(CommitYorderBean res) {
                // For code "3006" the dialog tells the user the order was saved to wait for
                // activation and can be found in the pending list, and the screen closes only
                // after the user confirms. Any other failure dismisses the loading dialog and
                // toasts the server message, leaving the screen open.
                if ("3006".equals(res.getCode())) {
                    DialogUtils.showConfirmDialog(getSelf(), "提示", "订单已保存待启用，请在订单查询的待启用列表中查询", "知道了", new com.lxj.xpopup.interfaces.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            removeFromStack();
                            finish();
                        }
                    });
                } else {
                    LoadingDialog.dismiss();
                    ToastUtil.showToast(getSelf(), res.getMsg());
                }
            }
        });
    }

    /**
     * Builds the editable rows from the completion flags. data must be empty on entry, because the
     * seller and buyer states read data.get(0) and data.get(1) as the car and seller rows. A step
     * is "1" when its flag is set; otherwise it is "0" if the step before it is "1", and "2" if
     * not. For example, with the car done and the seller not done, the car is "1", the seller "0"
     * and the buyer "2".
     */
    @Override
    protected void addStepsFromFlags(String preId, String jkrlsb, YOrderBean.DataBean.MmbYCarInfoBean mmbYCarInfoBean,
                                     String maijslx, YOrderBean.DataBean.MmbYBuyUserInfoBean mmbYBuyUserInfoBean, YOrderBean.DataBean.MmbYSellUserInfoBean sellUser,
                                     boolean carInfoDone, boolean sellInfoDone, boolean buyInfoDone, boolean contractDone, ArrayList<AddPreliminaryBean> data) {

        AddPreliminaryBean car;
        // mmbYCarInfoBean is read only when carInfoDone is true, so it may be null for an order
        // whose car is not yet entered.
        data.add(car = new AddPreliminaryBean(OperationType.CAR_INFO_SUBMIT,
                carInfoDone ? "1" : "0",
                "车辆信息录入", carInfoDone ? mmbYCarInfoBean.getCarNo() : "车辆信息录入",
                carInfoDone ? "已录入" : "未录入", AhCarInfoSubmitActivity.class));

        AddPreliminaryBean sell;
        // sellUser is likewise read only when sellInfoDone is true. maijslx chooses between the
        // personal and company seller forms.
        data.add(sell = new AddPreliminaryBean(
                OperationType.OWNER_INFO_SUBMIT,
                sellInfoDone ? "1" : ("1".equals(data.get(0).getPreState()) ? "0" : "2"),
                "车主信息录入",
                sellInfoDone ? sellUser.getName() : "车主信息录入",
                sellInfoDone ? "已录入" : "未录入",
                pickActivityByType(maijslx, AhOwnerPInfoSubmitActivity.class, AhOwnerCInfoSubmitActivity.class)));
        preliminaryBeans.put(OperationType.OWNER_INFO_SUBMIT, sell);

        AddPreliminaryBean step;
        // Before buyer data exists, this row opens the personal-buyer form by default; once the
        // buyer is done, the saved user type picks the personal or company form.
        data.add(step = new AddPreliminaryBean(OperationType.BUYER_INFO_SUBMIT,
                buyInfoDone ? "1" : ("1".equals(data.get(1).getPreState()) ? "0" : "2"),
                "买主信息录入",
                buyInfoDone ? mmbYBuyUserInfoBean.getName() : "买主信息录入",
                buyInfoDone ? "已录入" : "未录入",
                buyInfoDone ? pickActivityByType(mmbYBuyUserInfoBean.getUserType(), AhBuyerPInfoSubmitActivity.class, AhBuyerCInfoSubmitActivity.class) : AhBuyerPInfoSubmitActivity.class
        ));
        // A null buyer bean gives an empty buyer type rather than an exception, because this row
        // is built even when no buyer has been entered.
        step.setBuyerType(mmbYBuyUserInfoBean == null ? "" : mmbYBuyUserInfoBean.getUserType());
        step.setId(jkrlsb);
        preliminaryBeans.put(OperationType.BUYER_INFO_SUBMIT, step);

        // The last row reuses the step variable and is not put into preliminaryBeans. It is "0"
        // when contractDone is set and "2" otherwise, it always reads as not finished, and it
        // opens NjPreliminaryInfoSubmitActivity.
        data.add(step = new AddPreliminaryBean(OperationType.PRELIMINARY_SUCCESS,
                contractDone ? "0" : "2",
                "录入信息提交", "录入信息提交", "未完成",
                NjPreliminaryInfoSubmitActivity.class));

    }

    /**
     * Stores the chosen index and converts ownerTypes[index] with TextFormatUtils.parseAuthStatus.
     * It then opens the personal-buyer form for "0" or the company-buyer form for "2", and any
     * other result opens nothing. The order id always travels with the intent.
     */
    @Override
    public void onOwnerTypeSelected(int index, String preSellUserId, String sellType) {
        ownerIndex = index;
        String type = TextFormatUtils.parseAuthStatus(ownerTypes[index]);

        Intent intent = new Intent();
        intent.putExtra(AppConfig.idKey, orderId);

        if ("0".equals(type)) {
            // When the chosen type matches the existing seller type, that seller's id is reused;
            // otherwise the form starts blank.
            if (type.equals(sellType)) {
                intent.putExtra(AppConfig.buyerIdKey, preSellUserId);
            } else {
                intent.putExtra(AppConfig.blankFormKey, true);
            }
            openActivityWithIntent(intent, AhBuyerPInfoSubmitActivity.class);
        } else if ("2".equals(type)) {
            if (type.equals(sellType)) {
                intent.putExtra(AppConfig.buyerIdKey, preSellUserId);
            } else {
                intent.putExtra(AppConfig.blankFormKey, true);
            }
            openActivityWithIntent(intent, AhBuyerCInfoSubmitActivity.class);
        }
    }

    /**
     * Every screen this class opens through openActivity receives orderId under AppConfig.idKey,
     * including the step screens and skim screens named in the rows.
     */
    @Override
    public void openActivity(Class clazz) {
        Intent intent = new Intent();
        intent.putExtra(AppConfig.idKey, orderId);
        openActivityWithIntent(intent, clazz);
    }

}
