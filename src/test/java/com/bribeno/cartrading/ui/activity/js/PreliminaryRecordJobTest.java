/*
 * Drives the pre-entry record screen end to end. Each test opens the pre-entry home for its own
 * mobile number and creates orders with order() using different flags. It then works the record
 * list's tabs, search box, row buttons and dialogs, and checks the result both on screen and in
 * backend.orderIds. The static helpers at the end read rows from the list's BaseQuickAdapter data
 * and from bound row views. selectTab and search call idle(10) after acting. Every list load and
 * dialog is awaited with waitUntil, because they arrive after the action that starts them.
 */
package com.bribeno.cartrading.ui.activity.js;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.common.AppConfig;
import com.bribeno.cartrading.ui.activity.common.CancelContractActivity;
import com.bribeno.cartrading.ui.activity.common.InfoStoreActivity;
import com.bribeno.cartrading.ui.activity.js.skim.BuyerPInfoSkimActivity;
import com.bribeno.cartrading.ui.activity.js.skim.CarInfoSkimActivity;
import com.bribeno.cartrading.ui.activity.js.update.JsUpdateBuyerInfoActivity;
import com.bribeno.cartrading.ui.activity.js.update.JsUpdateOrderInfoActivity;
import com.bribeno.cartrading.ui.activity.js.update.JsUpdateSuccessActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;

/** Default (Jiangsu) pre-entry records: list, search, change, cancel, view. */
public class PreliminaryRecordJobTest extends JsTestSupport {

    @Test
    public void ordersAreListedFoundChangedCancelledAndViewed() throws Exception {
        // A distinct mobile per test keeps the row counts and backend.orderIds checks limited to
        // the orders made here.
        String mobile = "13900000031";
        PreliminaryActivity home = openPreEntryHome(mobile);
        // All-false flags give an order listed on tab 0 as unfinished; all-true flags give one
        // listed on tab 1, as the waits below show.
        String draft = order(mobile, "苏B11111", false, false, false);
        String sold = order(mobile, "苏B22222", true, true, true);
        // With its first flag true and the rest false, this order still lists on tab 0, beside the
        // draft.
        String owed = order(mobile, "苏B33333", true, false, false);
        // The fee is set before the list opens. Only the owed order then goes through the reason
        // dialog and fee screen; the all-false draft still cancels on a plain confirm.
        backend.setCityFlag(CITY, "cancelMoney", "10");

        click(home, R.id.ll_query);
        PreliminaryRecordActivity records = next(PreliminaryRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.recyclerView);
        // Tab 0 holds draft and owed (2 rows); sold is on tab 1.
        waitUntil("the unfinished orders", () -> rows(list) == 2);

        // search by plate; an empty search lists all again
        search(records, "11111");
        waitUntil("the order found", () -> rows(list) == 1);
        // The plate text also carries type and money (the price is found in it later), so only its
        // start is compared.
        assertTrue(plateOf(row(list, 0)).startsWith("苏B11111"));
        search(records, "");
        waitUntil("every unfinished order", () -> rows(list) == 2);

        // cancel without a fee: confirm, deleted, gone from the list
        View draftRow = rowWithPlate(list, "苏B11111");
        draftRow.findViewById(R.id.btn_cancel).performClick();
        tapInDialog("确认");
        // Both the adapter and the backend are checked, so a row dropped from the list but not
        // deleted would fail.
        waitUntil("the draft gone", () -> rows(list) == 1 && !backend.orderIds(mobile).contains(draft));

        // cancel with a fee: the reason choice leads to the cancel-fee payment, left unpaid
        rowWithPlate(list, "苏B33333").findViewById(R.id.btn_cancel).performClick();
        // The wait needs a showing dialog that contains tv_pay, which marks the reason dialog
        // apart from any earlier one.
        waitUntil("the cancel reasons", () -> latestDialog().isShowing() && latestDialog().findViewById(R.id.tv_pay) != null);
        latestDialog().findViewById(R.id.tv_pay).performClick();
        JsCancelPayActivity cancelPay = next(JsCancelPayActivity.class);
        // The fee screen shows the city's cancelMoney value, 10.
        assertEquals("10", ((TextView) cancelPay.findViewById(R.id.tv_money)).getText().toString());
        // Reaching the fee screen without paying does not delete the order.
        assertTrue(backend.orderIds(mobile).contains(owed));

        // the submitted order: modified (the buyer's data and the price), then opened read-only
        selectTab(records, 1);
        // Tab 1 shows the all-flags order with state 已完成.
        waitUntil("the submitted order", () -> rows(list) == 1 && stateOf(row(list, 0)).equals("已完成"));
        row(list, 0).findViewById(R.id.btn_updateBuyer).performClick();
        tapInDialog("确认");
        JsUpdateOrderInfoActivity update = next(JsUpdateOrderInfoActivity.class);
        click(update, R.id.btn_buy);
        tapInDialog("修改原买方");
        JsUpdateBuyerInfoActivity buyerUpdate = next(JsUpdateBuyerInfoActivity.class);
        EditText phone = buyerUpdate.findViewById(R.id.et_buyer_phone);
        // The form loads the saved buyer asynchronously; the wait for the saved phone ensures the
        // price is typed into a filled form.
        waitUntil("the buyer loaded", () -> "13922220000".equals(phone.getText().toString()));
        // This price, 99000, is what the row's plate-type-money text must contain after the
        // update.
        type(buyerUpdate, R.id.et_buyer_jyjg, "99000");
        click(buyerUpdate, R.id.btn_submit);
        next(JsUpdateSuccessActivity.class);
        // Selecting tab 1 again is what brings the row up to date with the new price.
        selectTab(records, 1);
        waitUntil("the changed price", () -> plateOf(row(list, 0)).contains("99000"));

        row(list, 0).performClick();
        PreliminaryProgressActivity view = next(PreliminaryProgressActivity.class);
        RecyclerView steps = view.findViewById(R.id.recyclerView);
        // The submitted order opens with 3 read-only steps, where the open order in the next test
        // gets 4.
        waitUntil("the read-only steps", () -> steps.getAdapter().getItemCount() == 3);
        row(steps, 0).findViewById(R.id.btn).performClick();
        CarInfoSkimActivity skim = next(CarInfoSkimActivity.class);
        // The car view has 9 field rows; row 1 is the plate, and it is not focusable because the
        // view is read-only.
        waitUntil("the saved car", () -> skim.rvCar.getAdapter().getItemCount() == 9);
        EditText plate = row(skim.rvCar, 1).findViewById(R.id.et_content);
        assertEquals("苏B22222", plate.getText().toString());
        assertFalse(plate.isFocusable());
        // Step 2 opens the buyer view, where the verify button is gone.
        row(steps, 2).findViewById(R.id.btn).performClick();
        BuyerPInfoSkimActivity buyerView =
                next(BuyerPInfoSkimActivity.class);
        EditText buyerName = buyerView.findViewById(R.id.et_idCard_name);
        waitUntil("the saved buyer", () -> "王买主".equals(buyerName.getText().toString()));
        assertEquals(View.GONE, buyerView.findViewById(R.id.btn_verify).getVisibility());
        // Changing and viewing leave the submitted order in the backend.
        assertTrue(backend.orderIds(mobile).contains(sold));
    }

