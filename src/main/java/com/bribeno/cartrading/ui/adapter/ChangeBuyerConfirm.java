package com.bribeno.cartrading.ui.adapter;

import com.bribeno.cartrading.api.CarTradeApi;
import com.lxj.xpopup.d.c_2;

/**
 * Confirm action of the change-buyer dialog. It shows a loading dialog, then requests the buyer
 * change.
 */
class ChangeBuyerConfirm  implements c_2 {
    final AHPreliminaryRecordAdapter adapter;
    final String orderId;

    ChangeBuyerConfirm(AHPreliminaryRecordAdapter adapter, String orderId) {
        this.adapter = adapter;
        this.orderId = orderId;
    }

    @Override
    public void a() {
        cn.rallera.cplibrary.util.dialog.c_2.a(adapter.recordActivity, "");
        CarTradeApi.changeBuyerOrder(orderId)
                .a(new ChangeBuyerResponse(this,adapter.recordActivity));
    }
}
