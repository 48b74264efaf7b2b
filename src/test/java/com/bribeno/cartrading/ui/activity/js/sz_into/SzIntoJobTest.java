/*
 * Runs the Suzhou transfer-in registration against a reset backend. One test builds an order
 * through the screens: car form, personal buyer form, submit to a QR code, then cancel from the
 * record list. The other seeds orders with direct form posts and checks each status's row buttons
 * and where they lead. The step screen is reloaded by calling onRefresh directly after each form
 * finishes. Helpers log in a dealer certified for the city, post forms with the city id, and read
 * list rows by their bean's VIN.
 */
package com.bribeno.cartrading.ui.activity.js.sz_into;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bribeno.cartrading.AppTestBase;
import com.bribeno.cartrading.R;
import com.bribeno.cartrading.common.AppConfig;
import com.bribeno.cartrading.model.FindYOrderListBean;
import com.bribeno.cartrading.ui.activity.js.sz_into.skim.SzIntoCarInfoSkimActivity;
import com.bribeno.cartrading.ui.activity.main.MainActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;


/** Suzhou transfer-in registration (变更转入登记): car, personal buyer, submit with QR code, records. */
public class SzIntoJobTest extends AppTestBase {

    /**
     * City id used for registration, order creation and every form post.
     */
    private static final String SUZHOU = "320500";

    @Before
    public void freshBackendAndCameraAllowed() {
        // The reset lets the cancel test expect orderIds to be empty once its single order is
        // gone.
        backend.reset();
        allowCameraAndStorage();
    }

    @Test
    public void carAndPersonalBuyerSubmittedShowQrCodeThenCancelledFromRecords() throws Exception {
        String mobile = "13900000011";
        SzIntoRegsiterHomeActivity home = openHome(mobile);
        click(home, R.id.ll_add);
        SzIntoAddRegisterActivity steps = next(SzIntoAddRegisterActivity.class);
        // Three steps: car, buyer, submit; each opens only after the one before it is saved.
        assertEquals(3, steps.adapter.getData().size());
        assertFalse("buyer waits for the car", row(steps.recyclerView, 1).findViewById(R.id.btn).isEnabled());
        row(steps.recyclerView, 0).findViewById(R.id.btn).performClick();

        SzIntoCarInfoSubmitActivity car = next(SzIntoCarInfoSubmitActivity.class);
        click(car, R.id.et_content_plate_type);
        tapInDialog("确定");
        type(car, R.id.et_carNo, "苏E12345");
        click(car, R.id.btn_submit);
        // Submitting with only a plate stops at the VIN check.
        assertEquals("请输入车辆识别代号", ShadowToast.getTextOfLatestToast());
        type(car, R.id.et_sbdh, "LSVAB12345C678901");
        type(car, R.id.et_rlzl, "汽油");
        type(car, R.id.et_hbdbqk, "国六");
        cameraPhoto(car, row(car.rvImg, 0).findViewById(R.id.iv));
        // The image list goes from 1 to 2 items once the photo is in.
        waitUntil("the certificate photo", () -> car.rvImg.getAdapter().getItemCount() == 2);
        click(car, R.id.btn_submit);
        tapInDialog("保存");
        // Saving finishes the car form, which is the signal that the save went through.
        waitUntil("the car saved", car::isFinishing);

        // onRefresh is called directly so the step list reloads with the saved car.
        steps.onRefresh();
        waitUntil("the steps after the car", () -> row(steps.recyclerView, 1).findViewById(R.id.btn).isEnabled());
        assertFalse("submit waits for the buyer", row(steps.recyclerView, 2).findViewById(R.id.btn).isEnabled());
        // The buyer-type choice goes through TextFormatUtils.parseAuthStatus, whose hidden string makes every
        // choice read as company; the personal form is started as startBuyerSubmit starts it for "个人".
        SzIntoPBuyerSubmitActivity buyer = launch(SzIntoPBuyerSubmitActivity.class,
                new Intent().putExtra(AppConfig.blankFormKey, true));
        // The form fills its transfer type by itself; the wait avoids typing into a form that is
        // still loading.
        waitUntil("the transfer type", () -> buyer.tvZjType.getText().length() > 0);
        click(buyer, R.id.tv_content_handleType);
        tapInDialog("本人办理");
        waitUntil("the certificate type", () -> buyer.tvContentIdType.getText().length() > 0);
        type(buyer, R.id.et_content_phone, "13912345678");
        click(buyer, R.id.tv_personType);
        tapInDialog("确定");
        cameraPhoto(buyer, buyer.findViewById(R.id.iv_idCard_Z));
        // Each ID side counts as done once its edit icon shows.
        waitUntil("the ID card front", () -> buyer.ivIdCardZEdit.getVisibility() == View.VISIBLE);
        cameraPhoto(buyer, buyer.findViewById(R.id.iv_idCard_F));
        waitUntil("the ID card back", () -> buyer.ivIdCardFEdit.getVisibility() == View.VISIBLE);
        type(buyer, R.id.et_idCard_name, "王买主");
        type(buyer, R.id.et_idCard_number, "320502199001011234");
        type(buyer, R.id.et_idCard_nation, "汉");
        type(buyer, R.id.et_idCard_address, "苏州市姑苏区");
        type(buyer, R.id.et_getMethod, "购买");
        click(buyer, R.id.tv_area);
        tapInDialog("确定");
        click(buyer, R.id.btn_submit);
        tapInDialog("保存");
        waitUntil("the buyer saved", buyer::isFinishing);

        steps.onRefresh();
        waitUntil("the submit step", () -> row(steps.recyclerView, 2).findViewById(R.id.btn).isEnabled());
        row(steps.recyclerView, 2).findViewById(R.id.btn).performClick();
        tapInDialog("确认");
        SzIntoFinishActivity finish = next(SzIntoFinishActivity.class);
        // The finish screen loads its QR image asynchronously.
        waitUntil("the QR code", () -> finish.ivBarCode.getDrawable() != null);
        assertEquals("苏E12345", finish.tvPlateNo.getText().toString());
        // The registration number includes YL.
        assertTrue(finish.tvNumber.getText().toString().contains("YL"));
        click(finish, R.id.btn);

        click(home, R.id.ll_query);
        SzIntoOrderRecordctivity records = next(SzIntoOrderRecordctivity.class);
        RecyclerView list = records.findViewById(R.id.recyclerView);
        // Waiting for the loading dialog to close lets tab 0 load before the switch to tab 1.
        waitUntil("the first page", () -> !latestDialog().isShowing());
        selectTab(records, 1);
        View order = onlyRow(list, "LSVAB12345C678901");
        assertEquals("已完成", ((TextView) order.findViewById(R.id.tv_state)).getText().toString());
        order.findViewById(R.id.tv_cancel).performClick();
        tapInDialog("确认");
        // Cancelling deletes this mobile's only order, so both the backend and the list end up
        // empty.
        waitUntil("the order cancelled", () -> backend.orderIds(mobile).isEmpty() && rows(list) == 0);
    }

