/*
 * Checks the rules of the Nanjing pre-entry flow against the test backend. The tests cover the
 * daily add quota, a mortgaged car moving into the pledge form, the step order and car-form
 * validation, the records screen's search, certificate saving and cancelling, and a commit on an
 * expired order. Orders are either built through the app's screens or posted straight to the
 * backend with the order helper. The helper makes the car, seller and buyer records in that order
 * and then optionally commits. Most checks wait on toasts, dialogs or list sizes, because the
 * screens load from the backend asynchronously.
 */
package com.bribeno.cartrading.ui.activity.nj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.ui.activity.common.InfoStoreActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The rules of the Nanjing pre-entry (daily quota, mortgage, steps, market, records). */
public class NjPreEntryRulesTest extends NjTestSupport {

    @Test
    public void dailyQuotaAsksWhileTimesAreLeftAndBlocksWhenUsedUp() {
        // A daily limit of one: the home screen shows one add left and asks before using it.
        backend.setCityFlag(NJ, "dailyLimit", "1");
        String token = loggedInInNanjing();

        NjPreliminaryHomeActivity home = launch(NjPreliminaryHomeActivity.class, new Intent());
        waitUntil("the count of the day", () -> text(home, R.id.tv_useCount).equals("今日剩余新增次数：1"));
        tap(home.findViewById(R.id.ll_add));
        waitUntil("the quota prompt", () -> shownDialogWithText("您今日剩余新增次数1次") != null);
        confirm("是否消耗一次新增次数");
        opened(NjAddPreliminaryActivity.class);

        // the one order of the day is used up
        post("app/1.5/perEntry/NJ/saveYOrderandCar", token, "mmbYOrder.cityId", NJ, "mmbYCarInfo.carNo", "苏A10001");
        NjPreliminaryHomeActivity again = launch(NjPreliminaryHomeActivity.class, new Intent());
        waitUntil("the used-up count", () -> text(again, R.id.tv_useCount).equals("今日剩余新增次数：0"));
        tap(again.findViewById(R.id.ll_add));
        confirm("今日新增次数已用尽，请明日再使用");
        // With the quota used up, only the notice is shown and no activity is started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // no limit: no prompt, the count is hidden
        backend.setCityFlag(NJ, "dailyLimit", "0");
        NjPreliminaryHomeActivity free = launch(NjPreliminaryHomeActivity.class, new Intent());
        // With a limit of zero there is no limit at all: the count is hidden and the add screen
        // opens without a prompt.
        waitUntil("the unlimited answer", () -> free.findViewById(R.id.tv_useCount).getVisibility() == View.INVISIBLE);
        tap(free.findViewById(R.id.ll_add));
        opened(NjAddPreliminaryActivity.class);
        // Only the order posted directly exists, because opening the add screens saved nothing;
        // one order used the quota of one.
        assertEquals(1, backend.orderIds(MOBILE).size());
    }

    @Test
    public void aPledgedCarGoesToTheMortgageWhichAsksForEachDocument() {
        // The city's car-condition flag is set so that a mortgaged car needs the pledge form.
        backend.setCityFlag(NJ, "carCondition", "0");
        loggedInInNanjing();
        NjAddPreliminaryActivity steps = launch(NjAddPreliminaryActivity.class, new Intent());
        tap(row(steps, R.id.recyclerView, 0, R.id.btn));
        NjCarInfoEnterActivity car = opened(NjCarInfoEnterActivity.class);
        fillCarForm(car, "已抵押");
        // The submit button reads "save" only once the city rules have loaded, so the test waits
        // for that before tapping.
        waitUntil("the city rules", () -> text(car, R.id.btn_submit).equals("保存"));
        tap(car.findViewById(R.id.btn_submit));
        confirm("保存提示");

        NjCarPledgeActivity pledge = opened(NjCarPledgeActivity.class);
        // Saving a mortgaged car creates no order yet; the order waits until the mortgage is
        // entered.
        assertTrue("the car waits for its mortgage", backend.orderIds(MOBILE).isEmpty());
        tap(pledge.findViewById(R.id.btn_submit));
        waitToast("请上传身份证照片");
        photo(pledge, pledge.findViewById(R.id.iv_idCard_Z));
        photo(pledge, pledge.findViewById(R.id.iv_idCard_F));
        tap(pledge.findViewById(R.id.btn_submit));
        waitToast("请完善身份证信息");
        type(pledge, R.id.et_idCard_name, "张抵押");
        type(pledge, R.id.et_idCard_number, "320105198503033456");
        type(pledge, R.id.et_idCard_address, "南京市建邺区");
        tap(pledge.findViewById(R.id.btn_submit));
        // The form checks in order: the ID photos, then the ID fields, then the business licence.
        waitToast("请上传营业执照");
        // the stand-in's licence recognition finds nothing, so the mortgagee's licence is refused
        tap(pledge.findViewById(R.id.iv_yyzz));
        fromAlbum(pledge);
        // Recognition of an album licence finds nothing, so the licence is refused and still no
        // order exists.
        waitToast("识别失败");
        assertTrue(backend.orderIds(MOBILE).isEmpty());
    }

