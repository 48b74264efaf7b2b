/*
 * Tests the maintenance-record query for one VIN. It goes from the query tab's photo and fields,
 * through the pay screen and the unpaid order in the history, to the report once the backend marks
 * the order paid. The helpers submit queries straight from the pay screen and open the checking
 * screen for an order id. The second test uses two such queries to walk the checking screen
 * through each report status. The backend's payment numbers and the history's list order are how
 * each test finds the query it just made.
 */
package com.bribeno.cartrading.ui.activity.maintenance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.common.OperationType;
import com.bribeno.cartrading.ui.activity.workbench.ApplyResultActivity;
import com.bribeno.cartrading.ui.activity.workbench.WorkbenchFlow;

import org.junit.Test;

/** Ask for a VIN's maintenance records, the unpaid order in the history, the report once paid. */
public class MaintenanceQueryJobTest extends WorkbenchFlow {

    /**
     * A 17-character VIN, the length the pay screen requires.
     */
    private static final String VIN = "LSVAB2BR5KN123456";

    /** The history's newest query id, once the list shows it. */
    private static String newestQuery(WbRecordActivity history) {
        RecyclerView rows = history.findViewById(R.id.recyclerView);
        waitUntil("the history", () -> count(rows) > 0);
        // The history lists its newest query first, so row 0 holds the query just submitted.
        return ((WbRecordActivity.MyAdapter) rows.getAdapter()).getData().get(0).getId();
    }

    /** Submits a query from the pay screen as the query tab opens it, paying by Alipay (left unpaid). */
    private static void submit(String phone) {
        // These extras mirror what the query tab passes, with empty photo and date values.
        Intent intent = new Intent().putExtra("vin", VIN).putExtra("licensePhoto", "")
                .putExtra("plateNo", "苏A12345").putExtra("ccdjrq", "");
        WbPayActivity pay = launch(WbPayActivity.class, intent);
        String before = backend.lastPaymentNo(phone);
        click(pay, R.id.btn);
        // A submit counts as done once the backend records a payment number different from the one
        // seen before the click; comparing them lets the helper run twice for the same phone.
        waitUntil("the order", () -> backend.lastPaymentNo(phone) != null && !backend.lastPaymentNo(phone).equals(before));
    }

    private static WbCheckingActivity checking(String orderId) {
        WbCheckingActivity checking = launch(WbCheckingActivity.class, new Intent().putExtra("orderId", orderId));
        // Idling lets the screen's first status request finish before the caller inspects it.
        idle(1200);
        return checking;
    }

    @Test
    public void askedVinIsUnpaidInHistoryAndThePaidReportShowsItsRows() {
        String phone = "13822000001";
        View bench = workbench(loginAs(phone));
        tap(bench, R.id.tv_wb_query);
        WbHomeActivity home = next(WbHomeActivity.class);
        click(home, R.id.iv_xsz);
        String before = toast();
        pickPhoto(home, photo("xsz"));
        // The toast before the pick is captured so the upload helper can tell a new toast from an
        // old one.
        uploaded(before);
        type(home, R.id.et_carNo, "苏A12345");
        type(home, R.id.et_cczcrq, "20200101");

        // a VIN shorter than 17 characters is refused
        type(home, R.id.et_sbdh, "LSVAB2BR5");
        click(home, R.id.btn_merge);
        WbPayActivity pay = next(WbPayActivity.class);
        waitUntil("the price", () -> text(pay, R.id.tv_finalMoney).contains("39"));
        click(pay, R.id.btn);
        // A 9-character VIN passes the query tab but is refused by the pay screen, which is then
        // closed so a fresh pay screen can be opened.
        waitUntil("the refusal", () -> "请输入17位车架号".equals(toast()));
        pay.finish();

        type(home, R.id.et_sbdh, VIN);
        click(home, R.id.btn_merge);
        WbPayActivity pay2 = next(WbPayActivity.class);
        assertEquals(VIN, text(pay2, R.id.tv_sbdh));
        assertEquals("20200101", pay2.getIntent().getStringExtra("ccdjrq"));
        click(pay2, R.id.btn);
        // The Alipay submit is left unpaid; a recorded payment number shows the order exists.
        waitUntil("the order", () -> backend.lastPaymentNo(phone) != null);

        click(home, R.id.iv_history);
        WbRecordActivity history = next(WbRecordActivity.class);
        String id = newestQuery(history);
        View unpaid = row(history.findViewById(R.id.recyclerView), 0);
        assertEquals(VIN, text(unpaid, R.id.tv_sbdh));
        assertEquals("查询中", text(unpaid, R.id.tv_reQuery));
        // An unpaid query shows as still checking, with a placeholder instead of a record count.
        assertEquals("--", text(unpaid, R.id.tv_by_count));

        // unpaid: the checking screen stays and offers a refresh
        unpaid.findViewById(R.id.tv_reQuery).performClick();
        WbCheckingActivity checking = next(WbCheckingActivity.class);
        idle(1200);
        waitUntil("the refresh offer", () -> checking.findViewById(R.id.tv_refresh).getVisibility() == View.VISIBLE);

        backend.addWbRow(id, "2023-05-01", "30000", "更换机油机滤");
        backend.addWbRow(id, "2024-04-20", "42000", "更换刹车片");
        backend.addPzRow(id, "2022-03-02", "前保险杠刮擦", "1200");
        // Exactly one order is expected to change to paid; the two maintenance rows and one claim
        // row are added first so the report has them when it loads.
        assertEquals(1, backend.markPaid(id));
        click(checking, R.id.tv_refresh);
        WbQueryDetailActivity report = next(WbQueryDetailActivity.class);
        RecyclerView maintenance = report.findViewById(R.id.rv_by_table);
        RecyclerView claims = report.findViewById(R.id.rv_bx_table);
        // Each table holds one leading row before its records: 2 maintenance rows make 3, and 1
        // claim row makes 2.
        waitUntil("the report's tables", () -> count(maintenance) == 3 && count(claims) == 2);
        assertEquals("VIN:" + VIN, text(report, R.id.tv_vin));
        // Row 2 is the second maintenance record added, so its date and mileage are the later
        // ones.
        assertEquals("2024-04-20", text(row(maintenance, 2), R.id.tv_column1));
        assertEquals("42000", text(row(maintenance, 2), R.id.tv_column2));
        assertEquals("前保险杠刮擦", text(row(claims, 1), R.id.tv_column2));
        assertEquals("1次", text(report, R.id.tv_bx_count));
        // The last repair date comes from the claim row and the last maintenance date from the
        // newest maintenance row.
        assertTrue(text(report, R.id.tv_ck_des_content).startsWith("最后维修时间：2022-03-02\n最后保养时间：2024-04-20"));
    }

