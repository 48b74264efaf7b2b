/*
 * Click listener for a record row's menu control. It holds the row's values captured when it was
 * created, and on click it passes them and the clicked view to the adapter's onMoreClick, which
 * does all the work.
 */
package com.bribeno.cartrading.ui.adapter.nj;

import android.view.View;

import com.bribeno.cartrading.model.FindYOrderListBean;

public final class PreliminaryRecordClickListener implements View.OnClickListener{
    private final NjPreliminaryRecordAdapter adapter;
    private final FindYOrderListBean.DataBean.RowsBean rowsBean;
    private final String orderNo;
    private final boolean isBuyer;
    private final FindYOrderListBean.DataBean.RowsBean.MmbYSellUserInfoBean sellUserInfo;
    private final String buyerType;

    /**
     * All six values are final, so a later rebind of the row cannot change what this listener
     * reports.
     */
    public PreliminaryRecordClickListener(NjPreliminaryRecordAdapter adapter, FindYOrderListBean.DataBean.RowsBean rowsBean, String orderNo, boolean isBuyer,
                                          FindYOrderListBean.DataBean.RowsBean.MmbYSellUserInfoBean sellUserInfo, String buyerType) {
        this.adapter = adapter;
        this.rowsBean = rowsBean;
        this.orderNo = orderNo;
        this.isBuyer = isBuyer;
        this.sellUserInfo = sellUserInfo;
        this.buyerType = buyerType;
    }

    @Override
    public final void onClick(View view) {
        adapter.onMoreClick(rowsBean, orderNo, isBuyer, sellUserInfo, buyerType, view);
    }
}
