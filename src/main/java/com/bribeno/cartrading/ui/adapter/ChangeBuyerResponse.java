/*
 * Handles a successful change-buyer call by passing control back to the adapter.
 */
package com.bribeno.cartrading.ui.adapter;

import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.net.base.BaseObserver;
import com.bribeno.cartrading.net.base.BaseResponse;
import com.bribeno.cartrading.ui.activity.ah.added.AhBuyerCInfoSubmitActivity;
import com.bribeno.cartrading.ui.activity.ah.added.AhBuyerPInfoSubmitActivity;

class ChangeBuyerResponse extends BaseObserver<BaseResponse> {
    final ChangeBuyerConfirm confirm;
    ChangeBuyerResponse(ChangeBuyerConfirm confirm, BaseActivity activity) {
        super(activity);
        this.confirm = confirm;
    }

    @Override
    protected void handleSuccess(BaseResponse response) {
        // Forwards the response, the order id and the two buyer info submit activities to
        // onModifyBuyerResponse, which decides what to open next.
        confirm.adapter.onModifyBuyerResponse(response, confirm.orderId,
                AhBuyerPInfoSubmitActivity.class,
                AhBuyerCInfoSubmitActivity.class);
    }
}
