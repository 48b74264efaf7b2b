/*
 * Takes a first-time user from the launcher intent through the splash screen, the protocol popup
 * and a phone-and-SMS-code login, then onto both main tabs. The test reads the code back from the
 * backend instead of knowing it. One phone number is typed, used to look up its code, and expected
 * as the name on the workbench, so these three uses must change together.
 */
package com.bribeno.cartrading.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bribeno.cartrading.AppTestBase;
import com.bribeno.cartrading.R;
import com.bribeno.cartrading.ui.activity.main.MainActivity;
import com.flyco.tablayout.CommonTabLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** From the launcher a new user agrees to the protocol, logs in with the SMS code and reaches the main tabs. */
public class LoginJobTest extends AppTestBase {

    @Test
    public void splashLeadsToLoginAndLoginReachesMainTabs() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        SplashActivity splash = launch(SplashActivity.class, launcher);
        // Looper time is advanced before next() so that the splash screen has had time to start
        // LoginActivity.
        idle(1000);
        LoginActivity login = next(LoginActivity.class);

        // first run: the protocol popup must be agreed before logging in
        Dialog protocol = latestDialog();
        assertTrue(protocol.isShowing());
        protocol.findViewById(R.id.tv_confirm).performClick();

        click(login, R.id.btn);
        // Tapping login while the phone field is still empty must be refused with the phone-format
        // toast.
        assertEquals("您的手机号输入有误", ShadowToast.getTextOfLatestToast());

        type(login, R.id.et_phone, "13800000001");
        click(login, R.id.tv_getCode);
        // The code only exists once the getCode tap has made the backend issue one, so the wait
        // must come before the code is read.
        waitUntil("the SMS code", () -> backend.smsCodeFor("13800000001") != null);
        type(login, R.id.et_code, backend.smsCodeFor("13800000001"));
        click(login, R.id.btn);

        MainActivity main = next(MainActivity.class);
        Fragment entry = main.getSupportFragmentManager().getFragments().get(0);
        // Fragment 0 is the pre-entry tab, and its city label fills asynchronously, so the exact
        // value is checked only after it is non-empty.
        waitUntil("the city on the pre-entry tab",
                () -> !((TextView) entry.getView().findViewById(R.id.tv_city)).getText().toString().isEmpty());
        assertEquals("南京", ((TextView) entry.getView().findViewById(R.id.tv_city)).getText().toString());

        CommonTabLayout tabs = main.findViewById(R.id.tabLayout);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(1).performClick();
        Fragment workbench = main.getSupportFragmentManager().getFragments().get(1);
        TextView name = workbench.getView().findViewById(R.id.et_name);
        waitUntil("the user name on the workbench", () -> !name.getText().toString().isEmpty());
        // No name was ever set, so the workbench shows the login phone number as the user name.
        assertEquals("13800000001", name.getText().toString());
    }
}
