/*
 * Binds each order row in the record list to its action buttons and sends each tap to a dialog, a
 * server call or another screen. bindButtons reads the order id, buyer id, plate and buyer name
 * from the row and passes them to one handler per button; most handlers first check canOperate.
 * The cancel path runs checkSellerThenCancel, which either shows the activity's prompt or asks
 * AppHelper for the city's cancel money through CityCheckCallback, which in turn leads to
 * CancelChoiceCallback. The buyer change goes through ChangeBuyerConfirm and then
 * ChangeBuyerResponse. All dialogs and navigation use recordActivity, and only the two-argument
 * constructor sets it.
 */
package com.bribeno.cartrading.ui.adapter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import cn.rallera.cplibrary.util.LogUtils;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;

import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.cartrading.R;
import com.bribeno.cartrading.api.CarTradeApi;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.common.AppConfig;
import com.bribeno.cartrading.helper.DialogUtils;
import com.bribeno.cartrading.helper.AppHelper;
import com.bribeno.cartrading.helper.ImageBase64Utils;
import com.bribeno.cartrading.model.CreatQrcodeBean;
import com.bribeno.cartrading.model.FindYOrderListBean;
import com.bribeno.cartrading.net.base.BaseObserver;
import com.bribeno.cartrading.ui.activity.ah.added.AhPreliminaryContractActivity;
import com.bribeno.cartrading.ui.activity.ah.added.AhPreliminaryProgressActivity;
import com.bribeno.cartrading.ui.activity.ah.added.AhPreliminaryRecordActivity;
import com.bribeno.cartrading.ui.activity.ah.update.AhUpdateOrderInfoActivity;
import com.bribeno.cartrading.ui.adapter.nj.NjPreliminaryRecordAdapter;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.List;

public class AHPreliminaryRecordAdapter extends NjPreliminaryRecordAdapter {
    /**
     * Host activity for dialogs, toasts, prompts and navigation. The helper callback classes in
     * this package also read it directly.
     */
    AhPreliminaryRecordActivity recordActivity;

    public AHPreliminaryRecordAdapter(List<FindYOrderListBean.DataBean.RowsBean> list) {
        super(list);
    }

    @Override
    protected void bindButtons(BaseViewHolder holder, FindYOrderListBean.DataBean.RowsBean item) {
        String id = item.getMmbYOrder().getId();
        String buyerId = item.getMmbYOrder().getBuyUserId();
        String plateNo = item.getMmbYCarInfo().getCarNo();
        // A missing buyer info object gives an empty name, so the update-buyer extras get ""
        // rather than a null from this field.
        String buyerName = item.getMmbYBuyUserInfo() == null ? "" : item.getMmbYBuyUserInfo().getName();

        bindScanButton(holder, item, AhPreliminaryContractActivity.class);

        // True only when carXz is "2". It travels on as preCanRefund and decides whether the
        // agent's or the seller's identity goes to the cancel-contract screen.
        boolean preCanCancel = "2".equals(item.getMmbYCarInfo().getCarXz());
        FindYOrderListBean.DataBean.RowsBean.MmbYSellUserInfoBean mmbYSellUserInfo = item.getMmbYSellUserInfo();
        // The more icon and the cancel button both end in checkSellerThenCancel, and both are
        // guarded by canOperate.
        holder.getView(R.id.iv_more).setOnClickListener(v -> onMoreClick(item, id, preCanCancel, mmbYSellUserInfo, v));

        holder.getView(R.id.btn_updateBuyer).setOnClickListener(v -> {
            if (canOperate(item)) confirmUpdateBuyer(id, plateNo, buyerName, buyerId);
        });

        holder.getView(R.id.btn_cancel).setOnClickListener(v -> {
            if (canOperate(item)) checkSellerThenCancel(item, id, preCanCancel, mmbYSellUserInfo);
        });

        holder.getView(R.id.btn_barcode).setOnClickListener(v -> {
            if (canOperate(item)) showQrcode(id, plateNo);
        });

        holder.getView(R.id.btn_preliminary).setOnClickListener(v -> {
            if (canOperate(item)) startAddPreliminary(item);
        });

        // Not guarded by canOperate. The expired-order query result goes to AHExpiredOrderCallback
        // together with the row it belongs to.
        holder.getView(R.id.btn_pay_store).setOnClickListener(v ->
                CarTradeApi.getExpiredOrder(id)
                        .subscribe(new AHExpiredOrderCallback(this, recordActivity, item)));

        // Transfer and cancel-transfer are also bound without the canOperate check.
        holder.getView(R.id.btn_transfer).setOnClickListener(v -> startTransfer(item));

        holder.getView(R.id.btn_cancelTransfer).setOnClickListener(v -> cancelTransfer(id));
    }


    /**
     * Hands the list to the one-argument constructor, then stores the activity both as the
     * inherited mContext and as recordActivity.
     */
    public AHPreliminaryRecordAdapter(AhPreliminaryRecordActivity mContext, List<FindYOrderListBean.DataBean.RowsBean> orderList) {
        this(orderList);
        this.mContext = mContext;
        this.recordActivity = mContext;
    }

    @Override
    public void showChangeBuyerDialog(String orderId) {
        // Confirming builds a ChangeBuyerConfirm for this order, which calls the change-buyer API.
        DialogUtils.createConfirmPopup(recordActivity, "变更买方", "请确认是否变更买方", "取消", "确定", null,
                new ChangeBuyerConfirm(this,orderId));
    }

