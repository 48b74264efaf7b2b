/*
 * Drives three shared pre-entry screens under Robolectric, each test starting from a reset backend
 * and reaching its screen the way the app would. The notice test sets a city flag before login and
 * checks that the notice sits between the pre-entry home and the step list. The escrow test fills
 * the tax-disc escrow form, whose submit stays disabled until a market is chosen, and follows its
 * result page onward. The expiry test expires an order, opens its storage-fee screen from the
 * record list, and checks that both payment choices fail without closing it.
 */
package com.bribeno.cartrading.ui.activity.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.base.BaseApplication;
import com.bribeno.cartrading.common.AppConfig;
import com.bribeno.cartrading.ui.activity.js.PreliminaryActivity;
import com.bribeno.cartrading.ui.activity.js.PreliminaryProgressActivity;
import com.bribeno.cartrading.ui.activity.js.PreliminaryRecordActivity;
import com.bribeno.cartrading.ui.activity.workbench.ApplyResultActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The shared pre-entry screens as the app opens them (policy notice, tax-disc escrow, info-store). */
public class CommonPreEntryJobTest extends DealerSteps {

    @Test
    public void aCityWithANoticeShowsItBeforeTheStepList() {
        // The flag is set before login so that the city flags the app loads afterwards already
        // carry it; preEntryHome waits for those flags before opening the home.
        backend.setCityFlag("320600", "isDialog", "1");
        PreliminaryActivity home = preEntryHome("13900001401", "320600", "南通");
        // With the notice flag on, the new-entry button opens the notice first instead of the step
        // list.
        click(home, R.id.ll_add);
        PolicySuggestActivity notice = next(PolicySuggestActivity.class);
        assertEquals("通知", ((TextView) notice.findViewById(R.id.tv_title)).getText().toString());
        // The countdown's first tick (after 1 s) stops on Color.parseColor("") in AppHelper.createStyledCountdown,
        // a hidden colour; "我已知晓" is tapped before it.
        click(notice, R.id.btn);
        // The step list opens only after the notice is acknowledged, and the notice then finishes
        // so Back does not return to it.
        next(PreliminaryProgressActivity.class);
        assertTrue(notice.isFinishing());
    }

    @Test
    public void anEscrowFormIsSavedAndTheResultLeadsToTheStepList() {
        loginWithCert("13900001402", "320600", "南通");
        // as the notice's "邮寄" button opens it
        TaxDiscEscrowActivity escrow = launch(TaxDiscEscrowActivity.class, new Intent().putExtra(AppConfig.taxDiscEscrowKey, true));
        TextView address = escrow.findViewById(R.id.tv_mailAddress);
        // The mailing address arrives asynchronously for the selected city, so the test polls
        // until the field has text instead of reading it at once.
        waitUntil("the mailing address", () -> address.getText().length() > 0);
        assertEquals("南通市政务服务中心二楼", address.getText().toString());
        // The city shown is the name that loginWithCert saved into the application.
        assertEquals("南通", ((TextView) escrow.findViewById(R.id.tv_city)).getText().toString());

        type(escrow, R.id.et_busName, "南通好车行");
        type(escrow, R.id.et_busAddess, "南通市崇川区1号");
        type(escrow, R.id.et_name, "王联系");
        type(escrow, R.id.et_phone, "13900001402");
        View submit = escrow.findViewById(R.id.btn);
        // no market chosen: the screen refuses the form by keeping its submit button disabled (it has no message)
        assertFalse(submit.isEnabled());

        // Confirming the market picker's default choice fills a market whose name begins with the
        // city, and that alone enables submit.
        click(escrow, R.id.tv_market);
        tapInDialog("确定");
        assertTrue(((TextView) escrow.findViewById(R.id.tv_market)).getText().toString().startsWith("南通"));
        assertTrue(submit.isEnabled());
        click(escrow, R.id.btn);

        ApplyResultActivity result = next(ApplyResultActivity.class);
        assertEquals("登记成功", ((TextView) result.findViewById(R.id.tv_title)).getText().toString());
        // After a successful registration the application's ukey-register value reads "0".
        assertEquals("0", ((BaseApplication) RuntimeEnvironment.getApplication()).getIsUkeyRegister());
        click(result, R.id.btn);
        next(PreliminaryProgressActivity.class);
    }

    @Test
    public void anExpiredOrderShowsItsStorageFeeAndStaysUnpaid() {
        PreliminaryActivity home = preEntryHome("13900001403", "320200", "无锡");
        String orderId = createOrder("13900001403", "320200", "苏B11111", "李车主");
        // Expiring the order through the backend moves it out of the normal tabs into the
        // to-be-re-enabled one.
        backend.expireOrder(orderId);
        click(home, R.id.ll_query);
        PreliminaryRecordActivity records = next(PreliminaryRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.recyclerView);
        // The first page loads behind a dialog; waiting for it to close, or for no dialog at all,
        // keeps the tab switch from racing that request.
        waitUntil("the first page", () -> latestDialog() == null || !latestDialog().isShowing());
        // the "待启用" (to be re-enabled) tab
        ((ViewGroup) ((ViewGroup) records.findViewById(R.id.tablayout)).getChildAt(0)).getChildAt(3).performClick();
        // The tab switch reloads the list, and this dealer has exactly one order, so one row is
        // expected.
        waitUntil("the expired order", () -> list.getAdapter().getItemCount() == 1);
        View row = row(list, 0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.btn_pay_store).getVisibility());
        row.findViewById(R.id.btn_pay_store).performClick();

        InfoStoreActivity store = next(InfoStoreActivity.class);
        assertEquals("车牌号码：苏B11111", ((TextView) store.findViewById(R.id.tv_carNo)).getText().toString());
        assertEquals("90天", ((TextView) store.findViewById(R.id.tv_renew_time)).getText().toString());
        assertEquals("¥20", ((TextView) store.findViewById(R.id.tv_finalMoney)).getText().toString());
        // WeChat is not installed here
        store.<android.widget.RadioGroup>findViewById(R.id.group).check(R.id.rb_wechat);
        click(store, R.id.btn);
        assertEquals("请安装微信", ShadowToast.getTextOfLatestToast());
        // Alipay: the renewal payment is created at the backend, and Alipay cannot complete here
        store.<android.widget.RadioGroup>findViewById(R.id.group).clearCheck();
        click(store, R.id.btn);
        waitUntil("the Alipay answer", () -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // The renewal request reached the backend and left a payment number, yet the failed
        // payment keeps the screen open, so the fee stays unpaid.
        assertTrue(backend.requests().contains("POST pay/renewalAliPay"));
        assertTrue(backend.lastPaymentNo("13900001403") != null);
        assertFalse(store.isFinishing());
    }
}
