/*
 * Network observer that, once an expired-order request succeeds, passes the returned data and the
 * row it was created for to the adapter's openFinalPage, with false as the third argument.
 */
package com.bribeno.cartrading.ui.adapter;

import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.model.FindYOrderListBean;
import com.bribeno.cartrading.model.GetExpiredOrderBean;
import com.bribeno.cartrading.net.base.BaseObserver;

class AHExpiredOrderCallback extends BaseObserver<GetExpiredOrderBean> {
    final FindYOrderListBean.DataBean.RowsBean bean;
    final AHPreliminaryRecordAdapter adapter;

    /**
     * The row is captured here so the success handler can pair the response with the row that
     * triggered the request.
     */
    AHExpiredOrderCallback(AHPreliminaryRecordAdapter adapter, BaseActivity baseActivity, FindYOrderListBean.DataBean.RowsBean bean) {
        super(baseActivity);
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    protected void handleSuccess(GetExpiredOrderBean data) {
        adapter.openFinalPage(data, bean, false);
    }
}
