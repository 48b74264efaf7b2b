/*
 * Confirm handler for the auto-fill popup: it shows a loading dialog, requests getMe() through
 * CarTradeApi and hands the response to SelfCertCallback, which reads the selfCert flag kept here.
 */
package com.bribeno.cartrading.ui.activity.js.sz_into;

import com.bribeno.cartrading.api.CarTradeApi;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;

class AutoFillConfirmListener implements OnConfirmListener {
    final SzBasePreliminarySubmitActivity activity;
    /**
     * Read by SelfCertCallback; when true, the switch to personal mode and the certificate-type
     * reload are skipped.
     */
    final boolean selfCert;

    AutoFillConfirmListener(SzBasePreliminarySubmitActivity activity, boolean selfCert) { 
        this.activity = activity;
        this.selfCert = selfCert;
    }

    @Override
    public void onConfirm() {
        LoadingDialog.show(activity, "获取中...");
        CarTradeApi.getMe().subscribe(new SelfCertCallback(this, activity));
    }
}
