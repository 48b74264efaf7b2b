/*
 * Takes a new user from the splash screen to the register screen and checks four things:
 * submitting is refused until both a city and a market are chosen, changing the city clears the
 * market, a wrong SMS code creates no account, and the right code creates one. The city confirmed
 * last must become the app's selected city on MainActivity. The same phone number is used for the
 * code lookup and for every backend check.
 */
package com.bribeno.cartrading.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bribeno.cartrading.AppTestBase;
import com.bribeno.cartrading.R;
import com.bribeno.cartrading.ui.activity.main.MainActivity;

import cn.rallera.cplibrary.picker.wheelpicker.widget.OptionWheelLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** A new user registers with a city and a market and lands on the main screen. */
public class RegisterJobTest extends AppTestBase {

    @Test
    public void newUserRegistersWithCityAndMarket() {
        launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        idle(1000);
        LoginActivity login = next(LoginActivity.class);
        // The first-run protocol popup on the login screen is agreed before moving on to
        // registration.
        latestDialog().findViewById(R.id.tv_confirm).performClick();
        click(login, R.id.tv_register);
        RegisterActivity register = next(RegisterActivity.class);

        String phone = "13900000002";
        // The register screen's own protocol row is ticked before the form is filled.
        click(register, R.id.ll_protocol);
        type(register, R.id.et_phone, phone);
        click(register, R.id.tv_getCode);
        waitUntil("the SMS code", () -> backend.smsCodeFor(phone) != null);

        // a wrong code is refused by the backend
        type(register, R.id.et_code, "000000".equals(backend.smsCodeFor(phone)) ? "111111" : "000000");
        click(register, R.id.tv_city);
        waitForDialogText("选择城市");
        clickText("确定");
        String city = ((TextView) register.findViewById(R.id.tv_city)).getText().toString();
        assertFalse(city.isEmpty());
        click(register, R.id.btn);
        // With a city but no market, the screen refuses the submit with its incomplete-information
        // toast.
        assertEquals("请先完善用户信息", ShadowToast.getTextOfLatestToast());

        click(register, R.id.tv_market);
        waitForDialogText("选择市场");
        clickText("确定");
        assertFalse(((TextView) register.findViewById(R.id.tv_market)).getText().toString().isEmpty());
        // another city drops the market picked for the first, and a market of the new city is picked
        click(register, R.id.tv_city);
        waitForDialogText("选择城市");
        // The wheel is found by position inside the picker dialog's content view: its second
        // child, then that child's first child. Setting the default position to 3 picks the fourth
        // entry, which the next assertion requires to differ from the city picked first.
        View picker = ((ViewGroup) latestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ((OptionWheelLayout) ((ViewGroup) ((ViewGroup) picker).getChildAt(1)).getChildAt(0)).setDefaultPosition(3);
        clickText("确定");
        assertNotEquals(city, ((TextView) register.findViewById(R.id.tv_city)).getText().toString());
        city = ((TextView) register.findViewById(R.id.tv_city)).getText().toString();
        // Confirming another city must empty the market field, so the market has to be picked
        // again for the new city.
        assertEquals("", ((TextView) register.findViewById(R.id.tv_market)).getText().toString());
        click(register, R.id.tv_market);
        waitForDialogText("选择市场");
        clickText("确定");
        click(register, R.id.btn);
        // Only a toast other than the incomplete-information message shows that the server
        // answered; the backend must then still have no user for the phone.
        waitUntil("the wrong code refused", () -> !"请先完善用户信息".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(backend.userExists(phone));

        type(register, R.id.et_code, backend.smsCodeFor(phone));
        click(register, R.id.btn);
        MainActivity main = next(MainActivity.class);
        assertTrue(backend.userExists(phone));
        // The city that was confirmed last, not the first one, is the one the app keeps as its
        // selected city name.
        assertEquals(city, main.getApp().getSelectCityName());
    }
}
