/*
 * Exercises the workbench's account screens: profile, FAQ, privacy switches, cache clearing,
 * feedback, trade markets, logout and closing the account. Each test logs in its own phone number,
 * so no assertion depends on another test's user. The tests drive the screens by taps and check
 * both the views and what the backend stored or received. Helpers such as workbench(), row(),
 * count(), popupRow() and loginOn() are inherited from the WorkbenchFlow superclass chain.
 */
package com.bribeno.cartrading.ui.activity.workbench;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.ui.activity.login.LoginActivity;
import com.bribeno.cartrading.ui.activity.login.SplashActivity;
import com.bribeno.cartrading.ui.activity.main.MainActivity;
import com.flyco.tablayout.CommonTabLayout;
import com.google.gson.JsonObject;

import cn.rallera.cplibrary.storage.AppStorage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Profile, FAQ, privacy switches, clearing the cache, customer-service feedback, trade markets, logout and closing the account. */
public class AccountScreensTest extends WorkbenchFlow {

    @Test
    public void profileNameChangedShowsOnTheWorkbench() {
        String phone = "13821000001";
        View bench = workbench(loginAs(phone));
        // The workbench name fills asynchronously and starts out as the phone number, which the
        // rename later replaces.
        waitUntil("the user on the workbench", () -> phone.equals(text(bench, R.id.et_name)));

        tap(bench, R.id.ll_info);
        MyProfileActivity profile = next(MyProfileActivity.class);
        assertEquals(phone, text(profile, R.id.et_name));
        click(profile, R.id.ll_head);
        pickPhoto(profile, photo("head"));
        // The avatar counts as changed once its upload request reaches the backend, not by the
        // image on screen.
        waitUntil("the avatar upload", () -> backend.requests().contains("POST app/common/fileBase64/uploadPhoto"));

        // A name made only of spaces counts as empty, so the save button stays disabled.
        type(profile, R.id.et_name, "  ");
        assertFalse(profile.findViewById(R.id.btn).isEnabled());
        type(profile, R.id.et_name, "张三车行");
        click(profile, R.id.btn);
        waitUntil("the profile saved", profile::isFinishing);
        // After the profile screen finishes, the same workbench view must show the new name
        // without being rebuilt by the test.
        waitUntil("the new name on the workbench", () -> "张三车行".equals(text(bench, R.id.et_name)));
    }

    @Test
    public void faqQuestionsFoldTheirAnswersOpenAndShut() {
        View bench = workbench(loginAs("13821000005"));
        tap(bench, R.id.tv_problem);
        FAQActivity faq = next(FAQActivity.class);
        RecyclerView questions = faq.findViewById(R.id.recyclerView);
        // The backend supplies four questions, and each answer starts folded.
        waitUntil("the questions", () -> count(questions) == 4);
        View first = row(questions, 0);
        assertEquals("如何新增预录入？", text(first, R.id.tv_q));
        assertEquals(View.GONE, first.findViewById(R.id.tv_a).getVisibility());
        // Clicking the icon toggles the answer: the first click shows it and a second click hides
        // it again.
        first.findViewById(R.id.iv).performClick();
        assertTrue(first.findViewById(R.id.tv_a).isShown());
        assertTrue(text(first, R.id.tv_a).startsWith("在预录入页选择城市后点击新增"));
        first.findViewById(R.id.iv).performClick();
        assertEquals(View.GONE, first.findViewById(R.id.tv_a).getVisibility());
    }

    @Test
    public void privacySwitchesShowThePermissionsAndTheScreenComesBackAfterTheProcessIsKilled() {
        View bench = workbench(loginAs("13821000006"));
        // Only the camera permission is granted, so the camera switch must show on and the call
        // switch off.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        tap(bench, R.id.iv_setting);
        click(next(SettingActivity.class), R.id.tv_privacy);
        PrivacyLimitActivity privacy = next(PrivacyLimitActivity.class);
        assertEquals(R.drawable.switch_on, shadowOf(privacy.findViewById(R.id.iv_camera).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.switch_off, shadowOf(privacy.findViewById(R.id.iv_call).getBackground()).getCreatedFromResId());
        click(privacy, R.id.iv_call);
        // Tapping the off call switch opens the system app-details settings page.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(privacy).getNextStartedActivity().getAction());

        // the process ends while the system settings are open; Android recreates the screen from its saved state
        Robolectric.buildActivity(PrivacyLimitActivity.class).create(new Bundle());
        next(SplashActivity.class);
        idle(1000);
        List<Intent> stack = new ArrayList<>();
        List<String> screens = new ArrayList<>();
        // The started intents are drained and each is inserted at the front, reversing the order
        // so the list runs from the bottom of the back stack up: main, settings, privacy.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            stack.add(0, i);
            screens.add(0, i.getComponent().getClassName());
        }
        assertEquals(Arrays.asList(MainActivity.class.getName(), SettingActivity.class.getName(),
                PrivacyLimitActivity.class.getName()), screens);
        // Only the bottom screen is launched, and it must open on tab 1, the workbench from which
        // settings were reached.
        MainActivity main = launch(MainActivity.class, stack.get(0));
        assertEquals(1, ((CommonTabLayout) main.findViewById(R.id.tabLayout)).getCurrentTab());
    }

