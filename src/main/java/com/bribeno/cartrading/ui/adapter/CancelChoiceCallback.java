/*
 * Handles the reason the user picks in the cancel-order dialog opened by CityCheckCallback. It
 * reads the order id, the seller info, the preCanRefund flag and the row from that callback.
 */
package com.bribeno.cartrading.ui.adapter;

import android.content.Intent;

import com.bribeno.cartrading.common.AppConfig;
import com.bribeno.cartrading.helper.DialogUtils;
import com.bribeno.cartrading.ui.activity.common.CancelContractActivity;
import com.bribeno.cartrading.ui.activity.js.JsCancelPayActivity;

class CancelChoiceCallback implements DialogUtils.CancelReasonListener {
    final CityCheckCallback cityCheck;
    /**
     * The refund amount that came to CityCheckCallback.onRefund; it is forwarded as the "money"
     * extra.
     */
    final String money;

    CancelChoiceCallback(CityCheckCallback cityCheck, String money) {
        this.cityCheck = cityCheck;
        this.money = money;
    }


    @Override
    public void onReasonSelected(String choice) {
        // Choice "0" opens the cancel-contract screen, using the agent's id number and name when
        // preCanRefund is true and the seller's own otherwise. Any other choice opens
        // JsCancelPayActivity with the order id and money.
        if ("0".equals(choice)) {
            CancelContractActivity.jumpMe(
                    cityCheck.adapter.recordActivity,
                    cityCheck.id,
                    cityCheck.preCanRefund ? cityCheck.mmbYSellUserInfo.getAgentIdno() : cityCheck.mmbYSellUserInfo.getIdno(),
                    cityCheck.preCanRefund ? cityCheck.mmbYSellUserInfo.getAgentName() : cityCheck.mmbYSellUserInfo.getName(),
                    cityCheck.item.getMmbYOrder().getCityId(),
                    cityCheck.preCanRefund);
        } else {
            Intent intent = new Intent();
            intent.putExtra(AppConfig.idKey, cityCheck.id);
            intent.putExtra("money", money);
            cityCheck.adapter.recordActivity.openActivityWithIntent(intent, JsCancelPayActivity.class);
        }
    }
}
