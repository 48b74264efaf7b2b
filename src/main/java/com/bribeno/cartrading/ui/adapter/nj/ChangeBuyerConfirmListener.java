/*
 * Handles confirmation of the change-buyer popup: onConfirm shows a loading dialog, then sends
 * TradeApi.deleteCertificate for the stored order id.
 */
package com.bribeno.cartrading.ui.adapter.nj;

import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import com.bribeno.cartrading.api.TradeApi;
import com.lxj.xpopup.interfaces.OnConfirmListener;

class ChangeBuyerConfirmListener implements OnConfirmListener {
    final String orderId;
    final NjPreliminaryRecordAdapter adapter;

    ChangeBuyerConfirmListener(NjPreliminaryRecordAdapter adapter, String orderId) {
        this.adapter = adapter;
        this.orderId = orderId;
    }

    @Override
    public void onConfirm() {
        LoadingDialog.show(this.adapter.getActivity(), "");
        // When the reply arrives, ChangeBuyerCallback reads this listener's adapter and orderId
        // fields.
        TradeApi.deleteCertificate(orderId).subscribe(new ChangeBuyerCallback(this, adapter.getActivity()));
    }
}
