/*
 * Runs a whole Nanjing pre-entry order as a single test. It registers the dealer through direct
 * backend posts, funds the wallet, logs in, and then taps through each step screen opened from the
 * step list. Each step screen is built by opened() from the intent the app started. The step list
 * is reloaded by hand after each party is saved. The final checks tie the wallet debit to the fee
 * shown on the pay screen, and the QR screen to the plate entered in the car step.
 */
package com.bribeno.cartrading.ui.activity.nj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.ui.activity.common.CarDescriptionActivity;
import com.bribeno.cartrading.ui.activity.main.MainActivity;
import com.bribeno.cartrading.ui.activity.workbench.broker.TransactionCommitActivity;

import org.junit.Test;

/**
 * From the app's start a Nanjing dealer enters an order (car, company owner, buyer), commits it,
 * pays the fee from the wallet and sees the order's QR code. The car is not pledged (the stand-in recognises
 * no mortgagee licence) and both parties are companies (the blanked literal in TextFormatUtils.parseAuthStatus
 * makes every "个人" choice read as "2"); the signatures are skipped (NjSignActivity's file name is blanked).
 */
public class NjPreEntryJobTest extends NjTestSupport {

    @Test
    public void nanjingOrderIsEnteredCommittedAndShowsItsQrCode() {
        registerNanjingDealer();
        // A balance of 100 covers the fee of 20 shown later on the pay screen, so after paying the
        // wallet must hold 100 - 20 = 80.
        backend.setBalance(MOBILE, "100");

        MainActivity main = loginAs(MOBILE);
        Fragment entry = main.getSupportFragmentManager().getFragments().get(0);
        waitUntil("南京 on the pre-entry tab",
                () -> ((TextView) entry.getView().findViewById(R.id.tv_city)).getText().toString().contains("南京"));
        tap(entry.getView().findViewById(R.id.ll_preliminary));

        NjPreliminaryHomeActivity home = opened(NjPreliminaryHomeActivity.class);
        // The home screen's daily count must read 5 before an entry is added; adding one asks for
        // confirmation before a count is spent.
        waitUntil("the count of the day", () -> text(home, R.id.tv_useCount).equals("今日剩余新增次数：5"));
        tap(home.findViewById(R.id.ll_add));
        confirm("是否消耗一次新增次数");
        NjAddPreliminaryActivity steps = opened(NjAddPreliminaryActivity.class);

        enterCar(steps);
        // Row 0's button shows the plate once the car step is saved; the form was typed as 苏a8n123
        // and comes back in upper case.
        waitUntil("the car step done", () -> "苏A8N123".equals(((TextView) row(steps, R.id.recyclerView, 0, R.id.btn)).getText().toString()));

        tap(row(steps, R.id.recyclerView, 1, R.id.btn));
        NjCOwnerInfoEnterActivity owner = opened(NjCOwnerInfoEnterActivity.class);
        enterCompany(owner, "王经办", "320102199001011234", "13900000021", "南京车行有限公司", "91320100MA1AAAAA1A");
        // Saving the owner opens the contract screen; the test only waits for that screen to start
        // and then goes back to the step list.
        opened(NjContractActivityActivity.class);
        // The step list is reloaded by calling onRefresh() directly, and row 1 must then show the
        // owner's company name.
        steps.onRefresh();
        waitUntil("the owner step done", () -> "南京车行有限公司".equals(((TextView) row(steps, R.id.recyclerView, 1, R.id.btn)).getText().toString()));
        tap(row(steps, R.id.recyclerView, 1, R.id.btn));
        // The owner screen is reopened to check that the saved company record comes back with the
        // certificate type chosen on the wheel; it is then finished without saving again.
        NjCOwnerInfoEnterActivity saved = opened(NjCOwnerInfoEnterActivity.class);
        waitUntil("the company's certificate type", () -> text(saved, R.id.tv_content_unitType).equals("统一社会信用代码证书"));
        saved.finish();

        tap(row(steps, R.id.recyclerView, 2, R.id.btn));
        // The buyer step first asks for the owner nature, and choosing 公牌 opens the buyer screen,
        // whose use nature must read 非营运.
        pick("公牌");
        NjCBuyerInfoEnterActivity buyer = opened(NjCBuyerInfoEnterActivity.class);
        waitUntil("the use nature", () -> text(buyer, R.id.tv_useNature).equals("非营运"));
        type(buyer, R.id.et_price, "80000");
        tap(buyer.findViewById(R.id.tv_zjType));
        wheel(0);
        enterCompany(buyer, "李经办", "320104199202022345", "13900000031", "南京买方有限公司", "91320100MA1BBBBB2B");
        opened(NjContractActivityActivity.class);
        steps.onRefresh();
        // The commit row is waited on until it is enabled, which happens here once car, owner and
        // buyer are all saved.
        waitUntil("the commit step open", () -> row(steps, R.id.recyclerView, 3, R.id.btn).isEnabled());

        tap(row(steps, R.id.recyclerView, 3, R.id.btn));
        // Committing passes through a risk-warning popup before the pay screen opens.
        confirm("风险提示");
        NjPreliminaryPayActivity pay = opened(NjPreliminaryPayActivity.class);
        assertEquals("20", text(pay, R.id.tv_money));
        tap(pay.findViewById(R.id.btn));
        NjPreliminaryInfoSubmitActivity qr = opened(NjPreliminaryInfoSubmitActivity.class);
        // The QR screen fills asynchronously; the number prefix shows that the order data has
        // arrived, and only then are the bar code image and the plate checked.
        waitUntil("the QR code", () -> text(qr, R.id.tv_number).startsWith("办理编号：YL"));
        assertNotNull(((ImageView) qr.findViewById(R.id.iv_bar_code)).getDrawable());
        assertEquals("苏A8N123", text(qr, R.id.tv_plate_no));
        assertEquals("80", backend.balanceOf(MOBILE));
    }

