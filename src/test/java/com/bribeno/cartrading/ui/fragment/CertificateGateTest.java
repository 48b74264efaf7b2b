package com.bribeno.cartrading.ui.fragment;

import android.view.View;

import com.bribeno.cartrading.AppTestBase;
import com.bribeno.cartrading.R;
import com.bribeno.cartrading.ui.activity.main.MainActivity;
import com.bribeno.cartrading.ui.activity.nj.NjPreliminaryHomeActivity;

import org.junit.Test;

/** Issue 8: tapping pre-entry runs the certificate gate; each status the backend answers stops or lets the user pass. */
public class CertificateGateTest extends AppTestBase {

    private static final String PHONE = "13700000003";

    @Test
    public void preEntryPassesOnlyWithAValidApprovedCertificate() {
        MainActivity main = loginAs(PHONE);
        View tab = main.getSupportFragmentManager().getFragments().get(0).getView();
        String city = main.getApp().getSelectCityId();

        assertGate(tab, city, "5101", null, null, "本功能需要领取二手车商证才能使用");
        assertGate(tab, city, "5103", null, null, "您还未开通该城市权限。");
        assertGate(tab, city, "5104", null, null, "车商证已被禁用，请联系工作人员");
        assertGate(tab, city, "5201", null, null, "本功能需要领取二手车商证才能使用");
        assertGate(tab, city, "200", "true", "1", "您的二手车商证已过期，暂时无法使用");
        assertGate(tab, city, "200", "false", "0", "请领取二手车商证");

        backend.setCityCertStatus(PHONE, city, "200", "false", "1");
        tab.findViewById(R.id.ll_preliminary).performClick();
        next(NjPreliminaryHomeActivity.class);
    }

    private static void assertGate(View tab, String city, String status, String term, String examine, String message) {
        backend.setCityCertStatus(PHONE, city, status, term, examine);
        tab.findViewById(R.id.ll_preliminary).performClick();
        waitForDialogText(message);
        latestDialog().dismiss();
    }
}
