package com.bribeno.cartrading.ui.activity.js.sz_into;

import com.bribeno.cartrading.api.CarTradeApi;
import com.lxj.xpopup.d.c_2;

/**
 * Confirm handler for the auto-fill popup, which carries whether the user's own certificate should
 * be filled.
 */
class AutoFillConfirmListener implements c_2 {
    final SzBasePreliminarySubmitActivity activity;
    final boolean selfCert;

    AutoFillConfirmListener(SzBasePreliminarySubmitActivity activity, boolean selfCert) { 
        this.activity = activity;
        this.selfCert = selfCert;
    }

    @Override
    public void a() {
        // The loading dialog is shown before the request, and the callback's observer is built on
        // the same activity.
        cn.rallera.cplibrary.util.dialog.c_2.a(activity.getSelf(), "获取中...");
        CarTradeApi.buildClient().a(new SelfCertCallback(this, activity.getSelf()));
    }
}
