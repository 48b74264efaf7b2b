/*
 * Callback for an order-cancel request; on success it shows a toast on the order record screen and
 * reloads that screen's list from page 1.
 */
package com.bribeno.cartrading.ui.activity.js.sz_into;

import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.net.base.BaseObserver;
import com.bribeno.cartrading.net.base.BaseResponse;

// 删除订单请求回调
class CancelOrderCallback extends BaseObserver<BaseResponse> {

    /**
     * In cancelOrder both constructor arguments are the same activity. This typed copy lets
     * handleSuccess call the package-private refreshList.
     */
    final SzIntoOrderRecordctivity orderActivity;

    CancelOrderCallback(SzIntoOrderRecordctivity orderActivity, BaseActivity activity) {
        super(activity);
        this.orderActivity = orderActivity;
    }

    @Override
    protected void handleSuccess(BaseResponse response) {
        orderActivity.showToast("");
        orderActivity.refreshList();
    }
}
