/*
 * Tests an order transfer between two dealers on one device. Both dealers are registered, and A's
 * two orders created, through direct form posts that `post` parses into JSON. A sends one order
 * from the pre-entry records screen and the other through the API. A then logs out and B logs in.
 * B refuses one order, which must leave B's waiting list and reach A's messages, and accepts the
 * other, which needs a price and a city before the fee screen opens. The test ends when choosing
 * Alipay creates B's fee order.
 */
package com.bribeno.cartrading.ui.activity.workbench.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.common.OperationType;
import com.bribeno.cartrading.ui.activity.js.PreliminaryActivity;
import com.bribeno.cartrading.ui.activity.js.PreliminaryRecordActivity;
import com.bribeno.cartrading.ui.activity.login.LoginActivity;
import com.bribeno.cartrading.ui.activity.main.MainActivity;
import com.bribeno.cartrading.ui.activity.workbench.ApplyResultActivity;
import com.bribeno.cartrading.ui.activity.workbench.SettingActivity;
import com.bribeno.cartrading.ui.activity.workbench.WorkbenchFlow;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;


/** User A sends an order to user B's phone; B refuses one and accepts the other, up to the fee. */
public class OrderTransferJobTest extends WorkbenchFlow {

    /**
     * City id used for registration, for both orders, for the transfer-fee flag, and as the city B
     * picks in the wheel.
     */
    private static final String WUXI = "320200";

    /** A form POST to the stand-in, as a test's own call (what was entered earlier); answers the envelope. */
    private static JsonObject post(String path, String token, String... kv) throws Exception {
        // `formPost` gives back the response body as a string, and parsing throws unless that body
        // is a JSON object.
        return JsonParser.parseString(formPost(path, token, null, kv)).getAsJsonObject();
    }

    /** A dealer of Wuxi, registered earlier. */
    private static void register(String mobile) throws Exception {
        // The verification code is requested first, so that `backend.smsCodeFor` has a code to put
        // in the registration.
        post("app/1.5/account/user/loginVerCode", null, "mobile", mobile);
        // The user name takes the digits after index 7: `13825000001` gives `车商0001`. The market
        // id is `M` plus the city id plus `1`.
        post("app/1.5/account/user/reg", null, "mobile", mobile, "verCode", backend.smsCodeFor(mobile),
                "userName", "车商" + mobile.substring(7), "cityId", WUXI, "marketId", "M" + WUXI + "1");
        // These values (200, false, 1) are the ones CertificateGateTest shows letting the user
        // pass the certificate gate.
        backend.setCityCertStatus(mobile, WUXI, "200", "false", "1");
    }

    /** An unfinished order (its car step) entered earlier by the dealer. */
    private static String order(String mobile, String plate) throws Exception {
        // The last character of the plate completes the VIN: `苏B61111`.charAt(6) is `1` and
        // `苏B62222` gives `2`, so the two orders get different VINs. The result is
        // `data.mmbYOrder.id` as a string.
        return post("app/1.5/perEntry/saveYOrderandCar", backend.tokenFor(mobile), "mmbYOrder.cityId", WUXI,
                "mmbYCarInfo.carXz", "0", "mmbYCarInfo.carNo", plate, "mmbYCarInfo.carName", "李车主",
                "mmbYCarInfo.carType", "小型轿车", "mmbYCarInfo.ppxh", "大众朗逸", "mmbYCarInfo.sbdh", "LSVAB2BR5KN12345" + plate.charAt(6),
                "mmbYCarInfo.ccdjrq", "2020-01-01", "mmbYCarInfo.syxz", "A", "mmbYCarInfo.jyjg", "80000")
                .getAsJsonObject("data").getAsJsonObject("mmbYOrder").get("id").getAsString();
    }

