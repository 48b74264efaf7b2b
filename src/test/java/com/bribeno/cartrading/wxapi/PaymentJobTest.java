/*
 * Tests how the app pays a pre-entry fee and what it does with a WeChat pay result. The first test
 * opens the pay screen for a new order, picks pay types in the pay-type popup, and checks the
 * toasts, the requests the backend saw and the order's pay status. The second test puts the WeChat
 * pay fields on the application object, launches WXPayEntryActivity with a built result Intent,
 * and checks which activities started and which events the PayScreen subscriber got.
 * startedActivities() empties the queue of started activities, so it is called before each launch
 * and each later call sees only new starts.
 */
package com.bribeno.cartrading.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.base.BaseApplication;
import com.bribeno.cartrading.common.AppConfig;
import com.bribeno.cartrading.common.ServiceType;
import com.bribeno.cartrading.event.LabelHolder;
import com.bribeno.cartrading.event.ValueHolder;
import com.bribeno.cartrading.ui.activity.common.DealerSteps;
import com.bribeno.cartrading.ui.activity.js.PreliminaryFinishActivity;
import com.bribeno.cartrading.ui.activity.js.PreliminaryPayActivity;
import com.bribeno.cartrading.ui.activity.workbench.broker.ApplyBrokerResultActivity;
import com.tencent.mm.opensdk.channel.a.a;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The pay-type popup leads to an order at the stand-in that stays unpaid; a WeChat result goes where each pay type says. */
public class PaymentJobTest extends DealerSteps {

    @Test
    public void thePreEntryFeeOpensThePopupCreatesTheOrderAndStaysUnpaid() {
        String mobile = "13900002201";
        loginWithCert(mobile, "320200", "无锡");
        // The order id returned here is used both by the pay screen and by the backend lookup at
        // the end.
        String orderId = createOrder(mobile, "320200", "苏B22001", "王车主");
        // as the step list opens it for an order whose fee is due
        PreliminaryPayActivity pay = launch(PreliminaryPayActivity.class, new Intent().putExtra(AppConfig.idKey, orderId)
                .putExtra(AppConfig.plateNoKey, "苏B22001").putExtra("money", "25"));

        // the wallet holds nothing: the pay types are offered, the wallet among them
        click(pay, R.id.btn);
        // The popup row is needed before any click, because payTypePopup waits for the latest
        // dialog to show and hold the WeChat row.
        Dialog popup = payTypePopup();
        assertEquals(View.VISIBLE, popup.findViewById(R.id.ll_pay_wallet).getVisibility());
        // WeChat is not installed here: the app says so and orders nothing
        popup.findViewById(R.id.ll_pay_wx).performClick();
        // The toast, the closed popup and the missing WeChat order request together show the app
        // checks for WeChat before it sends any request.
        assertEquals("请安装微信", ShadowToast.getTextOfLatestToast());
        assertFalse(popup.isShowing());
        assertFalse(backend.requests().contains("POST pay/dzqzfWxPay"));

        // Alipay: the order is created at the stand-in, Alipay cannot complete, the fee stays owed
        click(pay, R.id.btn);
        payTypePopup().findViewById(R.id.ll_pay_alipay).performClick();
        // The failure toast comes only after the backend round trip, so the test polls for it
        // instead of asserting at once.
        waitUntil("the Alipay answer", () -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(backend.requests().contains("POST pay/dzqzfAliPay"));
        assertNotNull(backend.lastPaymentNo(mobile));
        // payStatus "0" on the backend's copy of the order is how the test sees the fee still
        // owed, after a payment number was issued.
        assertEquals("0", post(backend.tokenFor(mobile), "app/1.5/perEntry/getYOrder", "orderId", orderId)
                .getAsJsonObject("data").getAsJsonObject("mmbYOrder").get("payStatus").getAsString());
        assertFalse(pay.isFinishing());
    }

    @Test
    public void aWeChatSuccessLeadsWhereEachPayTypeSays() {
        // The test casts because the wx pay fields are setters on BaseApplication, which
        // WXPayEntryActivity reads back.
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        PayScreen screen = new PayScreen();
        EventBus.getDefault().register(screen);
        try {
            // Any ServiceType other than PRELIMINARY and BROKER falls into the last branch, so a
            // new value must post exactly one ValueHolder to pass.
            for (ServiceType type : ServiceType.values()) {
                // what a pay screen keeps on the application object before it hands the order to WeChat
                app.setWxPayType(type);
                app.setOrderIdWxPay("O22");
                app.setPlateNoWxPay("苏B22002");
                app.setBrokerPayMsgWxPay("申领");
                screen.events.clear();
                // This drains starts left from setup or the previous pass, so the list taken after
                // the launch holds only what this result started.
                startedActivities();
                // An errCode of 0 is WeChat's success code.
                WXPayEntryActivity entry = launch(WXPayEntryActivity.class, weChatPayResult(0));
                assertTrue(type + " closes the result screen", entry.isFinishing());
                List<Intent> started = startedActivities();
                if (type == ServiceType.PRELIMINARY) {
                    Intent finish = startedOf(started, PreliminaryFinishActivity.class);
                    assertEquals("O22", finish.getStringExtra(AppConfig.idKey));
                    assertEquals("苏B22002", finish.getStringExtra(AppConfig.plateNoKey));
                    // For pre-entry the subscriber gets a LabelHolder carrying the order id,
                    // besides the finish screen being opened.
                    assertEquals("O22", ((LabelHolder) screen.events.get(0)).getText());
                } else if (type == ServiceType.BROKER) {
                    assertEquals("申领", startedOf(started, ApplyBrokerResultActivity.class).getStringExtra("resultMsg"));
                    assertTrue(screen.events.isEmpty());
                } else {
                    assertEquals(type + " reaches its pay screen", 1, screen.events.size());
                    assertEquals(0, ((ValueHolder) screen.events.get(0)).getValue());
                    assertTrue(type + " opens nothing itself", started.stream().noneMatch(i -> isOf(i, PreliminaryFinishActivity.class)
                            || isOf(i, ApplyBrokerResultActivity.class)));
                }
            }
            // a failed pre-entry payment opens nothing
            app.setWxPayType(ServiceType.PRELIMINARY);
            screen.events.clear();
            launch(WXPayEntryActivity.class, weChatPayResult(-1));
            // The failure toast uses a custom view, so its text is read from that view rather than
            // through getTextOfLatestToast.
            TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast1);
            assertEquals("支付失败", toast.getText().toString());
            assertTrue(screen.events.isEmpty());
            assertTrue(startedActivities().stream().noneMatch(i -> isOf(i, PreliminaryFinishActivity.class)));
        } finally {
            // Unregistering in finally keeps a failed assertion from leaving this subscriber on
            // the default bus for later tests.
            EventBus.getDefault().unregister(screen);
        }
    }

