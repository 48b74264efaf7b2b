/*
 * A network observer for an order step that, once the request succeeds, shows the server message,
 * broadcasts the order id on the event bus and closes the progress screen it was given.
 */
package com.bribeno.cartrading.ui.activity.js;

import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.event.LabelHolder;
import com.bribeno.cartrading.net.base.BaseObserver;
import com.bribeno.cartrading.net.base.BaseResponse;

import org.greenrobot.eventbus.EventBus;

class OldProgressCallback extends BaseObserver<BaseResponse> {

    final String orderId;
    final PreliminaryProgressOldActivity activity2;

    OldProgressCallback(PreliminaryProgressOldActivity activity1, BaseActivity self, String orderId1) {
        super(self);
        this.activity2 = activity1;
        orderId = orderId1;
    }

    @Override
    protected void handleSuccess(BaseResponse response) {
        // activity2 is the screen that shows the toast and gets closed, while self is what the
        // base observer receives.
        activity2.showToast(response.getMsg());
        EventBus.getDefault().post(new LabelHolder(orderId));
        activity2.removeFromStack();
        activity2.finish();
    }
}
