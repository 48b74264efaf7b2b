/*
 * Covers the entry tab of the main screen. Each status the backend returns for the current city
 * decides what tapping pre-entry does. Every refusing status must open a dialog with its own text,
 * and only an approved, valid certificate opens the pre-entry home. The second test changes the
 * city through the city picker, feeds the picker's result back to the main screen by hand, and
 * checks that the tiles follow the new city's flags.
 */
package com.bribeno.cartrading.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bribeno.cartrading.AppTestBase;
import com.bribeno.cartrading.R;
import com.bribeno.cartrading.ui.activity.js.renew.SelectCityActivity;
import com.bribeno.cartrading.ui.activity.main.MainActivity;
import com.bribeno.cartrading.ui.activity.nj.NjPreliminaryHomeActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The city label changes the city and the tiles follow its flags; tapping pre-entry runs the certificate gate; each status the backend answers stops or lets the user pass. */
public class CertificateGateTest extends AppTestBase {

    private static final String PHONE = "13700000003";

    @Test
    public void preEntryPassesOnlyWithAValidApprovedCertificate() {
        MainActivity main = loginAs(PHONE);
        View tab = main.getSupportFragmentManager().getFragments().get(0).getView();
        // The gate cases all change the status of the city the app selected at login.
        String city = main.getApp().getSelectCityId();

        // Statuses 5101 and 5201 share one message. Status 200 depends on the other two fields:
        // `true`/`1` reads as expired and `false`/`0` asks the user to claim a certificate.
        assertGate(tab, city, "5101", null, null, "本功能需要领取二手车商证才能使用");
        assertGate(tab, city, "5103", null, null, "您还未开通该城市权限。");
        assertGate(tab, city, "5104", null, null, "车商证已被禁用，请联系工作人员");
        assertGate(tab, city, "5201", null, null, "本功能需要领取二手车商证才能使用");
        assertGate(tab, city, "200", "true", "1", "您的二手车商证已过期，暂时无法使用");
        assertGate(tab, city, "200", "false", "0", "请领取二手车商证");

        // Only `200`, `false`, `1` gets through to the pre-entry home.
        backend.setCityCertStatus(PHONE, city, "200", "false", "1");
        tab.findViewById(R.id.ll_preliminary).performClick();
        next(NjPreliminaryHomeActivity.class);
    }

    /**
     * The dialog is dismissed after its text appears, so that the next case's dialog becomes the
     * latest one.
     */
    private static void assertGate(View tab, String city, String status, String term, String examine, String message) {
        backend.setCityCertStatus(PHONE, city, status, term, examine);
        tab.findViewById(R.id.ll_preliminary).performClick();
        waitForDialogText(message);
        latestDialog().dismiss();
    }

    @Test
    public void theTilesFollowTheChosenCity() throws Exception {
        String phone = "13700000004";
        MainActivity main = loginAs(phone);
        formPost("app/1.5/account/user/addMarket", backend.tokenFor(phone), "320100", "marketIds", "M3206001");
        // The flag is set for the city chosen later, whose tab is expected to show `ll_collecCar`.
        backend.setCityFlag("320600", "scbPowre", "1");
        Fragment entry = main.getSupportFragmentManager().getFragments().get(0);
        View tab = entry.getView();
        waitUntil("Nanjing's tiles", () -> tab.findViewById(R.id.ll_wb).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, tab.findViewById(R.id.ll_collecCar).getVisibility());

        tab.findViewById(R.id.tv_city).performClick();
        SelectCityActivity select = next(SelectCityActivity.class);
        RecyclerView cities = select.findViewById(R.id.recyclerView);
        waitUntil("the cities", () -> cities.getAdapter().getItemCount() == 6);
        // 苏州 is refused with the permission dialog and the picker stays open, so 南通 can be chosen
        // next.
        cityRow(cities, "苏州").performClick();
        waitForDialogText("您还未开通该城市权限。");
        latestDialog().dismiss();
        cityRow(cities, "南通").performClick();

        // back on the main screen: the result is read, then the tab resumes with the new city
        shadowOf(main).receiveResult(new Intent(main, SelectCityActivity.class),
                shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        entry.onResume();
        assertEquals("南通", ((TextView) tab.findViewById(R.id.tv_city)).getText().toString());
        assertEquals("320600", main.getApp().getSelectCityId());
        waitUntil("Nantong's tiles", () -> tab.findViewById(R.id.ll_collecCar).getVisibility() == View.VISIBLE
                && tab.findViewById(R.id.ll_wb).getVisibility() == View.GONE);
    }

    /**
     * Compares the whole `tv` text and fails the test when no row matches.
     */
    private static View cityRow(RecyclerView cities, String name) {
        for (int i = 0; i < cities.getAdapter().getItemCount(); i++) {
            View row = row(cities, i);
            if (name.equals(((TextView) row.findViewById(R.id.tv)).getText().toString())) return row;
        }
        throw new AssertionError("no city " + name);
    }
}