    private static boolean shows(View v, String text) {
        // Matches on containment, unlike `clickText`, so a plate inside a longer label still
        // counts.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the first row, in adapter order, whose view tree shows the text, and fails the test
     * if there is none.
     */
    private static View rowWith(RecyclerView rv, String text) {
        for (int i = 0; i < count(rv); i++) {
            if (shows(row(rv, i), text)) {
                return row(rv, i);
            }
        }
        throw new AssertionError("no row with " + text);
    }

    private static OrderTransferDetailActivity openDetail(RecyclerView waiting, String plate) {
        rowWith(waiting, plate).performClick();
        return next(OrderTransferDetailActivity.class);
    }

    @Test
    public void anOrderSentToAnotherDealerIsRefusedOrAcceptedUpToTheFee() throws Exception {
        String a = "13825000001";
        String b = "13825000002";
        register(a);
        register(b);
        // The fee set here is what the pay screen is later checked to contain.
        backend.setCityFlag(WUXI, "transferMoney", "10");

        // A, from the pre-entry records: the row's transfer action
        MainActivity main = loginAs(a);
        String sent = order(a, "苏B61111");
        String refused = order(a, "苏B62222");
        // The first fragment is the entry tab. Pre-entry is tapped only after its city label has
        // filled.
        Fragment entry = main.getSupportFragmentManager().getFragments().get(0);
        waitUntil("the city", () -> ((TextView) entry.getView().findViewById(R.id.tv_city)).getText().length() > 0);
        entry.getView().findViewById(R.id.ll_preliminary).performClick();
        PreliminaryActivity home = next(PreliminaryActivity.class);
        click(home, R.id.ll_query);
        PreliminaryRecordActivity records = next(PreliminaryRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.recyclerView);
        // The condition is at least 2, because both new orders must be listed before their rows
        // are searched.
        waitUntil("A's orders", () -> count(list) >= 2);
        View transferButton = rowWith(list, "苏B61111").findViewById(R.id.btn_transfer);
        assertEquals(View.VISIBLE, transferButton.getVisibility());
        transferButton.performClick();
        TransferActivity transfer = next(TransferActivity.class);
        assertEquals("苏B61111", text(transfer, R.id.tv_carNo));
        // Ten digits, one fewer than B's eleven, are refused with a toast and the screen stays
        // open.
        type(transfer, R.id.et_phone, "1382500000");
        click(transfer, R.id.btn_submit);
        assertEquals("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u5bf9\u65b9\u624b\u673a\u53f7", toast());
        type(transfer, R.id.et_phone, b);
        click(transfer, R.id.btn_submit);
        latestDialog().findViewById(R.id.tv_confirm).performClick();
        ApplyResultActivity result = next(ApplyResultActivity.class);
        // The result screen reports the transfer submission type.
        assertEquals(OperationType.TRANSFER_ORDER_SUBMIT, result.getIntent().getSerializableExtra("applyState"));
        // the second one, sent the same way earlier
        post("app/1.5/perEntry/giveTransferOrder", backend.tokenFor(a), "orderId", refused, "phone", b);

        // A logs out; B logs in on the same device
        View bench = workbench(main);
        tap(bench, R.id.iv_setting);
        SettingActivity settings = next(SettingActivity.class);
        click(settings, R.id.tv_logout);
        latestDialog().findViewById(R.id.tv_confirm).performClick();
        View benchB = workbench(loginOn(next(LoginActivity.class), b));
        tap(benchB, R.id.tv_wait_order);
        OrderTransferActivity waitingScreen = next(OrderTransferActivity.class);
        RecyclerView waiting = waitingScreen.findViewById(R.id.recyclerView);
        // Both orders must be waiting, the one sent on screen and the one posted through the API.
        waitUntil("the orders waiting for B", () -> count(waiting) == 2);

        // refused: it leaves the waiting list and A is told
        OrderTransferDetailActivity no = openDetail(waiting, "苏B62222");
        waitUntil("its detail", () -> "苏B62222".equals(text(no, R.id.tv_carNo)));
        // The detail names the sender by A's phone.
        assertEquals(a, text(no, R.id.tv_transferAccount));
        click(no, R.id.btn2);
        latestDialog().findViewById(R.id.tv_confirm).performClick();
        waitUntil("the refusal", no::isFinishing);
        // A's messages of type 4 are fetched through the API, and the refusal text must appear
        // somewhere in the envelope.
        JsonObject toA = post("app/account/msg/mmbMsgList", backend.tokenFor(a), "msgTypeId", "4", "pageNum", "1", "pageSize", "10");
        assertTrue(toA.toString().contains("转移被拒绝"));
        // The waiting screen refetches only when restarted, after which one order is left.
        InstrumentationRegistry.getInstrumentation().callActivityOnRestart(waitingScreen);
        waitUntil("one order waiting", () -> count(waiting) == 1);

        // accepted with a price and a city: the fee is due
        OrderTransferDetailActivity yes = openDetail(waiting, "苏B61111");
        waitUntil("its detail", () -> "大众朗逸".equals(text(yes, R.id.tv_brandType)));
        click(yes, R.id.btn1);
        // Accepting checks the contract price before anything else.
        assertEquals("\u8bf7\u8f93\u5165\u5408\u540c\u8f66\u4ef7", toast());
        type(yes, R.id.et_money, "82000");
        click(yes, R.id.btn1);
        // With a price entered, the city is checked next.
        assertEquals("\u8bf7\u9009\u62e9\u8f6c\u79fb\u57ce\u5e02", toast());
        click(yes, R.id.tv_city);
        // B's cities load asynchronously, so the test waits until the showing dialog lists 无锡
        // before confirming.
        waitUntil("B's cities", () -> latestDialog() != null && latestDialog().isShowing() && shows(latestDialog().getWindow().getDecorView(), "无锡"));
        Dialog wheel = latestDialog();
        clickText(wheel.getWindow().getDecorView(), "确定");
        assertEquals("无锡", text(yes, R.id.tv_city));
        click(yes, R.id.btn1);
        latestDialog().findViewById(R.id.tv_confirm).performClick();
        TransferPayActivity pay = next(TransferPayActivity.class);
        // Shows the fee configured for Wuxi.
        assertTrue(text(pay, R.id.tv_money).contains("10"));
        click(pay, R.id.btn);
        latestDialog().findViewById(R.id.ll_pay_alipay).performClick();
        waitUntil("the fee order", () -> backend.lastPaymentNo(b) != null);
        // The accepted order still counts among A's order ids while its fee is unpaid.
        assertTrue(backend.orderIds(a).contains(sent));
    }

    /**
     * Same whole-text, depth-first search as in BrokerJobTest. The result here is not asserted, so
     * a miss shows up in the city label check that follows.
     */
    private static boolean clickText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v.performClick();
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (clickText(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
