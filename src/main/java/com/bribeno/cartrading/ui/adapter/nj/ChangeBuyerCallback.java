/*
 * Passes a successful certificate-deletion reply back to NjPreliminaryRecordAdapter, taking the
 * adapter and order id from the ChangeBuyerConfirmListener that sent the request.
 */
package com.bribeno.cartrading.ui.adapter.nj;

import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.net.base.BaseObserver;
import com.bribeno.cartrading.net.base.BaseResponse;
import com.bribeno.cartrading.ui.activity.nj.NjCBuyerInfoEnterActivity;
import com.bribeno.cartrading.ui.activity.nj.NjPBuyerInfoEnterActivity;

class ChangeBuyerCallback extends BaseObserver<BaseResponse> {
    final ChangeBuyerConfirmListener confirmListener;

    ChangeBuyerCallback(ChangeBuyerConfirmListener confirmListener, BaseActivity baseActivity) {
        super(baseActivity);
        this.confirmListener = confirmListener;
    }

    @Override
    protected void handleSuccess(BaseResponse bean) {
        // The two classes are the personal and company buyer entry screens that the owner-type
        // dialog chooses between.
        this.confirmListener.adapter.onModifyBuyerResponse(bean, confirmListener.orderId, NjPBuyerInfoEnterActivity.class, NjCBuyerInfoEnterActivity.class);

    }
}