    @Test
    public void rowActionsFollowTheOrderStatus() throws Exception {
        // Each of the four orders below lands on a different tab, so every tab checked holds
        // exactly one row.
        String mobile = "13900000032";
        PreliminaryActivity home = openPreEntryHome(mobile);
        String open = order(mobile, "苏B40000", false, false, false);
        String committed = order(mobile, "苏B41111", true, true, true);
        String closed = order(mobile, "苏B42222", true, true, true);
        // finishOrder moves this submitted order to tab 2 (已完结).
        backend.finishOrder(closed);
        String expired = order(mobile, "苏B43333", false, false, false);
        // expireOrder moves this open order to tab 3 (待启用).
        backend.expireOrder(expired);

        click(home, R.id.ll_query);
        PreliminaryRecordActivity records = next(PreliminaryRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.recyclerView);
        waitUntil("the unfinished order", () -> rows(list) == 1 && stateOf(row(list, 0)).equals("未完成"));
        // Only the listed ids may be visible; assertActions fails on any other shown button.
        assertActions(row(list, 0), "未完成", R.id.btn_cancel, R.id.btn_preliminary, R.id.btn_transfer);
        assertEquals("继续录入", ((TextView) row(list, 0).findViewById(R.id.btn_preliminary)).getText().toString());

        selectTab(records, 1);
        waitUntil("the submitted order", () -> rows(list) == 1 && stateOf(row(list, 0)).equals("已完成"));
        // A submitted row has no cancel button; cancelling goes through iv_more, as the third test
        // shows.
        assertActions(row(list, 0), "已完成", R.id.iv_more, R.id.btn_updateBuyer, R.id.btn_scan, R.id.btn_barcode);
        assertEquals("修改信息", ((TextView) row(list, 0).findViewById(R.id.btn_updateBuyer)).getText().toString());
        row(list, 0).findViewById(R.id.btn_barcode).performClick();
        // The QR dialog is recognised by its tv_number view, and its plate must match the row's.
        waitUntil("the QR code dialog", () -> latestDialog().isShowing() && latestDialog().findViewById(R.id.tv_number) != null);
        assertEquals("苏B41111", ((TextView) latestDialog().findViewById(R.id.tv_plate_no)).getText().toString());
        latestDialog().dismiss();

        selectTab(records, 2);
        waitUntil("the finished order", () -> rows(list) == 1 && stateOf(row(list, 0)).equals("已完结"));
        assertActions(row(list, 0), "已完结", R.id.btn_updateBuyer, R.id.btn_scan);

        selectTab(records, 3);
        waitUntil("the expired order", () -> rows(list) == 1 && stateOf(row(list, 0)).equals("待启用"));
        assertActions(row(list, 0), "待启用", R.id.btn_cancel, R.id.btn_pay_store);
        // The pay-store button on an expired row opens InfoStoreActivity.
        row(list, 0).findViewById(R.id.btn_pay_store).performClick();
        next(InfoStoreActivity.class);

        selectTab(records, 0);
        waitUntil("the unfinished order", () -> rows(list) == 1 && stateOf(row(list, 0)).equals("未完成"));
        row(list, 0).findViewById(R.id.btn_preliminary).performClick();
        PreliminaryProgressActivity steps = next(PreliminaryProgressActivity.class);
        RecyclerView stepList = steps.findViewById(R.id.recyclerView);
        // The open order has 4 steps. The first step's button shows the plate because the car was
        // entered.
        waitUntil("the order's steps", () -> stepList.getAdapter().getItemCount() == 4
                && ((TextView) row(stepList, 0).findViewById(R.id.btn)).getText().toString().equals("苏B40000"));
        // With the car entered, the owner step at index 1 is the next to be enabled.
        assertTrue("the owner step is next", row(stepList, 1).findViewById(R.id.btn).isEnabled());
        assertEquals(open, steps.orderId);
        assertTrue(backend.orderIds(mobile).contains(committed));
    }

