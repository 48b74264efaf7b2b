/*
 * Handles the expired-order response for one order row: on success it passes the response and that
 * row to the adapter's openFinalPage with the flag set to true. Only the success path is
 * overridden, so any other outcome follows BaseObserver's own behaviour.
 */
package com.bribeno.cartrading.ui.adapter.nj;

import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.model.FindYOrderListBean;
import com.bribeno.cartrading.model.GetExpiredOrderBean;
import com.bribeno.cartrading.net.base.BaseObserver;

class ExpiredOrderCallback extends BaseObserver<GetExpiredOrderBean> {
    final FindYOrderListBean.DataBean.RowsBean bean;
    final NjPreliminaryRecordAdapter adapter;

    ExpiredOrderCallback(NjPreliminaryRecordAdapter adapter, BaseActivity activity, FindYOrderListBean.DataBean.RowsBean bean) {
        super(activity);
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    protected void handleSuccess(GetExpiredOrderBean data) {
        adapter.openFinalPage(data, bean, true);
    }
}
