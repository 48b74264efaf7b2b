/*
 * Carries one order's id, car type flag, seller info, row and record activity from
 * NjPreliminaryRecordAdapter.handleModifyBuyer into AppHelper.loadCancelMoney. onRefund opens the
 * cancel-order reason dialog with a ContractChoiceListener that reads these fields. onNoRefund
 * only shows the activity's message for the order.
 */
package com.bribeno.cartrading.ui.adapter.nj;

import com.bribeno.cartrading.helper.AppHelper;
import com.bribeno.cartrading.helper.DialogUtils;
import com.bribeno.cartrading.model.FindYOrderListBean;
import com.bribeno.cartrading.ui.activity.nj.NjPreliminaryRecordActivity;

class ContractFlowCallback implements AppHelper.CancelRefundCallback {
    final NjPreliminaryRecordActivity activity;
    final String orderId;
    final boolean isCarXzTwo;
    final FindYOrderListBean.DataBean.RowsBean.MmbYSellUserInfoBean sellUserInfo;
    final FindYOrderListBean.DataBean.RowsBean rowBean;

    ContractFlowCallback(NjPreliminaryRecordAdapter adapter, NjPreliminaryRecordActivity activity, String orderId, boolean isCarXzTwo, FindYOrderListBean.DataBean.RowsBean.MmbYSellUserInfoBean sellUserInfo, FindYOrderListBean.DataBean.RowsBean rowBean) {

        this.activity = activity;
        this.orderId = orderId;
        this.isCarXzTwo = isCarXzTwo;
        this.sellUserInfo = sellUserInfo;
        this.rowBean = rowBean;
    }

    /**
     * 取消合同
     *
     * @param amount 退款金额
     */
    @Override
    public void onRefund(String amount) {
        // Each refund call builds a new listener, so the next screen gets the amount from this
        // call.
        DialogUtils.showCancelOrderDialog(activity, new ContractChoiceListener(this, amount));
    }

    @Override
    public void onNoRefund() {
        activity.showMessage(orderId);
    }
}