    @Test
    public void submittedOrdersCancelWithoutFeeOrGoToTheContractCancelAndTheBuyerCanBeReplaced() throws Exception {
        // All three orders are created submitted, so tab 0 starts empty and tab 1 holds 3 rows.
        String mobile = "13900000033";
        PreliminaryActivity home = openPreEntryHome(mobile);
        String free = order(mobile, "苏B51111", true, true, true);
        String withFee = order(mobile, "苏B52222", true, true, true);
        String rebuy = order(mobile, "苏B53333", true, true, true);

        click(home, R.id.ll_query);
        PreliminaryRecordActivity records = next(PreliminaryRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.recyclerView);
        // Waiting for the empty view lets the first load of tab 0 finish before the tab switch.
        waitUntil("the first (empty) page", () -> records.findViewById(R.id.tv_empty) != null);
        selectTab(records, 1);
        waitUntil("the submitted orders", () -> rows(list) == 3);

        // no cancel fee in the city: confirm and the order is deleted
        rowWithPlate(list, "苏B51111").findViewById(R.id.iv_more).performClick();
        tapInDialog("确认");
        waitUntil("the order deleted", () -> rows(list) == 2 && !backend.orderIds(mobile).contains(free));

        // with a fee: reason "contract" opens the contract cancellation with the seller's identity
        backend.setCityFlag(CITY, "cancelMoney", "10");
        rowWithPlate(list, "苏B52222").findViewById(R.id.iv_more).performClick();
        waitUntil("the cancel reasons", () -> latestDialog().isShowing() && latestDialog().findViewById(R.id.tv_face) != null);
        // The tv_face reason opens the contract cancellation.
        latestDialog().findViewById(R.id.tv_face).performClick();
        CancelContractActivity cancel =
                next(CancelContractActivity.class);
        // The cancellation receives the order id and the seller's name as extras.
        assertEquals(withFee, cancel.getIntent().getStringExtra("id"));
        assertEquals("李车主", cancel.getIntent().getStringExtra("name"));

        // change buyer: the buyer is cleared and the new buyer form opens
        rowWithPlate(list, "苏B53333").findViewById(R.id.btn_updateBuyer).performClick();
        tapInDialog("确认");
        JsUpdateOrderInfoActivity update = next(JsUpdateOrderInfoActivity.class);
        click(update, R.id.btn_buy);
        // Choosing a new buyer clears the saved one, and 公牌 then opens the company buyer form.
        tapInDialog("添加新买方（清空原买方信息）");
        tapInDialog("公牌");
        BuyerCInfoSubmitActivity buyer = next(BuyerCInfoSubmitActivity.class);
        assertEquals(rebuy, buyer.getIntent().getStringExtra("id"));
        // The backend read confirms the clear: buyUserId comes back as an empty string.
        assertEquals("", post("app/1.5/perEntry/getYOrder", backend.tokenFor(mobile), "orderId", rebuy)
                .getAsJsonObject("data").getAsJsonObject("mmbYOrder").get("buyUserId").getAsString());
    }