    @Test
    public void clearingTheCacheEmptiesItsFolder() throws Exception {
        View bench = workbench(loginAs("13821000007"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File cache = new AppStorage(RuntimeEnvironment.getApplication()).getCacheDir();
        // A file of 3 × 1024 bytes is written so that the settings screen reports the cache as 3k.
        // Clearing must bring the figure to 0k and delete the file.
        Files.write(new File(cache, "picked.jpg").toPath(), new byte[3 * 1024]);
        tap(bench, R.id.iv_setting);
        SettingActivity settings = next(SettingActivity.class);
        waitUntil("the cache size", () -> "3k".equals(text(settings, R.id.tv_clear)));
        click(settings, R.id.ll_clear);
        waitUntil("the cache cleared", () -> "清除成功".equals(toast()));
        assertEquals("0k", text(settings, R.id.tv_clear));
        assertFalse(new File(cache, "picked.jpg").exists());
    }

    @Test
    public void feedbackWithTwoPhotosIsStored() {
        String phone = "13821000002";
        View bench = workbench(loginAs(phone));
        tap(bench, R.id.tv_service);
        ServiceActivity service = next(ServiceActivity.class);

        click(service, R.id.tv_feedback);
        // The category popup is ready once its right-hand list holds three rows.
        waitUntil("the feedback categories", () -> latestDialog() != null && latestDialog().isShowing()
                && latestDialog().findViewById(R.id.rv_pop_right) != null
                && count(latestDialog().findViewById(R.id.rv_pop_right)) == 3);
        assertEquals("400-000-0000", text(service, R.id.tv_call));
        popupRow(latestDialog(), "支付问题").performClick();
        // Picking a row copies its text into the feedback field, and the backend later receives
        // matterId 2 for this category.
        assertEquals("支付问题", text(service, R.id.tv_feedback));

        // the service number dials after a confirmation
        click(service, R.id.tv_call);
        // The dial intent is started only after 拨打 is confirmed in the popup. It uses ACTION_DIAL,
        // which opens the dialer with the number and does not place the call.
        tapInDialog("拨打");
        Intent dial = shadowOf(service).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getDataString());

        RecyclerView grid = service.findViewById(R.id.recyclerView);
        for (int i = 0; i < 2; i++) {
            int before = count(grid);
            // The grid's last cell is the add cell, and each added photo grows the grid by one, so
            // the two rounds leave it two rows larger.
            row(grid, count(grid) - 1).performClick();
            pickPhoto(service, photo("fb" + i));
            waitUntil("photo " + i, () -> count(grid) == before + 1);
        }

        // an empty text is refused with the screen's message
        click(service, R.id.btn);
        // With no text, the submit stops with the screen's toast and nothing is stored for the
        // phone.
        assertEquals("请先补充反馈内容", toast());
        assertTrue(backend.feedbackOf(phone).isEmpty());

        type(service, R.id.et, "支付后订单仍显示未支付");
        click(service, R.id.btn);
        waitUntil("the feedback sent", service::isFinishing);
        List<JsonObject> sent = backend.feedbackOf(phone);
        assertEquals(1, sent.size());
        assertEquals("2", sent.get(0).get("matterId").getAsString());
        assertEquals("支付后订单仍显示未支付", sent.get(0).get("contant").getAsString());
        // The two photo ids reach the backend as one comma-joined picId string, so splitting it
        // gives two parts.
        assertEquals(2, sent.get(0).get("picId").getAsString().split(",").length);
    }

    @Test
    public void twoMarketsAddedShowAndOneDeletedGoes() {
        String phone = "13821000003";
        View bench = workbench(loginAs(phone));
        tap(bench, R.id.tv_tradeMarket);
        TradeMarketActivity markets = next(TradeMarketActivity.class);
        click(markets, R.id.btn);
        AddMarketActivity add = next(AddMarketActivity.class);

        // one market found by name ...
        EditText search = add.findViewById(R.id.et_search);
        search.setText("南京二手车");
        // The search runs on the keyboard's search action, and its results open in a popup list.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil("the search results", () -> latestDialog() != null && latestDialog().isShowing()
                && latestDialog().findViewById(R.id.rv_pop_right) != null);
        popupRow(latestDialog(), "南京二手车交易市场").performClick();
        // ... and one picked by city
        click(add, R.id.tv_select);
        Dialog byCity = latestDialog();
        RecyclerView cities = byCity.findViewById(R.id.rv_pop_left);
        // The city popup lists six cities, and the loop clicks the row whose text is 苏州, which
        // loads that city's two markets into the right-hand list.
        waitUntil("the cities", () -> count(cities) == 6);
        for (int i = 0; i < count(cities); i++) {
            if ("苏州".equals(((TextView) row(cities, i)).getText().toString())) {
                row(cities, i).performClick();
            }
        }
        waitUntil("Suzhou's markets", () -> count(byCity.findViewById(R.id.rv_pop_right)) == 2);
        popupRow(byCity, "苏州汽车城交易市场").performClick();

        RecyclerView chosen = add.findViewById(R.id.recyclerView);
        // Both picks, one from the search and one from the city list, are gathered in the screen's
        // list before saving.
        assertEquals(2, count(chosen));
        click(add, R.id.btn);
        waitUntil("the markets added", add::isFinishing);
        assertEquals("添加成功", toast());
        // Adding markets finishes both AddMarketActivity and the market list behind it, so the
        // list is opened again to see the new rows.
        assertTrue(markets.isFinishing());

        tap(bench, R.id.tv_tradeMarket);
        TradeMarketActivity again = next(TradeMarketActivity.class);
        RecyclerView list = again.findViewById(R.id.recyclerView);
        waitUntil("my two markets", () -> count(list) == 2);
        assertEquals("南京二手车交易市场", text(row(list, 0), R.id.tv_market));
        assertEquals("苏州", text(row(list, 1), R.id.tv_city));
        // the first (default) market cannot be deleted; the second can
        assertNotEquals(View.VISIBLE, row(list, 0).findViewById(R.id.iv_delete).getVisibility());
        row(list, 1).findViewById(R.id.iv_delete).performClick();
        latestDialog().findViewById(R.id.tv_confirm).performClick();
        waitUntil("the market deleted", () -> count(list) == 1);
        assertEquals("南京二手车交易市场", text(row(list, 0), R.id.tv_market));
    }