    @Test
    public void theCheckingScreenFollowsTheReportStatus() {
        String phone = "13822000002";
        loginAs(phone);
        // a price of one digit, shorter than the span that sizes the sign, still shows
        backend.setCityFlag("320100", "wbMoney", "5");
        WbPayActivity pay = launch(WbPayActivity.class, new Intent().putExtra("vin", VIN));
        waitUntil("the one-digit price", () -> "5".equals(text(pay, R.id.tv_finalMoney)));
        // The price goes back to 39 before the two submits, so both queries are made at the usual
        // price.
        backend.setCityFlag("320100", "wbMoney", "39");
        submit(phone);
        submit(phone);
        WbRecordActivity history = launch(WbRecordActivity.class, new Intent());
        RecyclerView rows = history.findViewById(R.id.recyclerView);
        waitUntil("both queries", () -> count(rows) == 2);
        String failing = ((WbRecordActivity.MyAdapter) rows.getAdapter()).getData().get(0).getId();
        // Newest first: the failing query is the second one submitted and the ready query is the
        // first.
        String ready = ((WbRecordActivity.MyAdapter) rows.getAdapter()).getData().get(1).getId();

        // "0": still checking, a refresh is offered and nothing opens
        WbCheckingActivity waiting = checking(ready);
        waitUntil("the refresh offer", () -> waiting.findViewById(R.id.tv_refresh).getVisibility() == View.VISIBLE);
        // Status "0" keeps the checking screen open.
        assertTrue(!waiting.isFinishing());

        // "1": the report opens
        backend.markPaid(ready);
        click(waiting, R.id.tv_refresh);
        WbQueryDetailActivity report = next(WbQueryDetailActivity.class);
        assertEquals(ready, report.getIntent().getStringExtra("orderId"));
        // Once the report opens, the checking screen finishes itself.
        assertTrue(waiting.isFinishing());

        // "2": the query ended without a report, the result screen tells so
        backend.markPaid(failing);
        // The failing query is marked paid and then failed, which gives status "2".
        backend.failWbQuery(failing);
        WbCheckingActivity failed = checking(failing);
        ApplyResultActivity result = next(ApplyResultActivity.class);
        assertEquals(OperationType.WB_QUERY, result.getIntent().getSerializableExtra("applyState"));
        assertTrue(failed.isFinishing());

        // a paid query reopens from the history as its report, and offers a paid re-query
        InstrumentationRegistry.getInstrumentation().callActivityOnRestart(history);
        RecyclerView again = rows;
        waitUntil("the history again", () -> count(again) == 2 && "重新查询".equals(text(row(again, 1), R.id.tv_reQuery)));
        // Tapping the car name of a paid row opens its report rather than the checking screen.
        row(again, 1).findViewById(R.id.tv_carName).performClick();
        assertEquals(ready, next(WbQueryDetailActivity.class).getIntent().getStringExtra("orderId"));
        row(again, 1).findViewById(R.id.tv_reQuery).performClick();
        waitUntil("the re-query price", () -> latestDialog() != null && latestDialog().isShowing()
                && latestDialog().findViewById(R.id.tv_confirm) != null);
        // The re-query is paid again: confirming the price dialog opens a pay screen that carries
        // the same order id.
        latestDialog().findViewById(R.id.tv_confirm).performClick();
        WbPayActivity repay = next(WbPayActivity.class);
        assertEquals(ready, repay.getIntent().getStringExtra("orderId"));
    }
}
