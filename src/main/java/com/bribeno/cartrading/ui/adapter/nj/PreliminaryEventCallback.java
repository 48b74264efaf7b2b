/*
 * Posts a TitleHolder carrying the preliminary id to the default EventBus once the request
 * succeeds, so whichever subscribers handle TitleHolder can react; the response body is not read.
 */
package com.bribeno.cartrading.ui.adapter.nj;

import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.event.TitleHolder;
import com.bribeno.cartrading.net.base.BaseObserver;
import com.bribeno.cartrading.net.base.BaseResponse;

import org.greenrobot.eventbus.EventBus;

class PreliminaryEventCallback extends BaseObserver<BaseResponse> {
    final String preliminaryId;

    PreliminaryEventCallback(NjPreliminaryRecordAdapter adapter, BaseActivity activity, String preliminaryId) {
        super(activity);
        this.preliminaryId = preliminaryId;
    }

    @Override
    protected void handleSuccess(BaseResponse data) {
        EventBus.getDefault().post(new TitleHolder(preliminaryId));
    }
}
