/*
 * Receives the result of the city cancel-money lookup that checkSellerThenCancel starts. It
 * carries that call's order id, flag, seller info and row forward to the next step.
 */
package com.bribeno.cartrading.ui.adapter;

import com.bribeno.cartrading.helper.AppHelper;
import com.bribeno.cartrading.helper.DialogUtils;
import com.bribeno.cartrading.model.FindYOrderListBean;

class CityCheckCallback  implements AppHelper.CancelRefundCallback {
    final AHPreliminaryRecordAdapter adapter;
    final String id;
    final boolean preCanRefund;
    final FindYOrderListBean.DataBean.RowsBean.MmbYSellUserInfoBean mmbYSellUserInfo;
    final FindYOrderListBean.DataBean.RowsBean item;
    CityCheckCallback(AHPreliminaryRecordAdapter adapter,String id, boolean preCanRefund, FindYOrderListBean.DataBean.RowsBean.MmbYSellUserInfoBean mmbYSellUserInfo, FindYOrderListBean.DataBean.RowsBean item) {
        this.adapter = adapter;
        this.id=id;
        this.preCanRefund=preCanRefund;
        this.mmbYSellUserInfo=mmbYSellUserInfo;
        this.item=item;
    }

    @Override
    public void onRefund(String money) {
        // When a refund amount exists, the cancel-order dialog opens, and its choice goes to a
        // CancelChoiceCallback that holds this object and the money.
        DialogUtils.showCancelOrderDialog(adapter.recordActivity, new CancelChoiceCallback(this,money));
    }

    @Override
    public void onNoRefund() {
        // No refund gives the same result as a missing seller: the activity's prompt for this
        // order.
        adapter.recordActivity.showPrompt(id);
    }
}