    @Test
    public void theOlderProgressScreenWorksWhenStartedWithAnOrderId() throws Exception {
        // The last flag is false here, so the order is not fully complete; it is then saved again
        // with recordStatus 1.
        String mobile = "13900000034";
        openPreEntryHome(mobile);
        String orderId = order(mobile, "苏B54444", true, true, false);
        post("app/1.5/perEntry/saveYOrderandCar", backend.tokenFor(mobile), "mmbYOrder.id", orderId,
                "mmbYOrder.recordStatus", "1");

        // nothing in the app starts it: opened as the old record list did, with the order id
        PreliminaryProgressOldActivity old = launch(PreliminaryProgressOldActivity.class,
                new Intent().putExtra(AppConfig.idKey, orderId));
        TextView car = old.findViewById(R.id.btn1);
        waitUntil("the order's steps", () -> "苏B54444".equals(car.getText().toString()));
        // Both car and owner steps read 已录入 as soon as the first wait passes.
        assertEquals("已录入", ((TextView) old.findViewById(R.id.tv_state2)).getText().toString());
        assertEquals("已录入", ((TextView) old.findViewById(R.id.tv_state3)).getText().toString());
        // The licence state arrives later than the other steps, so it gets its own wait.
        waitUntil("the business licence step", () -> "未备案".equals(((TextView) old.findViewById(R.id.tv_state22)).getText().toString()));
        assertFalse("commit waits for the licence", old.findViewById(R.id.btn4).isEnabled());
        assertTrue("the uncommitted order's steps stay open", old.findViewById(R.id.btn22).isEnabled() && old.findViewById(R.id.btn2).isEnabled());

        click(old, R.id.btn22);
        BusinessLseInfoSubmitActivity licence = next(BusinessLseInfoSubmitActivity.class);
        // The licence form opens editable, with its title set and the submit button visible.
        assertEquals("营业执照备案", licence.getPageTitle());
        assertEquals(View.VISIBLE, licence.findViewById(R.id.btn_submit).getVisibility());
    }

    /**
     * Checks the row's state text, then checks each of the nine action ids: it must be VISIBLE
     * exactly when it appears in shown. The entry name labels a failing id. For example, shown =
     * {btn_cancel, btn_pay_store} requires those two visible and the other seven not visible.
     * INVISIBLE and GONE both count as not shown.
     */
    static void assertActions(View row, String state, int... shown) {
        assertEquals(state, ((TextView) row.findViewById(R.id.tv_state)).getText().toString());
        int[] all = {R.id.iv_more, R.id.btn_updateBuyer, R.id.btn_cancel, R.id.btn_barcode, R.id.btn_preliminary,
                R.id.btn_pay_store, R.id.btn_transfer, R.id.btn_cancelTransfer, R.id.btn_scan};
        for (int id : all) {
            boolean expected = false;
            for (int s : shown) {
                // An OR over shown, so listing an id twice changes nothing.
                expected |= s == id;
            }
            assertEquals(row.getResources().getResourceEntryName(id), expected,
                    row.findViewById(id).getVisibility() == View.VISIBLE);
        }
    }

    static int rows(RecyclerView list) {
        // Counts the adapter's data, not laid-out children, so a list that is still loading reads
        // as 0 rows.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    static String plateOf(View row) {
        return ((TextView) row.findViewById(R.id.tv_plateNo_type_money)).getText().toString();
    }

    static String stateOf(View row) {
        return ((TextView) row.findViewById(R.id.tv_state)).getText().toString();
    }

    /**
     * Scans by position and returns the first row whose plate text starts with plate. A shorter
     * prefix matches the first of several rows. No match fails the test.
     */
    static View rowWithPlate(RecyclerView list, String plate) {
        for (int i = 0; i < rows(list); i++) {
            if (plateOf(row(list, i)).startsWith(plate)) {
                return row(list, i);
            }
        }
        throw new AssertionError("no row for " + plate);
    }

    static void search(PreliminaryRecordActivity records, String text) {
        records.et.setText(text);
        // Fires the IME search action, as the keyboard's search key would, so the screen's action
        // listener reloads the list.
        records.et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle(10);
    }

    /**
     * Tab views sit one level down in the tab layout's first child. The tests use index 0
     * unfinished, 1 submitted, 2 finished and 3 awaiting activation.
     */
    static void selectTab(PreliminaryRecordActivity records, int tab) {
        ((ViewGroup) records.tablayout.getChildAt(0)).getChildAt(tab).performClick();
        idle(10);
    }
}
