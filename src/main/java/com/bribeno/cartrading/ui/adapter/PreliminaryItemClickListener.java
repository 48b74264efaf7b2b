/*
 * Click listener that captures one row's data at bind time and, on click, forwards that row, its
 * order id, the sell flag, the seller info and the clicked view to the adapter's onMoreClick.
 */
package com.bribeno.cartrading.ui.adapter;

import android.view.View;

import com.bribeno.cartrading.model.FindYOrderListBean;

public final class PreliminaryItemClickListener implements View.OnClickListener {
    private final PreliminaryRecordAdapter adapter;
    private final FindYOrderListBean.DataBean.RowsBean bean;
    private final String orderId;
    private final boolean isSell;
    private final FindYOrderListBean.DataBean.RowsBean.MmbYSellUserInfoBean userInfo;

    /**
     * All values are fixed at construction, so a recycled row needs a new listener or a click
     * would act on the previous row's data.
     */
    public PreliminaryItemClickListener(PreliminaryRecordAdapter adapter,
                                        FindYOrderListBean.DataBean.RowsBean bean,
                                        String orderId,
                                        boolean isSell,
                                        FindYOrderListBean.DataBean.RowsBean.MmbYSellUserInfoBean userInfo) {
        this.adapter = adapter;
        this.bean = bean;
        this.orderId = orderId;
        this.isSell = isSell;
        this.userInfo = userInfo;
    }

    @Override
    public final void onClick(View view) {
        adapter.onMoreClick(bean, orderId, isSell, userInfo, view);
    }
}