    @Override
    protected void convert(BaseViewHolder holder, FindYOrderListBean.DataBean.RowsBean item) {
        // Row contents are bound before the buttons, so the click handlers always refer to the
        // current item.
        bindItemView(holder, item, false);
        bindButtons(holder, item);
    }

    /**
     * Runs the same cancel check as the cancel button. The clicked view is passed in but not used.
     */
    public void onMoreClick(FindYOrderListBean.DataBean.RowsBean item, String id, boolean preCanCancel, FindYOrderListBean.DataBean.RowsBean.MmbYSellUserInfoBean mmbYSellUserInfo, View view) {
        if (canOperate(item))
            checkSellerThenCancel(item, id, preCanCancel, mmbYSellUserInfo);
    }

    private void checkSellerThenCancel(FindYOrderListBean.DataBean.RowsBean item, String id, boolean preCanRefund, FindYOrderListBean.DataBean.RowsBean.MmbYSellUserInfoBean mmbYSellUserInfo) {
        // With no seller id or no seller info, the flow stops at the activity's prompt for this
        // order and never queries the cancel money.
        if (StringUtils.isEmpty(item.getMmbYOrder().getSellUserId()) || mmbYSellUserInfo == null) {
            recordActivity.showPrompt(id);
            return;
        }
        // Looks up the cancel money for the order's city. CityCheckCallback then receives either
        // onRefund(money) or onNoRefund.
        AppHelper.fetchCancelMoney(recordActivity,item.getMmbYOrder().getCityId(), new CityCheckCallback(this,id,preCanRefund,mmbYSellUserInfo,item));
    }

    private void confirmUpdateBuyer(String id, String plateNo, String buyerName, String buyerId) {
        // The update screen opens only after the user confirms, and it receives the id, plate,
        // buyer name and buyer id as extras.
        DialogUtils.createConfirmPopup(recordActivity, "提示", "是否修改录入信息", "", "", null,
                new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        Intent intent = new Intent();
                        intent.putExtra(AppConfig.idKey, id);
                        intent.putExtra(AppConfig.plateNoKey, plateNo);
                        intent.putExtra(AppConfig.buyerNameKey, buyerName);
                        intent.putExtra(AppConfig.buyerIdKey, buyerId);
                        recordActivity.openActivityWithIntent(intent, AhUpdateOrderInfoActivity.class);
                    }
                });

    }

    @Override
    protected void cancelTransfer(String id) {
        // An empty id returns quietly, without showing the confirm popup.
        if (StringUtils.isEmpty(id)) {
            return;
        }

        DialogUtils.createConfirmPopup(getActivity(), "取消转移订单", "是否取消转移订单", "", "", null,
                () -> {
                    // The loading dialog is shown before the request. AHPostEventCallback receives
                    // the result along with the order id.
                    LoadingDialog.show(getActivity(), "取消中...");
                    CarTradeApi
                            .cancelPaymentRecord(id)
                            .subscribe(new AHPostEventCallback(this, getActivity(), id));
                });
    }

    @Override
    protected void startAddPreliminary(FindYOrderListBean.DataBean.RowsBean item) {
        String orderId = item.getMmbYOrder().getId();

        // Only the order id is passed to the progress screen; that screen loads the rest itself.
        Intent intent = new Intent();
        intent.putExtra(AppConfig.idKey, orderId);
        recordActivity.openActivityWithIntent(intent, AhPreliminaryProgressActivity.class);
    }

    @Override
    public BaseActivity getActivity() {
        return recordActivity;
    }

    @Override
    protected void bindScanButton(BaseViewHolder holder, FindYOrderListBean.DataBean.RowsBean item, Class activityCls) {
        // Because canOperate returns true here, the parent always binds the scan button with the
        // given contract activity class.
        if (canOperate(item))
            super.bindScanButton(holder, item, activityCls);

    }

    @Override
    public void showQrcode(String orderId, String carNo) {
        // An empty order id shows the failure toast without making a network call.
        if (StringUtils.isEmpty(orderId)) {
            recordActivity.showToast("二维码生成失败");
            return;
        }
        LoadingDialog.show(recordActivity, "");
        CarTradeApi.createQrcodeByOrder(orderId).subscribe(new BaseObserver<CreatQrcodeBean>(recordActivity) {
            @Override
            protected void handleSuccess(CreatQrcodeBean response) {
                if (response == null) {
                    LogUtils.log("", "creatQrcode data is null...");
                    return;
                }
                // The response data is decoded from Base64 into a bitmap. An empty result shows
                // the failure toast; otherwise the dialog shows the code with the plate and the
                // order number from the response.
                Bitmap bitmap = ImageBase64Utils.base64ToBitmap(response.getData());
                if (StringUtils.isEmpty(bitmap)) {
                    recordActivity.showToast("二维码生成失败");
                } else {
                    new DialogUtils().showBarCodeDialog(recordActivity, bitmap, carNo, response.getOrderNoSq());
                }
            }
        });

    }

    /**
     * Returns true for every item, so every canOperate guard in this class passes. It is public
     * and can be overridden to block actions per row.
     */
    public boolean canOperate(FindYOrderListBean.DataBean.RowsBean item) {
        return true;
    }
}
