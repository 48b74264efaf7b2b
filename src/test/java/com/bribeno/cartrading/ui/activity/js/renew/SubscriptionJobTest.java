/*
 * Opens the monthly subscription and purchase-record screens directly with launch, after logging
 * in a dealer certified in one city. The test tries both payment options and expects neither to be
 * paid. The order must still exist and appear in the record list with the city name and price.
 */
package com.bribeno.cartrading.ui.activity.js.renew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.ui.activity.common.DealerSteps;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Nothing in the app opens these screens; started as a caller would, they work. */
public class SubscriptionJobTest extends DealerSteps {

    @Test
    public void theMonthlySubscriptionCreatesItsOrderStaysUnpaidAndIsListed() {
        String mobile = "13900002201";
        loginWithCert(mobile, "320200", "无锡");
        // The price extra "99" is shown with a ¥ prefix.
        SubServiceActivity sub = launch(SubServiceActivity.class, new Intent().putExtra("price", "99"));
        assertEquals("¥99", ((TextView) sub.findViewById(R.id.tv_money)).getText().toString());
        assertTrue(((TextView) sub.findViewById(R.id.tv_hint)).getText().toString().contains("无锡"));

        click(sub, R.id.tv_service);
        // The first payment option only toasts that its app is missing; the screen stays open for
        // a second try.
        latestDialog().findViewById(R.id.ll_pay_wx).performClick();
        idle(10);
        assertEquals("请安装微信", ShadowToast.getTextOfLatestToast());
        click(sub, R.id.tv_service);
        latestDialog().findViewById(R.id.ll_pay_alipay).performClick();
        // The second option still posts its payment request and records a payment number, then
        // toasts failure and finishes the screen.
        waitUntil("Alipay left unpaid", () -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(backend.requests().contains("POST pay/monthAliPay"));
        assertNotNull(backend.lastPaymentNo(mobile));
        assertTrue(sub.isFinishing());

        RenewBuyRecordActivity records = launch(RenewBuyRecordActivity.class, new Intent());
        RecyclerView list = records.findViewById(R.id.recyclerView);
        // The unpaid subscription appears as row 0, described as the city name plus 月度订阅.
        waitUntil("the purchase record", () -> list.getAdapter().getItemCount() >= 1);
        View row = row(list, 0);
        assertEquals("无锡月度订阅", ((TextView) row.findViewById(R.id.tv_des)).getText().toString());
        assertEquals("¥99", ((TextView) row.findViewById(R.id.tv_money)).getText().toString());
    }
}
