/*
 * Network observer that, on a successful response, posts a LabelHolder carrying the captured order
 * id on the default EventBus; the response body itself is not read.
 */
package com.bribeno.cartrading.ui.adapter;

import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.event.LabelHolder;
import com.bribeno.cartrading.net.base.BaseObserver;
import com.bribeno.cartrading.net.base.BaseResponse;

import org.greenrobot.eventbus.EventBus;

class AHPostEventCallback extends BaseObserver<BaseResponse> {
    final String orderId;

    AHPostEventCallback(AHPreliminaryRecordAdapter adapter, BaseActivity baseActivity, String orderId) {
        super(baseActivity);
        this.orderId = orderId;
    }

    @Override
    protected void handleSuccess(BaseResponse data) {
        EventBus.getDefault().post(new LabelHolder(orderId));
    }
}
