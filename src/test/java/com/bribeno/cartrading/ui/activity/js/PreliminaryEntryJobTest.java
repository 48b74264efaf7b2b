/*
 * Runs the default pre-entry flow through its step screens against the test backend. The first
 * test enters a new order end to end: the car, a company owner with a contract signature, a
 * company buyer, and then the commit that pays the fee from the wallet and shows the order's QR
 * code. The second test shows how a commit branches on what the backend answers. The third shows a
 * personal owner being refused when they match the buyer, and a remote entry going through the
 * tips screen to the share page. Every test waits on the step list's buttons, which open only in
 * order as each step is saved.
 */
package com.bribeno.cartrading.ui.activity.js;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.base.BaseWebviewActivity;
import com.bribeno.cartrading.common.AppConfig;
import com.bribeno.cartrading.helper.DialogUtils;
import com.bribeno.cartrading.ui.activity.common.InfoStoreActivity;
import com.bribeno.cartrading.ui.activity.common.NewBrokerTipsActivity;
import com.bribeno.cartrading.ui.activity.nj.ViewImageActivity;
import com.bribeno.cartrading.ui.activity.workbench.ApplyResultActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Default (Jiangsu) pre-entry, a new order from car to QR code. */
public class PreliminaryEntryJobTest extends JsTestSupport {

    @Test
    public void newOrderIsEnteredSignedCommittedPaidAndShowsTheQrCodeMadeForIt() throws Exception {
        String mobile = "13900000021";
        PreliminaryActivity home = openPreEntryHome(mobile);
        // The wallet is funded before the commit so the fee can be taken from it; the final
        // assertion checks what is left.
        backend.setBalance(mobile, "100");
        click(home, R.id.ll_add);
        PreliminaryProgressActivity progress = next(PreliminaryProgressActivity.class);
        RecyclerView steps = progress.findViewById(R.id.recyclerView);
        // A new order lists four steps (car, owner, buyer, commit), and only the car step starts
        // enabled.
        assertEquals(4, steps.getAdapter().getItemCount());
        assertFalse("the owner waits for the car", row(steps, 1).findViewById(R.id.btn).isEnabled());

        // car: licence photos (recognition finds nothing here), fields typed, plate type picked
        row(steps, 0).findViewById(R.id.btn).performClick();
        CarInfoSubmitActivity car = next(CarInfoSubmitActivity.class);
        // Confirming the plate-type dialog straight away takes whatever type it offers first.
        click(car, R.id.et_content_plate_type);
        tapInDialog("确定");
        cameraPhoto(car, car.findViewById(R.id.iv_car1));
        // The car-info list fills once the licence photo is processed, giving nine rows that the
        // loop below fills by index from the nine licence values.
        waitUntil("the licence read", () -> car.rvCar.getAdapter().getItemCount() == 9);
        cameraPhoto(car, car.findViewById(R.id.iv_car2));
        waitUntil("the licence back", () -> car.ivCar2Flag.getVisibility() == View.VISIBLE);
        // Index 1, the plate number, is left empty on purpose so the first submit is refused and
        // the test can type it in afterwards.
        String[] licence = {"张车主", "", "小型轿车", "无锡市梁溪区", "非营运", "大众牌SVW7", "LSVAB12345C678901", "E12345", "2020-01-01"};
        for (int i = 0; i < licence.length; i++) {
            typeRow(car.rvCar, i, licence[i]);
        }
        type(car, R.id.et_htbh, "320200123456");
        cameraPhoto(car, row(car.rvImg, 0).findViewById(R.id.iv));
        // Adding a registration-certificate photo grows the image list from one row to two,
        // presumably the picture plus the add tile.
        waitUntil("the registration certificate", () -> car.rvImg.getAdapter().getItemCount() == 2);
        click(car, R.id.btn_submit);
        assertEquals("a missing plate number is refused", "请完善信息", ShadowToast.getTextOfLatestToast());
        typeRow(car.rvCar, 1, "苏B12345");
        click(car, R.id.btn_submit);
        tapInDialog("保存");
        next(ApplyResultActivity.class);
        // Saving the car enables the owner step, and the car step's button then shows the plate
        // that was entered.
        waitUntil("the owner step open", () -> row(steps, 1).findViewById(R.id.btn).isEnabled());
        assertEquals("苏B12345", ((TextView) row(steps, 0).findViewById(R.id.btn)).getText().toString());

        // owner (the car's nature makes it a company owner), on site: contract and signature
        row(steps, 1).findViewById(R.id.btn).performClick();
        OwnerCInfoSubmitActivity owner = next(OwnerCInfoSubmitActivity.class);
        // The form loads its certificate types asynchronously, so the test waits for one before
        // filling the company fields.
        waitUntil("the agent's certificate type", () -> owner.tvContentIdType.getText().length() > 0);
        fillCompany(owner, "13912340001", "无锡卖方有限公司", "91320200MA1SELL00X", "320202199001011111");
        click(owner, R.id.btn_submit);
        tapInDialog("确认");
        PreliminaryContractActivity contract = next(PreliminaryContractActivity.class);
        // the page's script reports a short balance from the web view's own thread
        Object bridge = shadowOf((WebView) contract.findViewById(R.id.webview)).getJavascriptInterface("share");
        // The bridge method is called on a background thread that is joined before the test goes
        // on, as the page's script would call it; the dialog is then awaited on the main looper.
        Thread script = new Thread(() -> ((BaseWebviewActivity.ShareJsBridge) bridge).noMoney(null));
        script.start();
        script.join();
        waitForDialogText("钱包余额不足，是否前去充值？");
        tapInDialog("取消");
        sign(contract);
        waitUntil("the buyer step open", () -> row(steps, 2).findViewById(R.id.btn).isEnabled());

        // company buyer
        row(steps, 2).findViewById(R.id.btn).performClick();
        // The buyer step first asks which kind of buyer; this choice leads to the company form.
        tapInDialog("公牌");
        BuyerCInfoSubmitActivity buyer = next(BuyerCInfoSubmitActivity.class);
        waitUntil("the agent's certificate type", () -> buyer.tvContentIdType.getText().length() > 0);
        fillCompany(buyer, "13912340002", "无锡买方有限公司", "91320200MA1BUY000X", "");
        type(buyer, R.id.et_price, "88000");
        click(buyer, R.id.tv_useNature);
        tapInDialog("确定");
        click(buyer, R.id.tv_zjType);
        tapInDialog("确定");
        click(buyer, R.id.btn_submit);
        // The company fields were given an empty ID number, so the first submit is refused until
        // one is typed in.
        assertEquals("a missing ID number is refused", "请完善身份证件信息", ShadowToast.getTextOfLatestToast());
        type(buyer, R.id.et_idCard_number, "320202199202022222");
        click(buyer, R.id.btn_submit);
        tapInDialog("确认");
        sign(next(PreliminaryContractActivity.class));
        waitUntil("the commit step open", () -> row(steps, 3).findViewById(R.id.btn).isEnabled());

        // commit: the fee is due, the wallet pays it, the finish page shows the order's QR code
        row(steps, 3).findViewById(R.id.btn).performClick();
        // Confirming the commit leads to the pay screen because a fee is due and the wallet has
        // funds.
        tapInDialog("确认");
        PreliminaryPayActivity pay = next(PreliminaryPayActivity.class);
        click(pay, R.id.btn);
        PreliminaryFinishActivity finish = next(PreliminaryFinishActivity.class);
        waitUntil("the QR code", () -> finish.ivBarCode.getDrawable() != null);
        assertEquals("苏B12345", finish.tvPlateNo.getText().toString());
        // The order number is read back from the backend so the finish page's number can be
        // checked against the real order.
        String orderNo = post("app/1.5/perEntry/getYOrder", backend.tokenFor(mobile), "orderId",
                backend.orderIds(mobile).get(0)).getAsJsonObject("data").getAsJsonObject("mmbYOrder").get("orderNo").getAsString();
        assertEquals("办理编号：" + orderNo, finish.tvNumber.getText().toString());
        // The wallet started at 100 and the commit fee is 25, so 75 is left.
        assertEquals("75", backend.balanceOf(mobile));
    }