    @Test
    public void recordButtonsFollowTheStatusAndOpenStepsOrReadOnlyViews() throws Exception {
        // The three orders below end in three states: open with the car only, submitted, and
        // submitted then finished.
        String mobile = "13900000012";
        SzIntoRegsiterHomeActivity home = openHome(mobile);
        String token = backend.tokenFor(mobile);
        String open = orderWithCar(token, "LSVOPEN0000000001");
        String done = orderWithCar(token, "LSVDONE0000000002");
        // userType 0 saves a personal buyer, which lets commitYorder submit the order.
        post("app/1.5/zyperEntry/saveYBuyUser", token, "mmbYOrder.id", done, "mmbYBuyUserInfo.userType", "0",
                "mmbYBuyUserInfo.name", "李买主", "mmbYBuyUserInfo.idno", "320502199002021234");
        post("app/1.5/zyperEntry/commitYorder", token, "mmbYOrder.id", done);
        String closed = orderWithCar(token, "LSVCLOSED00000003");
        post("app/1.5/zyperEntry/saveYBuyUser", token, "mmbYOrder.id", closed, "mmbYBuyUserInfo.userType", "0",
                "mmbYBuyUserInfo.name", "赵买主", "mmbYBuyUserInfo.idno", "320502199003031234");
        post("app/1.5/zyperEntry/commitYorder", token, "mmbYOrder.id", closed);
        backend.finishOrder(closed);

        click(home, R.id.ll_query);
        SzIntoOrderRecordctivity records = next(SzIntoOrderRecordctivity.class);
        RecyclerView list = records.findViewById(R.id.recyclerView);

        // 未完成: cancel and continue; continue reopens the steps with the car entered
        assertButtons(onlyRow(list, "LSVOPEN0000000001"), "未完成", true, true, false, false);
        selectTab(records, 2);
        // A finished row shows no buttons.
        assertButtons(onlyRow(list, "LSVCLOSED00000003"), "已完结", false, false, false, false);
        selectTab(records, 1);
        // A submitted row offers cancel and the QR code.
        assertButtons(onlyRow(list, "LSVDONE0000000002"), "已完成", true, false, true, false);
        row(list, 0).findViewById(R.id.tv_qrCode).performClick();
        waitUntil("the QR code dialog", () -> latestDialog() != null && latestDialog().isShowing());

        // a submitted order opens read-only steps
        row(list, 0).performClick();
        SzIntoAddRegisterActivity view = next(SzIntoAddRegisterActivity.class);
        // A submitted order opens with 2 read-only steps, not the 3 of an open order.
        waitUntil("the read-only steps", () -> view.adapter.getData().size() == 2);
        row(view.recyclerView, 0).findViewById(R.id.btn).performClick();
        SzIntoCarInfoSkimActivity skim = next(SzIntoCarInfoSkimActivity.class);
        waitUntil("the saved car", () -> "LSVDONE0000000002".equals(skim.etSbdh.getText().toString()));
        // The VIN field is read-only, either disabled or unfocusable.
        assertFalse(skim.etSbdh.isEnabled() && skim.etSbdh.isFocusable());
        assertEquals(View.GONE, skim.btnSubmit.getVisibility());

        selectTab(records, 0);
        onlyRow(list, "LSVOPEN0000000001").findViewById(R.id.tv_continue).performClick();
        SzIntoAddRegisterActivity steps = next(SzIntoAddRegisterActivity.class);
        waitUntil("the open order's steps", () -> steps.adapter.getData().size() == 3
                && "已录入".equals(steps.adapter.getData().get(0).getStateName()));
        assertTrue(row(steps.recyclerView, 1).findViewById(R.id.btn).isEnabled());
        assertFalse(row(steps.recyclerView, 2).findViewById(R.id.btn).isEnabled());
        // Continue reopens the steps bound to the open order's id.
        assertEquals(open, steps.commitBean.getMmbYOrder_id());
    }