    /**
     * Car step: fills the car form as unpledged, waits for the city rules to turn the submit
     * button into the next-step button, then fills the description screen and saves it through
     * TransactionCommitActivity.
     */
    private void enterCar(NjAddPreliminaryActivity steps) {
        tap(row(steps, R.id.recyclerView, 0, R.id.btn));
        NjCarInfoEnterActivity car = opened(NjCarInfoEnterActivity.class);
        fillCarForm(car, "未抵押");
        waitUntil("the city rules", () -> text(car, R.id.btn_submit).equals("下一步"));
        tap(car.findViewById(R.id.btn_submit));

        CarDescriptionActivity description = opened(CarDescriptionActivity.class);
        type(description, R.id.et, "52000");
        // The first option of each of the six radio groups on the description screen is chosen.
        for (int group : new int[]{R.id.rg_sc_front, R.id.rg_sc_back, R.id.rg_lt_front, R.id.rg_lt_back, R.id.rg_ygms, R.id.rg_kqlx}) {
            tap(((RadioGroup) description.findViewById(group)).getChildAt(0));
        }
        tap(description.findViewById(R.id.btn));
        confirm("保存提示");
        TransactionCommitActivity saved = opened(TransactionCommitActivity.class);
        tap(saved.findViewById(R.id.btn));
    }

    /** The company form of the owner or buyer screen, submitted on site (the face photo when the screen asks for it). */
    private void enterCompany(Activity screen, String agent, String agentIdNo, String phone, String company, String code) {
        waitUntil("the agent's ID type", () -> text(screen, R.id.tv_content_idType).equals("居民身份证"));
        // Each photo goes through the album chooser and counts as done only when the upload toast
        // appears and the matching edit icon becomes visible.
        photo(screen, screen.findViewById(R.id.iv_idCard_Z));
        waitUntil("the ID front", () -> screen.findViewById(R.id.iv_idCard_Z_edit).getVisibility() == View.VISIBLE);
        photo(screen, screen.findViewById(R.id.iv_idCard_F));
        waitUntil("the ID back", () -> screen.findViewById(R.id.iv_idCard_F_edit).getVisibility() == View.VISIBLE);
        type(screen, R.id.et_idCard_name, agent);
        type(screen, R.id.et_idCard_number, agentIdNo);
        type(screen, R.id.et_idCard_nation, "汉");
        type(screen, R.id.et_idCard_address, "南京市鼓楼区");
        type(screen, R.id.et_content_phone, phone);
        // The user phone is the contact phone with its last digit replaced by 9, so 13900000021
        // becomes 13900000029 and the two numbers differ.
        type(screen, R.id.et_content_phone_user, phone.substring(0, 10) + "9");
        tap(screen.findViewById(R.id.tv_content_unitType));
        // The unit-type wheel is left at its first entry, the one the reopened owner screen must
        // read back as 统一社会信用代码证书.
        wheel(0);
        photo(screen, screen.findViewById(R.id.iv_yyzz));
        waitUntil("the licence", () -> screen.findViewById(R.id.iv_yyzz_edit).getVisibility() == View.VISIBLE);
        type(screen, R.id.et_yyzz_name, company);
        type(screen, R.id.et_yyzz_number, code);
        type(screen, R.id.et_yyzz_address, "南京市江宁区");
        photo(screen, screen.findViewById(R.id.iv_poa));
        waitUntil("the power of attorney", () -> screen.findViewById(R.id.iv_poa_edit).getVisibility() == View.VISIBLE);
        tap(screen.findViewById(R.id.btn_submit));
        // Answering the confirmation popup is what sends the form.
        confirm("是否不再检查，确定提交信息吗？");
        // A hidden next button marks the screen that asks for a face photo. The chooser for it is
        // already up, so fromAlbum() is used without tapping any view first.
        if (screen.findViewById(R.id.btn_next).getVisibility() != View.VISIBLE) {
            // the face photo, then the contract
            String before = toast();
            fromAlbum(screen);
            uploadedAfter(before);
        }
        // Owner and buyer both belong to the same single order, so after either party is saved the
        // dealer still has exactly one order id.
        assertEquals(1, backend.orderIds(MOBILE).size());
    }
}
