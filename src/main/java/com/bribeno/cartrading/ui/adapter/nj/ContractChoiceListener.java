/*
 * Handles the reason picked in the cancel-order dialog that ContractFlowCallback opens, reading
 * the order, seller and host activity from that callback. A type of "0" opens the contract
 * cancellation screen; any other type opens the cancel-payment screen with the refund amount given
 * to the constructor.
 */
package com.bribeno.cartrading.ui.adapter.nj;

import android.content.Intent;

import com.bribeno.cartrading.common.AppConfig;
import com.bribeno.cartrading.helper.DialogUtils;
import com.bribeno.cartrading.model.FindYOrderListBean;
import com.bribeno.cartrading.ui.activity.common.CancelContractActivity;
import com.bribeno.cartrading.ui.activity.nj.NjCancelPayActivity;
import com.bribeno.cartrading.ui.activity.nj.NjPreliminaryRecordActivity;

class ContractChoiceListener implements DialogUtils.CancelReasonListener {
    final String money;
    final ContractFlowCallback flowCallback;

    ContractChoiceListener(ContractFlowCallback callback, String amount) {
        flowCallback = callback;
        money = amount;
    }

    @Override
    public void onReasonSelected(String type) {

            // When isCarXzTwo is true, the seller's agent id and name are sent; otherwise the
            // seller's own are sent, together with the order id and the order's city id.
            // sellUserInfo must be non-null on this path.
            if ("0".equals(type)) {
                NjPreliminaryRecordActivity instance = flowCallback.activity;
                String buyerOwnerId = flowCallback.orderId;
                boolean buyerFlag = flowCallback.isCarXzTwo;
                FindYOrderListBean.DataBean.RowsBean.MmbYSellUserInfoBean sellInfo = flowCallback.sellUserInfo;
                String buyerId = buyerFlag ? sellInfo.getAgentIdno() : sellInfo.getIdno();
                String buyerName = buyerFlag ? sellInfo.getAgentName() : sellInfo.getName();
                CancelContractActivity.jumpMe(instance, buyerOwnerId, buyerId, buyerName, flowCallback.rowBean.getMmbYOrder().getCityId(), flowCallback.isCarXzTwo);
            } else {
                Intent intent = new Intent();
                intent.putExtra(AppConfig.idKey, flowCallback.orderId);
                // The refund amount from loadCancelMoney is passed on unchanged.
                intent.putExtra("money", money);
                flowCallback.activity.openActivityWithIntent(intent, NjCancelPayActivity.class);
            }
        }
}