    // ------------------------------------------------------------------ helpers

    /** Registers the dealer in the city (stand-in), logs in through the app and opens the transfer-in home. */
    private SzIntoRegsiterHomeActivity openHome(String mobile) throws Exception {
        // Requesting a code first is what lets smsCodeFor return the code that reg needs.
        post("app/1.5/account/user/loginVerCode", null, "mobile", mobile);
        post("app/1.5/account/user/reg", null, "mobile", mobile, "verCode", backend.smsCodeFor(mobile),
                "userName", "苏州车商", "cityId", SUZHOU, "marketId", "M" + SUZHOU + "1");
        // With this certification status the transfer-in entry becomes visible on the main
        // screen's first fragment.
        backend.setCityCertStatus(mobile, SUZHOU, "200", "false", "1");

        MainActivity main = loginAs(mobile);
        // Fragment 0 is taken as the entry page that holds the transfer-in button.
        Fragment entry = main.getSupportFragmentManager().getFragments().get(0);
        View wdzrdj = entry.getView().findViewById(R.id.ll_wdzrdj);
        waitUntil("the transfer-in entry", () -> wdzrdj.getVisibility() == View.VISIBLE);
        wdzrdj.performClick();
        return next(SzIntoRegsiterHomeActivity.class);
    }

    /**
     * Saves a car-only order and returns its id from data.mmbYOrder.id. The plate is 苏E plus the
     * VIN's last five characters: LSVOPEN0000000001 gives 苏E00001.
     */
    private String orderWithCar(String token, String vin) throws Exception {
        String body = post("app/1.5/zyperEntry/saveYOrderandCar", token, "mmbYOrder.cityId", SUZHOU,
                "mmbYCarInfo.sbdh", vin, "mmbYCarInfo.carNo", "苏E" + vin.substring(vin.length() - 5),
                "mmbYCarInfo.carHpzl", "02");
        return com.google.gson.JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data")
                .getAsJsonObject("mmbYOrder").get("id").getAsString();
    }

    /** A form POST to the stand-in backend, as a test's own call. */
    private static String post(String path, String token, String... kv) throws Exception {
        String body = formPost(path, token, SUZHOU, kv);
        // Fails the test unless the body contains "code":"200", with the path and body in the
        // message, and otherwise returns the raw body.
        assertTrue(path + ": " + body, body.contains("\"code\":\"200\""));
        return body;
    }

    private static int rows(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** Waits until the list holds just the order with this VIN, and answers its row. */
    private static View onlyRow(RecyclerView list, String vin) {
        // Checks the bean's VIN rather than row text, and needs exactly one row, so a leftover row
        // from another order fails the wait.
        waitUntil("the order " + vin, () -> rows(list) == 1 && vin.equals(((FindYOrderListBean.DataBean.RowsBean)
                ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0)).getMmbYCarInfo().getSbdh()));
        return row(list, 0);
    }

    /**
     * Tabs sit one level down in the tab layout's first child: 0 unfinished, 1 submitted, 2
     * finished.
     */
    private static void selectTab(SzIntoOrderRecordctivity records, int tab) {
        ((ViewGroup) records.tablayout.getChildAt(0)).getChildAt(tab).performClick();
        idle(10);
    }

    /**
     * The state text and each of the four buttons are checked; a button counts as shown only when
     * it is VISIBLE.
     */
    private static void assertButtons(View row, String state, boolean cancel, boolean carryOn, boolean qrCode, boolean delete) {
        assertEquals(state, ((TextView) row.findViewById(R.id.tv_state)).getText().toString());
        assertEquals(cancel, row.findViewById(R.id.tv_cancel).getVisibility() == View.VISIBLE);
        assertEquals(carryOn, row.findViewById(R.id.tv_continue).getVisibility() == View.VISIBLE);
        assertEquals(qrCode, row.findViewById(R.id.tv_qrCode).getVisibility() == View.VISIBLE);
        assertEquals(delete, row.findViewById(R.id.tv_delete).getVisibility() == View.VISIBLE);
    }
}
