/*
 * Runs when the user confirms the change-buyer popup. It shows a loading dialog, calls the
 * change-buyer API for the stored order id, and hands the result to ChangeBuyerResponse.
 */
package com.bribeno.cartrading.ui.adapter;

import com.bribeno.cartrading.api.CarTradeApi;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;

class ChangeBuyerConfirm  implements OnConfirmListener {
    final AHPreliminaryRecordAdapter adapter;
    final String orderId;

    ChangeBuyerConfirm(AHPreliminaryRecordAdapter adapter, String orderId) {
        this.adapter = adapter;
        this.orderId = orderId;
    }

    @Override
    public void onConfirm() {
        LoadingDialog.show(adapter.recordActivity, "");
        CarTradeApi.changeBuyer(orderId)
                .subscribe(new ChangeBuyerResponse(this,adapter.recordActivity));
    }
}
