/*
 * Drives the app's version check against the test backend. Each test publishes a version, logs in
 * under its own phone number and asserts what the dialog, the main activity and the started
 * intents do. Before each test a browser activity is registered on the shadowed package manager
 * for the download URL, so the view intent a forced update starts has a handler. After each test
 * the backend is reset, so no published version carries over into the next test.
 */
package com.bribeno.cartrading.helper;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.bribeno.cartrading.AppTestBase;
import com.bribeno.cartrading.R;
import com.bribeno.cartrading.ui.activity.main.MainActivity;
import com.bribeno.cartrading.ui.activity.workbench.SettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The version check on the main screen; an optional update can be declined, a forced one ends the app. */
public class VersionCheckTest extends AppTestBase {

    @Before
    public void deviceWithABrowser() {
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "org.example.browser";
        browser.activityInfo.name = "org.example.browser.Main";
        // The registered intent must match the one the forced update starts, with the same action
        // and the backend's download URL, or it finds no handler.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(backend.baseUrl() + "download/app.apk")), browser);
    }

    @After
    public void upToDate() {
        // Resetting here keeps a published version from showing its dialog in later tests that
        // share the backend.
        backend.reset();
    }

    @Test
    public void anOptionalUpdateCanBeDeclined() {
        backend.setVersion("2", "1", "新版本 2.0 可以下载");
        MainActivity main = loginAs("13700000005");
        waitForDialogText("新版本 2.0 可以下载");
        clickText("取消");
        assertFalse(latestDialog().isShowing());
        assertFalse(main.isFinishing());
        // Declining closes the dialog, leaves the main screen running and starts nothing.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void withNoVersionPublishedTheAppIsUpToDate() {
        backend.setVersion("");
        loginAs("13700000007");
        SettingActivity settings = launch(SettingActivity.class, new Intent());
        click(settings, R.id.ll_version);
        // The answer arrives asynchronously, so the latest toast is polled until it holds the
        // up-to-date text.
        waitUntil("the answer", () -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aForcedUpdateOffersOnlyTheDownloadAndEndsTheApp() {
        backend.setVersion("3", "1", "请升级到 3.0");
        MainActivity main = loginAs("13700000006");
        waitForDialogText("请升级到 3.0");
        // A forced update's dialog offers no cancel button, so confirming the download is the only
        // way on.
        assertFalse(dialogShows("取消"));
        clickText("确定");
        // Confirming starts a view intent at the backend's download URL and then finishes the main
        // activity.
        Intent download = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals(backend.baseUrl() + "download/app.apk", download.getDataString());
        assertTrue(main.isFinishing());
    }
}