    @Test
    public void commitGoesToPaymentToTheFinishPageOrToTheInfoStore() throws Exception {
        String mobile = "13900000022";
        PreliminaryActivity home = openPreEntryHome(mobile);
        // All three orders are built with both parties entered. The price flag is set to zero only
        // after the first two exist, yet the first order's commit later still shows 25, so each
        // order keeps the fee in force when it was created.
        String owed = order(mobile, "苏B60001", true, true, false);
        String expired = order(mobile, "苏B60002", true, true, false);
        backend.expireOrder(expired);
        backend.setCityFlag(CITY, "price", "0");
        String free = order(mobile, "苏B60003", true, true, false);

        // a fee is due and the wallet is empty: "301" offers the other pay types
        commit(owed);
        PreliminaryPayActivity pay = next(PreliminaryPayActivity.class);
        assertTrue(((TextView) pay.findViewById(R.id.tv_money)).getText().toString().contains("25"));
        click(pay, R.id.btn);
        // With no wallet balance the pay button opens the pay-type dialog, which the test detects
        // by its wallet row.
        waitUntil("the pay types", () -> latestDialog().isShowing() && latestDialog().findViewById(R.id.ll_pay_wallet) != null);

        // expired storage: "3006" leads to paying for the info store
        commit(expired);
        // Committing an expired order skips payment and opens the info store.
        next(InfoStoreActivity.class);

        // no fee: straight to the finish page with the order's QR code
        commit(free);
        PreliminaryFinishActivity finish = next(PreliminaryFinishActivity.class);
        waitUntil("the QR code", () -> finish.ivBarCode.getDrawable() != null);
        assertEquals("苏B60003", finish.tvPlateNo.getText().toString());
    }

