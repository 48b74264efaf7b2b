/*
 * Binds each preliminary order record row and routes its buttons to follow-up screens, dialogs and
 * order API calls. convert lets the base class fill the row's views, then bindButtons attaches a
 * listener per button, and most of them check canOperate first. Cancelling a contract goes from
 * startCancelContract to AppHelper.fetchCancelMoney, then to SellerCheckCallback, then to
 * CancelChoiceCallback, which opens either the contract-cancel screen or the pay-cancel screen.
 * Changing the buyer, cancelling a transfer and showing a QR code each confirm or check input,
 * show a loading dialog and then subscribe to a CarTradeApi call. Every action reads the shared
 * activity field, which only the two-argument constructor sets.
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
import com.bribeno.cartrading.helper.AppHelper;
import com.bribeno.cartrading.helper.DialogUtils;
import com.bribeno.cartrading.helper.ImageBase64Utils;
import com.bribeno.cartrading.model.CreatQrcodeBean;
import com.bribeno.cartrading.model.FindYOrderListBean;
import com.bribeno.cartrading.net.base.BaseResponse;
import com.bribeno.cartrading.ui.activity.common.CancelContractActivity;
import com.bribeno.cartrading.ui.activity.js.BuyerCInfoSubmitActivity;
import com.bribeno.cartrading.ui.activity.js.BuyerPInfoSubmitActivity;
import com.bribeno.cartrading.ui.activity.js.JsCancelPayActivity;
import com.bribeno.cartrading.ui.activity.js.PreliminaryContractActivity;
import com.bribeno.cartrading.ui.activity.js.PreliminaryProgressActivity;
import com.bribeno.cartrading.ui.activity.js.PreliminaryRecordActivity;
import com.bribeno.cartrading.ui.activity.js.update.JsUpdateOrderInfoActivity;
import com.bribeno.cartrading.ui.adapter.nj.NjPreliminaryRecordAdapter;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.List;

public class PreliminaryRecordAdapter extends NjPreliminaryRecordAdapter {
    /**
     * Host screen used to open activities, show toasts and prompts, and own popups; it stays null
     * when the adapter is built through the one-argument constructor.
     */
    PreliminaryRecordActivity activity;

    public PreliminaryRecordAdapter(PreliminaryRecordActivity mContext, List<FindYOrderListBean.DataBean.RowsBean> list) {
        // Chains to the list-only constructor first, then stores the context both in the base
        // class's mContext and in the typed activity field.
        this(list);
        this.mContext = mContext;
        activity = mContext;

    }

    public PreliminaryRecordAdapter(List<FindYOrderListBean.DataBean.RowsBean> data) {
        super(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FindYOrderListBean.DataBean.RowsBean item) {

        bindItemView(helper, item, false);
        bindButtons(helper, item);
    }

    @Override
    protected void bindButtons(BaseViewHolder helper, FindYOrderListBean.DataBean.RowsBean item) {
        String orderId = item.getMmbYOrder().getId();
        String regUserId = item.getMmbYOrder().getBuyUserId();
        String carNo = item.getMmbYCarInfo().getCarNo();
        // A row with no buyer info gets an empty name instead of failing, so the update-buyer
        // screen still opens.
        String buyerName = item.getMmbYBuyUserInfo() == null ? "" : item.getMmbYBuyUserInfo().getName();

        //签约
        bindScanButton(helper, item, PreliminaryContractActivity.class);

        //更多
        boolean isTwoHand = "2".equals(item.getMmbYCarInfo().getCarXz());
        FindYOrderListBean.DataBean.RowsBean.MmbYSellUserInfoBean mmbYSellUserInfo = item.getMmbYSellUserInfo();
        helper.getView(R.id.iv_more).setOnClickListener(new PreliminaryItemClickListener(this,item,orderId,isTwoHand,mmbYSellUserInfo));
        //更新买方信息
        helper.getView(R.id.btn_updateBuyer).setOnClickListener(v -> {
            if (canOperate(item)) updateBuyerInfo(orderId, carNo, buyerName, regUserId, item.getMmbYCarInfo().getJyjg());
        });
        //取消合同
        helper.getView(R.id.btn_cancel).setOnClickListener(v -> {
            if (canOperate(item)) startCancelContract(item, orderId, isTwoHand, mmbYSellUserInfo);
        });
        //二维码
        helper.getView(R.id.btn_barcode).setOnClickListener(v -> {
            if (canOperate(item)) showQrcode(orderId, carNo);
        });

        //预进进度
        helper.getView(R.id.btn_preliminary).setOnClickListener(v -> {
            if (canOperate(item)) startAddPreliminary(item);
        });
        //已付门店
        helper.getView(R.id.btn_pay_store).setOnClickListener(v -> {
            // This button skips canOperate and asks the server for the expired order at once;
            // PreliminaryExpiredOrderCallback handles the reply with this adapter, the activity
            // and the row.
            CarTradeApi.getExpiredOrder(orderId).subscribe(new PreliminaryExpiredOrderCallback(this, activity, item));
        });
        //转移
        helper.getView(R.id.btn_transfer).setOnClickListener(v -> {
            // Transfer and cancel-transfer run without the canOperate check that guards the other
            // row buttons.
            startTransfer(item);
        });
        //取消转移
        helper.getView(R.id.btn_cancelTransfer).setOnClickListener(v -> {
            cancelTransfer(orderId);
        });
    }

    private void startCancelContract(FindYOrderListBean.DataBean.RowsBean item, String orderId, boolean isTwoHand, FindYOrderListBean.DataBean.RowsBean.MmbYSellUserInfoBean mmbYSellUserInfo) {
        //缺少卖方信息时不检查城市权限
        if (StringUtils.isEmpty(item.getMmbYOrder().getSellUserId()) || mmbYSellUserInfo == null) {
            // Without a seller there is no seller identity to send to the cancel screen, so the
            // activity's prompt for this order is shown instead.
            activity.showPrompt(orderId);
            return;
        }
        // The order's city id is what fetchCancelMoney checks; it answers through onRefund with an
        // amount or through onNoRefund.
        AppHelper.fetchCancelMoney(activity, item.getMmbYOrder().getCityId(), new SellerCheckCallback(this, orderId, isTwoHand, mmbYSellUserInfo, item));
    }

    //取消合同
    static class SellerCheckCallback implements AppHelper.CancelRefundCallback {
        final PreliminaryRecordAdapter adapter;
        final String orderId;
        final boolean isAgent;
        final FindYOrderListBean.DataBean.RowsBean.MmbYSellUserInfoBean sellUserInfo;
        final FindYOrderListBean.DataBean.RowsBean bean;

        SellerCheckCallback(PreliminaryRecordAdapter adapter, String orderId, boolean isAgent, FindYOrderListBean.DataBean.RowsBean.MmbYSellUserInfoBean sellUserInfo, FindYOrderListBean.DataBean.RowsBean bean) {
            this.adapter = adapter;
            this.orderId = orderId;
            this.isAgent = isAgent;
            this.sellUserInfo = sellUserInfo;
            this.bean = bean;
        }

        @Override
        public void onRefund(String money) {
            // The refund amount is handed to the reason dialog's callback so that it can be passed
            // on to the pay-cancel screen.
            DialogUtils.showCancelOrderDialog(adapter.activity, new CancelChoiceCallback(this, money));
        }

        @Override
        public void onNoRefund() {
            adapter.activity.showPrompt(orderId);
        }

        static class CancelChoiceCallback implements DialogUtils.CancelReasonListener {
            final SellerCheckCallback parent;
            final String money;

            CancelChoiceCallback(SellerCheckCallback parent, String money) {
                this.parent = parent;
                this.money = money;
            }

            @Override
            public void onReasonSelected(String reason) {
                // Reason "0" opens the contract-cancel screen with the seller's identity; any
                // other value, null included, opens JsCancelPayActivity with the order id and
                // refund amount. For example, with isAgent true, getAgentIdno and getAgentName are
                // sent instead of getIdno and getName.
                if ("0".equals(reason)) {
                    String sellerIdno = parent.isAgent ? parent.sellUserInfo.getAgentIdno() : parent.sellUserInfo.getIdno();
                    PreliminaryRecordActivity activity2 = parent.adapter.activity;
                    String orderId2 = parent.orderId;
                    String cityId = parent.bean.getMmbYOrder().getCityId();
                    boolean isAgent2 = parent.isAgent;
                    String sellerName = isAgent2 ? parent.sellUserInfo.getAgentName() : parent.sellUserInfo.getName();
                    CancelContractActivity.jumpMe(activity2, orderId2, sellerIdno, sellerName, cityId, isAgent2);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra(AppConfig.idKey, parent.orderId);
                    intent.putExtra("money", money);
                    parent.adapter.activity.openActivityWithIntent(intent, JsCancelPayActivity.class);
                }
            }
        }
    }

    @Override
    protected void startAddPreliminary(FindYOrderListBean.DataBean.RowsBean item) {
        String orderId = item.getMmbYOrder().getId();
        Intent intent = new Intent();
        intent.putExtra(AppConfig.idKey, orderId);
        activity.openActivityWithIntent(intent, PreliminaryProgressActivity.class);
    }

    @Override
    public BaseActivity getActivity() {
        return activity;
    }

    private void updateBuyerInfo(String orderId, String carNo, String buyerName, String buyUserId, String jyjg) {
        // Only after the user confirms does it open the order-info update screen, carrying the
        // order id, plate number, buyer name, buyer id and the car's jyjg value.
        DialogUtils.createConfirmPopup(activity, "提示", "是否修改录入信息", "", "", null, new OnConfirmListener() {

            @Override
            public void onConfirm() {
                Intent intent = new Intent();
                intent.putExtra(AppConfig.idKey, orderId);
                intent.putExtra(AppConfig.plateNoKey, carNo);
                intent.putExtra(AppConfig.buyerNameKey, buyerName);
                intent.putExtra(AppConfig.buyerIdKey, buyUserId);
                intent.putExtra(AppConfig.buyerIdKey, buyUserId);
                intent.putExtra(AppConfig.jyjgIdKey, jyjg);
                activity.openActivityWithIntent(intent, JsUpdateOrderInfoActivity.class);
            }
        });
    }

    /**
     * The view argument is not used; a "more" click runs the same guarded cancel flow as the
     * cancel button.
     */
    public void onMoreClick(FindYOrderListBean.DataBean.RowsBean item, String orderId, boolean isTwoHand, FindYOrderListBean.DataBean.RowsBean.MmbYSellUserInfoBean mmbYSellUserInfo, View view) {
        if (canOperate(item))
            startCancelContract(item, orderId, isTwoHand, mmbYSellUserInfo);
    }

    @Override
    public void showChangeBuyerDialog(String orderId) {

        // Confirming leads to BuyerChangeConfirm, which calls the change-buyer API for this order.
        DialogUtils.createConfirmPopup(activity,
                "变更买方",
                "请确认是否变更买方",
                "取消",
                "确定",
                null,
                new BuyerChangeConfirm(this, orderId));

    }

    static class BuyerChangeConfirm implements OnConfirmListener {
        final PreliminaryRecordAdapter adapter;
        final String orderId;

        BuyerChangeConfirm(PreliminaryRecordAdapter adapter, String orderId) {
            this.adapter = adapter;
            this.orderId = orderId;
        }

        @Override
        public void onConfirm() {
            LoadingDialog.show(adapter.activity, "");
            // The loading dialog is shown before the request, and BuyerChangeCallback receives the
            // activity so that the base observer can work against the same screen.
            CarTradeApi.changeBuyer(orderId).subscribe(new BuyerChangeCallback(this, adapter.activity));
        }

        static class BuyerChangeCallback extends com.bribeno.cartrading.net.base.BaseObserver<BaseResponse> {
            final BuyerChangeConfirm parent;

            BuyerChangeCallback(BuyerChangeConfirm parent, com.bribeno.cartrading.base.BaseActivity activity) {
                super(activity);
                this.parent = parent;
            }

            @Override
            protected void handleSuccess(BaseResponse data) {
                // Passes the server reply to the base class's onModifyBuyerResponse together with
                // BuyerPInfoSubmitActivity and BuyerCInfoSubmitActivity, the two screens it may
                // open next.
                parent.adapter.onModifyBuyerResponse(data, parent.orderId, BuyerPInfoSubmitActivity.class, BuyerCInfoSubmitActivity.class);
            }
        }
    }

    /**
     * As written it returns true for every item. Being public and non-final, a subclass can
     * override it to turn off the guarded buttons for some rows.
     */
    public boolean canOperate(FindYOrderListBean.DataBean.RowsBean item) {
        return true;
    }

    @Override
    protected void cancelTransfer(String orderId) {
        // An empty order id returns without a dialog or any feedback.
        if (StringUtils.isEmpty(orderId)) return;
        DialogUtils.createConfirmPopup(getActivity(),
                "取消转移订单",
                "是否取消转移订单",
                "", "", null,
                () -> {
                    LoadingDialog.show(getActivity(), "取消中...");
                    // PreliminaryPostEventCallback gets the order id so that it can act on the
                    // cancelled transfer once the server replies.
                    CarTradeApi.cancelPaymentRecord(orderId).subscribe(new PreliminaryPostEventCallback(this, getActivity(), orderId));
                });
    }

    @Override
    public void showQrcode(String orderId, String tips) {
        // No request is made without an order id; the user sees the same failure toast as for a
        // bad image.
        if (StringUtils.isEmpty(orderId)) {
            activity.showToast("二维码生成失败");
            return;
        }
        LoadingDialog.show(activity, "");
        CarTradeApi.createQrcodeByOrder(orderId).subscribe(new com.bribeno.cartrading.net.base.BaseObserver<CreatQrcodeBean>(activity) {
            @Override
            protected void handleSuccess(CreatQrcodeBean data) {
                // A null payload is only logged, with no toast, so the user gets no message in
                // this case.
                if (data == null) {
                    LogUtils.log("", "creatQrcode data is null...");
                    return;
                }
                // The server returns the QR code as Base64 text, which is decoded to a Bitmap
                // before it can be shown.
                Bitmap bitmap = ImageBase64Utils.base64ToBitmap(data.getData());
                if (StringUtils.isEmpty(bitmap)) {
                    activity.showToast("二维码生成失败");
                    return;
                }
                // tips holds the plate number passed in from bindButtons, shown together with the
                // order's orderNoSq.
                new DialogUtils().showBarCodeDialog(activity, bitmap, tips, data.getOrderNoSq());
            }
        });
    }

    @Override
    protected void bindScanButton(BaseViewHolder helper, FindYOrderListBean.DataBean.RowsBean item, Class activityClass) {
        // When canOperate is false the base binding is skipped, so the scan button gets no
        // listener from this bind.
        if (canOperate(item))
            super.bindScanButton(helper, item, activityClass);
    }
}
