/*
 * Drives the whole app from the launcher intent through the splash and login screens into the main
 * screen, printing each screen's class name and the values it waits for. The backend inherited
 * from AppTestBase both issues the SMS code and is polled for it, so the code is typed only after
 * waitUntil sees it. The main screen's fragments are read by index: 0 for the pre-entry tab, and 1
 * for the workbench once its tab is clicked.
 */
package com.bribeno.cartrading;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bribeno.cartrading.ui.activity.login.LoginActivity;
import com.flyco.tablayout.CommonTabLayout;
import com.bribeno.cartrading.ui.activity.login.SplashActivity;
import com.bribeno.cartrading.ui.activity.main.MainActivity;

import org.junit.Test;

/**
 * The start: runs the app under Robolectric against the stand-in backend, from the launcher activity, as a user would
 * (agree to the protocol, log in with a phone number and the SMS code), and prints each screen it lands on.
 * Run: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false [-Dphone=13800000000]
 */
public class StartApp extends AppTestBase {

    @Test
    public void start() {
        // The phone comes from the "phone" system property, so one run can log in a different
        // account; without the property the default number is used.
        String phone = System.getProperty("phone", "13800000000");
        System.out.println("backend: " + backend.baseUrl());
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        show(launch(SplashActivity.class, launcher));
        // Lets the splash's delayed hand-off run, so next can then find LoginActivity as the
        // following started screen.
        idle(1000);
        LoginActivity login = next(LoginActivity.class);
        show(login);
        // The first dialog on the login screen is confirmed before the form is used.
        latestDialog().findViewById(R.id.tv_confirm).performClick();
        type(login, R.id.et_phone, phone);
        click(login, R.id.tv_getCode);
        // The code is read from the backend rather than from a message, so the test waits until
        // the backend has recorded one for this phone.
        waitUntil("the SMS code", () -> backend.smsCodeFor(phone) != null);
        System.out.println("SMS code for " + phone + ": " + backend.smsCodeFor(phone));
        type(login, R.id.et_code, backend.smsCodeFor(phone));
        click(login, R.id.btn);
        MainActivity main = next(MainActivity.class);
        Fragment entry = main.getSupportFragmentManager().getFragments().get(0);
        // The city label fills asynchronously; an empty string means its answer has not arrived
        // yet.
        waitUntil("the city", () -> !text(entry.getView(), R.id.tv_city).isEmpty());
        show(main);
        System.out.println("  tab 预录入, city: " + text(entry.getView(), R.id.tv_city));
        // The tab layout's first child holds the tab views; its child 1 is the second tab, and
        // clicking it attaches the fragment read at index 1.
        CommonTabLayout tabs = main.findViewById(R.id.tabLayout);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(1).performClick();
        Fragment workbench = main.getSupportFragmentManager().getFragments().get(1);
        waitUntil("the user name", () -> !text(workbench.getView(), R.id.et_name).isEmpty());
        System.out.println("  tab 工作台, user: " + text(workbench.getView(), R.id.et_name)
                + ", city: " + text(workbench.getView(), R.id.tv_city));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void show(Activity activity) {
        System.out.println("screen: " + activity.getClass().getSimpleName());
    }
}
