package com.bribeno.cartrading.ui.activity.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.bribeno.cartrading.AppTestBase;
import com.bribeno.cartrading.R;
import com.bribeno.cartrading.base.BaseApplication;
import com.bribeno.cartrading.ui.activity.login.LoginActivity;
import com.bribeno.cartrading.ui.activity.login.SplashActivity;
import com.bribeno.cartrading.ui.activity.main.MainActivity;
import com.bribeno.cartrading.ui.activity.nj.NjPreliminaryHomeActivity;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The ad splash and a banner page. The ad SDK is initialised by the main screen (MainActivity.initView), so the
 * ad splash can show on a start of the app while its process still runs, once the city has turned ads on.
 */
public class AdJobTest extends AppTestBase {

    /**
     * The app holds the city flags that the splash and main screen read.
     */
    private final BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();

    @Before
    public void freshBackend() {
        backend.reset();
    }

    @Test
    public void theSplashShowsTheAdSplashOnlyWithTheCitysAdSwitchOn() {
        MainActivity main = loginAs("13900002301");
        // The ad splash can only show after this has run in the process.
        assertTrue("the main screen initialised the ad SDK", TTAdSdk.isInitSuccess());
        // A non-empty getIsDialog shows the city flags have arrived. Only then is isOpenAd
        // meaningful.
        waitUntil("the city flags", () -> !app.getIsDialog().isEmpty());
        assertFalse(app.isOpenAd());

        // switch off: the splash goes straight on; the main screen then reads the city's switch, now on
        backend.setCityFlag("320100", "advertise", "1");
        Intent next = fromLauncher();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        main = launch(MainActivity.class, next);
        // Launching the main screen reads the city flags again.
        waitUntil("the city's ad switch", app::isOpenAd);

        // switch on: the ad splash (the stand-in has no ad) hands on to the main screen
        next = fromLauncher();
        assertEquals(CSJSplashActivity.class.getName(), next.getComponent().getClassName());
        CSJSplashActivity ad = launch(CSJSplashActivity.class, next);
        // With no ad to show, the ad splash hands on and finishes.
        next(MainActivity.class);
        assertTrue(ad.isFinishing());

        // logged out (a lapsed login): the ad splash hands on to login
        main.logout();
        next = fromLauncher();
        assertEquals(CSJSplashActivity.class.getName(), next.getComponent().getClassName());
        launch(CSJSplashActivity.class, next);
        next(LoginActivity.class);
    }

    @Test
    public void aPreEntryHomeOpensWithAnEmptyAdContainer() {
        backend.setCityFlag("320100", "advertise", "1");
        MainActivity main = loginAs("13900002302");
        backend.setCityCertStatus("13900002302", "320100", "200", "false", "1");
        waitUntil("the city's ad switch", app::isOpenAd);

        // Fragment 0's ll_preliminary opens the pre-entry home.
        main.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.ll_preliminary).performClick();
        NjPreliminaryHomeActivity home = next(NjPreliminaryHomeActivity.class);
        // the banner ad is asked for; the stand-in SDK has none
        waitUntil("the ad's answer", () -> ShadowLog.getLogsForTag("BarCodeDialog").stream()
                .anyMatch(log -> log.msg.contains("20001")));
        // The container stays empty, yet the ad area stays visible.
        assertEquals(0, home.getAdContainer().getChildCount());
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_add).getVisibility());
    }

    /** The app started again from the launcher while its process runs; the screen the splash hands on to. */
    private static Intent fromLauncher() {
        // Drains activities started earlier, so the intent returned is the splash's.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // what was started before
        }
        launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        // Lets the splash hand on before the started intent is read.
        idle(1000);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