    @Test
    public void aPersonalOwnerLikeTheBuyerIsRefusedWithCode3005AndARemoteEntryOpensTheSharePage() throws Exception {
        String mobile = "13900000023";
        openPreEntryHome(mobile);
        String orderId = order(mobile, "苏A70001", false, true, false);
        backend.setCityFlag(CITY, "needRlsb", "1");

        // The step list is opened as the records open an existing order; the owner step is already
        // enabled because the car is saved.
        RecyclerView steps = steps(orderId);
        waitUntil("the owner step open", () -> row(steps, 1).findViewById(R.id.btn).isEnabled());
        row(steps, 1).findViewById(R.id.btn).performClick();
        OwnerPInfoSubmitActivity owner = next(OwnerPInfoSubmitActivity.class);
        click(owner, R.id.tv_content_handleType);
        // Choosing owner handling makes the personal form ask for the owner's own ID card.
        tapInDialog("车主办理");
        waitUntil("the ID type", () -> owner.tvContentIdType.getText().length() > 0);
        type(owner, R.id.et_content_phone, "13911110000");
        cameraPhoto(owner, owner.findViewById(R.id.iv_idCard_Z));
        waitUntil("the ID card front", () -> owner.ivIdCardZEdit.getVisibility() == View.VISIBLE);
        cameraPhoto(owner, owner.findViewById(R.id.iv_idCard_F));
        waitUntil("the ID card back", () -> owner.ivIdCardFEdit.getVisibility() == View.VISIBLE);
        type(owner, R.id.et_idCard_name, "李车主");
        type(owner, R.id.et_idCard_nation, "汉");
        type(owner, R.id.et_idCard_number, "320202199001015678");
        type(owner, R.id.et_idCard_address, "无锡市惠山区");

        remoteSubmit(owner);
        // The first ID number matches the buyer's, so the backend refuses the submit and the
        // dialog says seller and buyer cannot be the same person.
        waitUntil("the 3005 dialog", () -> latestDialog().isShowing()
                && dialogText().contains("卖方与买方不能为同一人"));
        tapInDialog("确定");
        // A different ID number no longer matches the buyer, so the second remote submit goes
        // through.
        type(owner, R.id.et_idCard_number, "320202198001011234");
        remoteSubmit(owner);
        // a Nanjing car sold in Wuxi: the plate-change tips come first, and "continue" goes on
        NewBrokerTipsActivity tips = next(NewBrokerTipsActivity.class);
        assertEquals("自行开票", ((TextView) ((ViewGroup) tips.findViewById(R.id.ll_orange)).getChildAt(0)).getText().toString());
        assertEquals("继续", ((TextView) ((ViewGroup) tips.findViewById(R.id.ll_purple)).getChildAt(0)).getText().toString());
        click(tips, R.id.ll_purple);
        // Robolectric does not pass results between activities by itself, so the tips screen's
        // result code and intent are fed back into the owner screen here.
        shadowOf(owner).receiveResult(new Intent(owner, NewBrokerTipsActivity.class), shadowOf(tips).getResultCode(), shadowOf(tips).getResultIntent());
        ViewImageActivity share = next(ViewImageActivity.class);
        // The share page receives the confirmation URL with this order's id as its QR-code
        // content.
        assertEquals(AppConfig.carUserInfoConfirmUrl + "?orderId=" + orderId,
                share.getIntent().getStringExtra(AppConfig.qrcodeUrlKey));
    }

    /** "校验" → the remote face check → confirm. */
    private static void remoteSubmit(OwnerPInfoSubmitActivity owner) {
        // The shared static click time is cleared before each verify click, so a time left by the
        // previous call cannot carry over between the two calls of this helper.
        DialogUtils.lastClickTime = 0;
        click(owner, R.id.btn_verify);
        tapInDialog("车主远程微信人脸识别");
        tapInDialog("确认");
    }

    /** The order's step list, as the records' "继续录入" opens it. */
    private static RecyclerView steps(String orderId) {
        // The order id travels in the intent under the app's id key, the same way the records
        // screen passes it.
        PreliminaryProgressActivity progress = launch(PreliminaryProgressActivity.class,
                new Intent().putExtra(AppConfig.idKey, orderId));
        return progress.findViewById(R.id.recyclerView);
    }

    /** From the records' "继续录入" to the commit step of an order whose parties are entered. */
    private static void commit(String orderId) {
        RecyclerView steps = steps(orderId);
        // The list loads from the order id asynchronously, so the test waits until all four rows
        // exist and the commit step is enabled.
        waitUntil("the commit step open", () -> steps.getAdapter().getItemCount() == 4
                && row(steps, 3).findViewById(R.id.btn).isEnabled());
        row(steps, 3).findViewById(R.id.btn).performClick();
        tapInDialog("确认");
    }
}