    @Test
    public void logoutReturnsToLoginAndClosingTheAccountStartsFresh() {
        String phone = "13821000004";
        MainActivity main = loginAs(phone);
        View bench = workbench(main);
        tap(bench, R.id.iv_setting);
        SettingActivity settings = next(SettingActivity.class);
        assertEquals("1.5", text(settings, R.id.tv_version));
        click(settings, R.id.tv_logout);
        latestDialog().findViewById(R.id.tv_confirm).performClick();
        LoginActivity login = next(LoginActivity.class);
        // Logout finishes both the settings screen and the main screen that was still behind it.
        assertTrue(main.isFinishing());
        assertTrue(settings.isFinishing());

        // The same phone logs in again on the open login screen, and its workbench must show the
        // user again.
        MainActivity again = loginOn(login, phone);
        View bench2 = workbench(again);
        waitUntil("the user on the workbench", () -> phone.equals(text(bench2, R.id.et_name)));
        // A message is stored for the old account so that an unread dot missing after
        // re-registering shows the old data was dropped.
        backend.addMessage(phone, "1", "系统通知", "账号旧数据");
        tap(bench2, R.id.iv_setting);
        SettingActivity settings2 = next(SettingActivity.class);
        click(settings2, R.id.tv_logoff);
        CloseAccountActivity close = next(CloseAccountActivity.class);
        click(close, R.id.btn);
        // Closing the account is refused with a toast until the agreement box is ticked.
        assertEquals("请先阅读并勾选协议", toast());
        ((CheckBox) close.findViewById(R.id.cb)).setChecked(true);
        click(close, R.id.btn);
        latestDialog().findViewById(R.id.tv_confirm).performClick();
        LoginActivity login2 = next(LoginActivity.class);
        // After confirming, the backend has no user for the phone, the app reports no login, and
        // the main screen is finishing.
        assertFalse(backend.userExists(phone));
        assertFalse(login2.getApp().isLogin());
        assertTrue(again.isFinishing());

        // the same phone logs in to a fresh account: nothing of the old one is left
        MainActivity fresh = loginOn(login2, phone);
        // Logging in again with the same phone creates a new user in the backend.
        assertTrue(backend.userExists(phone));
        tap(workbench(fresh), R.id.tv_msg);
        MessageHomeActivity home = next(MessageHomeActivity.class);
        RecyclerView types = home.findViewById(R.id.recyclerView);
        waitUntil("the message types", () -> count(types) == 4);
        // Four message types load, and the first one shows no unread dot, so the message added
        // before closing is gone.
        assertNotEquals(View.VISIBLE, row(types, 0).findViewById(R.id.dot).getVisibility());
    }
}