    /** Stands for the pay screen that waits for the result. */
    public static class PayScreen {
        /**
         * Both handlers append to one list in arrival order, so the test can check both the kind
         * and the order of the events.
         */
        final List<Object> events = new ArrayList<>();

        @Subscribe
        public void onValue(ValueHolder event) {
            events.add(event);
        }

        @Subscribe
        public void onLabel(LabelHolder event) {
            events.add(event);
        }
    }

    /** A WeChat pay result as WeChat delivers it: the response, its sender, the SDK's checksum of the content and WeChat's token. */
    private static Intent weChatPayResult(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendresp";
        // The checksum call takes the same content, SDK level and package as the three extras
        // before it, so those values must stay in step.
        return new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", Build.SDK_INT)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", a.a(content, Build.SDK_INT, "com.tencent.mm"));
    }

    private static Dialog payTypePopup() {
        // Re-reading latestDialog() each poll means a dialog left from an earlier click is skipped
        // until the new popup with the WeChat row shows.
        waitUntil("the pay-type popup", () -> latestDialog() != null && latestDialog().isShowing()
                && latestDialog().findViewById(R.id.ll_pay_wx) != null);
        return latestDialog();
    }

    /** Every activity started since the last call. */
    private static List<Intent> startedActivities() {
        List<Intent> started = new ArrayList<>();
        // Each getNextStartedActivity call removes one Intent from the queue and gives null once
        // it is empty, so this loop empties the queue.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            started.add(i);
        }
        return started;
    }

    private static boolean isOf(Intent intent, Class<?> cls) {
        // An Intent without a component never matches, so implicit Intents are ignored.
        return intent.getComponent() != null && cls.getName().equals(intent.getComponent().getClassName());
    }

    private static Intent startedOf(List<Intent> started, Class<?> cls) {
        // Only the first matching Intent is returned; the assertion names the missing class when
        // none matched.
        Intent found = started.stream().filter(i -> isOf(i, cls)).findFirst().orElse(null);
        assertNotNull(cls.getSimpleName() + " started", found);
        return found;
    }
}