    @Test
    public void stepsOpenInOrderAndTheCarFormRefusesWhatIsMissing() {
        loggedInInNanjing();
        NjAddPreliminaryActivity steps = launch(NjAddPreliminaryActivity.class, new Intent());
        assertTrue(row(steps, R.id.recyclerView, 0, R.id.btn).isEnabled());
        // Of the four steps only the car step starts enabled.
        for (int i = 1; i < 4; i++) assertFalse("step " + i, row(steps, R.id.recyclerView, i, R.id.btn).isEnabled());

        tap(row(steps, R.id.recyclerView, 0, R.id.btn));
        NjCarInfoEnterActivity car = opened(NjCarInfoEnterActivity.class);
        tap(car.findViewById(R.id.btn_submit));
        waitToast("请先选择车辆信息");

        // a market that is not there
        tap(car.findViewById(R.id.tv_tradeMarket));
        NjMarketListActivity market = opened(NjMarketListActivity.class);
        // The market list starts with two markets.
        waitUntil("the markets", () -> rows(market, R.id.recyclerView) == 2);
        ((TextView) market.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Searching with an empty box is refused before any request is made.
        waitToast("请先输入搜索内容");
        type(market, R.id.et_search, "夫子庙市场");
        ((TextView) market.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A search with no match empties the list and shows the no-data view.
        waitUntil("no market found", () -> rows(market, R.id.recyclerView) == 0
                && find(market.getWindow().getDecorView(), "暂无数据") != null);

        fillCarForm(car, "未抵押");
        type(car, R.id.et_xsz_ccdjrq, "2019315");
        tap(car.findViewById(R.id.btn_submit));
        // A seven-digit registration date is refused; the eight-digit form below passes on.
        waitToast("请确认注册日期是否正确");
        type(car, R.id.et_xsz_ccdjrq, "20190315");
        type(car, R.id.et_htbh, "3201001234");
        tap(car.findViewById(R.id.btn_submit));
        // A ten-digit certificate number is refused, and the twelve-digit one passes on.
        waitToast("请先完善证书编号");
        type(car, R.id.et_htbh, "320100123456");
        tap(row(car, R.id.rv_img, 0, R.id.iv_delete));
        tap(car.findViewById(R.id.btn_submit));
        // Deleting the only certificate picture leaves none, and the form insists on at least one.
        waitToast("至少上传一张登记证书");
        assertTrue(backend.orderIds(MOBILE).isEmpty());
    }

    @Test
    public void recordsFindTheOrderSaveItsCertificateAndCancelWithOrWithoutFee() {
        String token = loggedInInNanjing();
        String open = order(token, "苏A30001", false);
        // One open and one committed order; only the open one is used until the committed filter
        // is chosen.
        order(token, "苏A30002", true);

        NjPreliminaryRecordActivity records = launch(NjPreliminaryRecordActivity.class, new Intent());
        waitUntil("both orders", () -> rows(records, R.id.recyclerView) == 2);
        type(records, R.id.et, "苏A30001");
        ((TextView) records.findViewById(R.id.et)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Searching by plate narrows the list to that order.
        waitUntil("the order of the plate", () -> rows(records, R.id.recyclerView) == 1);

        // the certificate is missing: committing asks for it first
        tap(row(records, R.id.recyclerView, 0, R.id.btn_preliminary));
        NjAddPreliminaryActivity steps = opened(NjAddPreliminaryActivity.class);
        // The order has car, seller and buyer, so all four steps load and the commit step is
        // enabled.
        waitUntil("the commit step open", () -> rows(steps, R.id.recyclerView) == 4
                && row(steps, R.id.recyclerView, 3, R.id.btn).isEnabled());
        // its car form still offers the certificate's add tile
        tap(row(steps, R.id.recyclerView, 0, R.id.btn));
        NjCarInfoEnterActivity car = opened(NjCarInfoEnterActivity.class);
        waitUntil("the saved car", () -> text(car, R.id.et_xsz_carNo).equals("苏A30001"));
        // The saved order has no certificate picture, so the image list holds only its add tile;
        // adding one makes it two.
        assertEquals(1, rows(car, R.id.rv_img));
        photo(car, row(car, R.id.rv_img, 0, R.id.iv));
        waitUntil("a certificate picture", () -> rows(car, R.id.rv_img) == 2);
        car.finish();
        tap(row(steps, R.id.recyclerView, 3, R.id.btn));
        // Committing an order without a certificate first asks to add one and opens the
        // certificate form.
        confirm("请补录车辆登记证书？");
        NjSaveDjzsActivity djzs = opened(NjSaveDjzsActivity.class);
        tap(djzs.findViewById(R.id.btn_submit));
        waitToast("至少上传一张登记证书");
        photo(djzs, row(djzs, R.id.rv_img, 0, R.id.iv));
        tap(djzs.findViewById(R.id.btn_submit));
        confirm("是否不再检查，确定提交信息吗？");
        // The certificate is saved on the order's car record, which the test reads back from the
        // backend.
        waitUntil("the certificate saved", () -> car(token, open).has("djzs"));

        // an open order is cancelled without a fee
        tap(row(records, R.id.recyclerView, 0, R.id.btn_cancel));
        confirm("取消合同后将删除当前订单，是否取消？");
        // Cancelling the open order deletes it, leaving the committed one.
        waitUntil("the order deleted", () -> backend.orderIds(MOBILE).size() == 1);

        // a committed order costs the city's cancel fee
        tap(records.findViewById(R.id.tv_cancel));
        waitUntil("the committed order", () -> rows(records, R.id.recyclerView) == 1
                && "已完成".equals(((TextView) row(records, R.id.recyclerView, 0, R.id.tv_state)).getText().toString()));
        tap(row(records, R.id.recyclerView, 0, R.id.iv_more));
        waitUntil("the cancel choice", () -> hasDialogWith(R.id.tv_pay));
        tap(shownDialogWith(R.id.tv_pay).findViewById(R.id.tv_pay));
        NjCancelPayActivity pay = opened(NjCancelPayActivity.class);
        // Cancelling a committed order goes to a pay screen showing a fee of 10.
        assertEquals("10", text(pay, R.id.tv_money));
    }

    @Test
    public void committingAnOrderWhoseStorageRanOutGoesToTheInfoStore() {
        String token = loggedInInNanjing();
        String id = order(token, "苏A30003", false);
        // The certificate is saved first so the commit is not stopped by the certificate prompt
        // and can reach the expired-storage branch.
        post("app/1.5/perEntry/NJ/saveYOrderandCar", token, "mmbYOrder.id", id, "mmbYCarInfo.djzs", "http://127.0.0.1/djzs.jpg");
        backend.expireOrder(id);
        NjAddPreliminaryActivity steps = launch(NjAddPreliminaryActivity.class,
                new Intent().putExtra("id", id).putExtra("status", "0"));
        waitUntil("the commit step open", () -> rows(steps, R.id.recyclerView) == 4
                && row(steps, R.id.recyclerView, 3, R.id.btn).isEnabled());
        tap(row(steps, R.id.recyclerView, 3, R.id.btn));
        confirm("风险提示");
        InfoStoreActivity store = opened(InfoStoreActivity.class);
        assertNotNull(store.getIntent().getSerializableExtra("data"));
        // Going to the info store leaves the order uncommitted, with status still "0".
        assertEquals("0", post("app/1.5/perEntry/NJ/getYOrder", token, "orderId", id)
                .getAsJsonObject("data").getAsJsonObject("mmbYOrder").get("status").getAsString());
    }

    /** An order as the app's steps leave it (car, owner, buyer; committed or not), made through the stand-in. */
    private static String order(String token, String carNo, boolean committed) {
        post("app/1.5/perEntry/NJ/saveYOrderandCar", token, "mmbYOrder.cityId", NJ, "mmbYCarInfo.carNo", carNo,
                "mmbYCarInfo.carXz", "2", "mmbYCarInfo.jyjg", "60000");
        // The helper takes the last id the backend lists for the account as the order it just
        // created.
        String id = backend.orderIds(MOBILE).get(backend.orderIds(MOBILE).size() - 1);
        post("app/1.5/perEntry/NJ/saveYSellUser", token, "mmbYOrder.id", id, "mmbYSellUserInfo.name", "卖方公司",
                "mmbYSellUserInfo.idno", carNo + "S", "mmbYSellUserInfo.userType", "2");
        post("app/1.5/perEntry/NJ/saveYBuyUser", token, "mmbYOrder.id", id, "mmbYBuyUserInfo.name", "买方公司",
                "mmbYBuyUserInfo.idno", carNo + "B", "mmbYBuyUserInfo.userType", "2");
        // Committed orders get the commit call after both parties are saved, the same order the
        // app's steps follow.
        if (committed) post("app/1.5/perEntry/NJ/commitYorder", token, "mmbYOrder.id", id);
        return id;
    }

    /**
     * Reads the order's car record back from the backend's order detail.
     */
    private static JsonObject car(String token, String orderId) {
        return post("app/1.5/perEntry/NJ/getYOrder", token, "orderId", orderId)
                .getAsJsonObject("data").getAsJsonObject("mmbYCarInfo");
    }
}
