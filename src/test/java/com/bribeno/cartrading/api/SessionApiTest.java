/*
 * Triggers both session failures through the backend: a second login for the same mobile, then an
 * expired login. Each time, one user-info call from the screen must bring up BaseObserver's dialog
 * with the matching title. Confirming that dialog must open LoginActivity and leave no token.
 */
package com.bribeno.cartrading.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.base.BaseApplication;
import com.bribeno.cartrading.model.PersonInfoBean;
import com.bribeno.cartrading.net.base.BaseObserver;
import com.bribeno.cartrading.ui.activity.login.LoginActivity;

import org.junit.Test;

/** "401" (logged in elsewhere) and "2002" (login expired) show BaseObserver's dialog; its confirm logs out. */
public class SessionApiTest extends ApiTestSupport {

    /** A call of the workbench's (user info) from the screen: the dialog comes instead of any result; confirm it. */
    private void callShowsDialogAndConfirmLogsOut(String title) {
        // Stays false while BaseObserver shows the dialog without passing the answer on to
        // handleSuccess or handleFail.
        boolean[] handled = {false};
        CarTradeApi.getUserInfo2().subscribe(new BaseObserver<PersonInfoBean>(screen) {
            @Override
            protected void handleSuccess(PersonInfoBean bean) {
                handled[0] = true;
            }

            @Override
            public void handleFail(PersonInfoBean bean) {
                handled[0] = true;
            }
        });
        // Waits on the title text, so a dialog left over from an earlier step is not taken for
        // this one.
        waitUntil("the " + title + " dialog", () -> latestDialog() != null && latestDialog().isShowing()
                && latestDialog().findViewById(R.id.tv_title) != null
                && title.equals(((TextView) latestDialog().findViewById(R.id.tv_title)).getText().toString()));
        assertFalse(handled[0]);
        Dialog dialog = latestDialog();
        dialog.findViewById(R.id.tv_confirm).performClick();
        next(LoginActivity.class);
        String token = BaseApplication.getToken();
        // Logged out means the token is null or empty.
        assertTrue(token == null || token.isEmpty());
    }

    @Test
    public void loginElsewhereIs401AndExpiredLoginIs2002() throws Exception {
        String mobile = "13900000705";
        loggedInScreen(mobile);
        // the same dealer logs in on another phone
        post("app/1.5/account/user/loginVerCode", "mobile", mobile);
        // A second login for the same mobile from outside the app makes the app's next call answer
        // "401".
        post("app/1.5/account/user/login", "mobile", mobile, "verCode", backend.smsCodeFor(mobile));
        callShowsDialogAndConfirmLogsOut("登录异常");

        String other = "13900000706";
        loggedInScreen(other);
        // A first call succeeds, so the "2002" below comes from expireLogin alone.
        assertEquals("200", await(CarTradeApi.getUserInfo2()).getCode());
        backend.expireLogin(other);
        callShowsDialogAndConfirmLogsOut("登录过期");
    }
}
