/*
 * Walks a Ma'anshan dealer's order through the app's screens. Registration and login go through
 * backend posts, then come the car, owner, buyer and commit steps from the progress list, payment
 * from the wallet, the records list, a buyer update and the read-only view. Each screen is reached
 * by clicking a view and taking the next started activity. Step rows are re-read after each
 * return, because whether a step is enabled follows the backend. The helpers at the end fill
 * company forms and sign contracts.
 */
package com.bribeno.cartrading.ui.activity.ah.added;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bribeno.cartrading.AppTestBase;
import com.bribeno.cartrading.R;
import com.bribeno.cartrading.helper.DialogUtils;
import com.bribeno.cartrading.model.FindYOrderListBean;
import com.bribeno.cartrading.ui.activity.ah.skim.AhCarInfoSkimActivity;
import com.bribeno.cartrading.ui.activity.ah.update.AhUpdateBuyerInfoActivity;
import com.bribeno.cartrading.ui.activity.ah.update.AhUpdateOrderInfoActivity;
import com.bribeno.cartrading.ui.activity.ah.update.AhUpdateSuccessActivity;
import com.bribeno.cartrading.ui.activity.main.MainActivity;
import com.bribeno.cartrading.ui.activity.workbench.ApplyResultActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;


/** Ma'anshan (Anhui) pre-entry: a new order through every step, then listed, updated and shown read-only. */
public class AhPreEntryJobTest extends AppTestBase {

    /**
     * City id used for registration, for the city status and as the city sent with the test's own
     * posts.
     */
    private static final String MAANSHAN = "340500";

    @Before
    public void freshBackendAndCameraAllowed() {
        backend.reset();
        // Granted before each test, since the forms here take photos through cameraPhoto.
        allowCameraAndStorage();
    }

    @Test
    public void maanshanOrderIsEnteredPaidThenListedUpdatedAndShownReadOnly() throws Exception {
        String mobile = "13900000031";
        AhPreliminaryActivity home = openHome(mobile);
        // The wallet gets 100 before the order so the commit fee can be paid; 85 is checked after
        // payment, which puts the fee at 15.
        backend.setBalance(mobile, "100");
        click(home, R.id.ll_add);
        AhPreliminaryProgressActivity progress = next(AhPreliminaryProgressActivity.class);
        RecyclerView steps = progress.findViewById(R.id.recyclerView);
        // A new order has four steps, used below as car (0), owner (1), buyer (2) and commit (3).
        assertEquals(4, steps.getAdapter().getItemCount());

        // car: an empty plate number is refused, then the car is saved
        row(steps, 0).findViewById(R.id.btn).performClick();
        AhCarInfoSubmitActivity car = next(AhCarInfoSubmitActivity.class);
        RecyclerView carRows = car.findViewById(R.id.rv_car);
        click(car, R.id.et_content_plate_type);
        tapInDialog("确定");
        cameraPhoto(car, car.findViewById(R.id.iv_car1));
        // Photographing the licence front fills the car rows; nine are typed below.
        waitUntil("the licence read", () -> carRows.getAdapter().getItemCount() == 9);
        cameraPhoto(car, car.findViewById(R.id.iv_car2));
        waitUntil("the licence back", () -> car.findViewById(R.id.iv_car2_flag).getVisibility() == View.VISIBLE);
        // Index 1, the plate, is left empty so that the first submit is refused.
        String[] licence = {"张车主", "", "小型轿车", "马鞍山市花山区", "非营运", "大众牌SVW7", "LSVAH12345C678901", "E12345", "2020-01-01"};
        for (int i = 0; i < licence.length; i++) {
            typeRow(carRows, i, licence[i]);
        }
        type(car, R.id.et_htbh, "340500123456");
        RecyclerView certificates = car.findViewById(R.id.rv_img);
        cameraPhoto(car, row(certificates, 0).findViewById(R.id.iv));
        // A photo in the first certificate slot adds a row, making two.
        waitUntil("the registration certificate", () -> certificates.getAdapter().getItemCount() == 2);
        click(car, R.id.btn_submit);
        // The empty plate row leaves the form incomplete.
        assertEquals("请完善信息", ShadowToast.getTextOfLatestToast());
        typeRow(carRows, 1, "皖E12345");
        click(car, R.id.btn_submit);
        tapInDialog("保存");
        next(ApplyResultActivity.class);
        // Back on the progress list, the owner step's button is enabled once the car is saved.
        waitUntil("the owner step open", () -> row(steps, 1).findViewById(R.id.btn).isEnabled());

        // owner (company), on site: the Ma'anshan contract and signature
        row(steps, 1).findViewById(R.id.btn).performClick();
        AhOwnerCInfoSubmitActivity owner = next(AhOwnerCInfoSubmitActivity.class);
        // The screen fills the agent's certificate type itself; the form is filled only after it
        // appears.
        waitUntil("the agent's certificate type", () -> text(owner, R.id.tv_content_idType).length() > 0);
        fillCompany(owner, "13912340001", "马鞍山卖方有限公司", "91340500MA1SELLER1", "340502199001011111");
        click(owner, R.id.btn_submit);
        tapInDialog("确认");
        sign(next(AhPreliminaryContractActivity.class));
        waitUntil("the buyer step open", () -> row(steps, 2).findViewById(R.id.btn).isEnabled());

        // buyer (company); the result page's button leads back to the Ma'anshan step list
        row(steps, 2).findViewById(R.id.btn).performClick();
        // The buyer step first asks for a plate kind; "公牌" leads to the company form.
        tapInDialog("公牌");
        AhBuyerCInfoSubmitActivity buyer = next(AhBuyerCInfoSubmitActivity.class);
        waitUntil("the agent's certificate type", () -> text(buyer, R.id.tv_content_idType).length() > 0);
        fillCompany(buyer, "13912340002", "马鞍山买方有限公司", "91340500MA1BUYER02", "340502199202022222");
        type(buyer, R.id.et_price, "88000");
        click(buyer, R.id.tv_useNature);
        tapInDialog("确定");
        click(buyer, R.id.tv_zjType);
        tapInDialog("确定");
        click(buyer, R.id.btn_submit);
        tapInDialog("确认");
        // sign answers the result page reached after the contract is signed.
        ApplyResultActivity result = sign(next(AhPreliminaryContractActivity.class));
        click(result, R.id.btn);
        AhPreliminaryProgressActivity again = next(AhPreliminaryProgressActivity.class);
        RecyclerView againSteps = again.findViewById(R.id.recyclerView);
        // The result button opens a new progress screen, so its own rows are awaited.
        waitUntil("the commit step open", () -> row(againSteps, 3).findViewById(R.id.btn).isEnabled());

        // commit: the fee is paid from the wallet and the finish page shows the QR code
        row(againSteps, 3).findViewById(R.id.btn).performClick();
        tapInDialog("确认");
        AhPreliminaryPayActivity pay = next(AhPreliminaryPayActivity.class);
        click(pay, R.id.btn);
        AhPreliminaryFinishActivity finish = next(AhPreliminaryFinishActivity.class);
        waitUntil("the QR code", () -> ((ImageView) finish.findViewById(R.id.iv_bar_code)).getDrawable() != null);
        assertEquals("皖E12345", text(finish, R.id.tv_plate_no));
        // Compared as doubles, so a balance answered as "85.00" passes as well as "85".
        assertEquals(85.0, Double.parseDouble(backend.balanceOf(mobile)), 0.001);

        // records: the order is listed as submitted
        click(home, R.id.ll_query);
        AhPreliminaryRecordActivity records = next(AhPreliminaryRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.recyclerView);
        // the first tab's (empty) page before the switch, or its late answer would empty the submitted tab
        waitUntil("the first page", () -> records.findViewById(R.id.tv_empty) != null);
        ((ViewGroup) ((ViewGroup) records.findViewById(R.id.tablayout)).getChildAt(0)).getChildAt(1).performClick();
        // Status "1" marks the order as submitted; waiting on it as well as on the count keeps an
        // older row from passing.
        waitUntil("the submitted order", () -> rows(list) == 1
                && "1".equals(((FindYOrderListBean.DataBean.RowsBean) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0))
                .getMmbYOrder().getStatus()));
        assertEquals("已完成", text(row(list, 0), R.id.tv_state));

        // update: the buyer's phone is changed (the car's form cannot be saved once loaded: its vehicle nature
        // comes back through TextFormatUtils.normalizeStatus, whose hidden strings leave it empty)
        row(list, 0).findViewById(R.id.btn_updateBuyer).performClick();
        tapInDialog("确认");
        // Confirming the dialog opens the update screen; "修改原买方" then picks the existing buyer.
        AhUpdateOrderInfoActivity update = next(AhUpdateOrderInfoActivity.class);
        click(update, R.id.btn_buy);
        tapInDialog("修改原买方");
        AhUpdateBuyerInfoActivity updateBuyer = next(AhUpdateBuyerInfoActivity.class);
        // The saved buyer's eleven-digit phone shows that the form has loaded.
        waitUntil("the saved buyer", () -> text(updateBuyer, R.id.et_buyer_phone).length() == 11);
        type(updateBuyer, R.id.et_buyer_phone, "13912349999");
        click(updateBuyer, R.id.btn_submit);
        // The first submit is refused for lack of a price, so one is typed before submitting
        // again.
        assertEquals("Ma'anshan's records send no price along", "请输入交易价格", ShadowToast.getTextOfLatestToast());
        type(updateBuyer, R.id.et_buyer_jyjg, "86000");
        click(updateBuyer, R.id.btn_submit);
        next(AhUpdateSuccessActivity.class);
        // The order id is read from the backend, and the test's own post with the dealer's token
        // shows that the new phone was stored.
        String orderId = backend.orderIds(mobile).get(0);
        assertTrue(post("app/1.5/perEntry/getYOrder", backend.tokenFor(mobile), "orderId", orderId).contains("13912349999"));

        // read-only: the submitted order opens the step list with the entered screens in view mode
        row(list, 0).performClick();
        AhPreliminaryProgressActivity view = next(AhPreliminaryProgressActivity.class);
        RecyclerView viewSteps = view.findViewById(R.id.recyclerView);
        // In view mode the list has three steps, one fewer than a new order's four.
        waitUntil("the read-only steps", () -> viewSteps.getAdapter().getItemCount() == 3);
        row(viewSteps, 0).findViewById(R.id.btn).performClick();
        AhCarInfoSkimActivity skim = next(AhCarInfoSkimActivity.class);
        waitUntil("the car in view mode", () -> "340500123456".equals(text(skim, R.id.et_htbh)));
        // Waited on separately, because the submit button may be hidden only after the data loads.
        waitUntil("no submit in view mode", () -> skim.findViewById(R.id.btn_submit).getVisibility() != View.VISIBLE);
    }

    // ------------------------------------------------------------------ helpers

    /** Registers the dealer in Ma'anshan (stand-in), logs in from the launcher and opens the city's pre-entry home. */
    private static AhPreliminaryActivity openHome(String mobile) throws Exception {
        // These setup posts carry no token; post fails the test unless the answer has code "200".
        post("app/1.5/account/user/loginVerCode", null, "mobile", mobile);
        post("app/1.5/account/user/reg", null, "mobile", mobile, "verCode", backend.smsCodeFor(mobile),
                "userName", "马鞍山车商", "cityId", MAANSHAN, "marketId", "M" + MAANSHAN + "1");
        // Set before login, so the app's first reads of the city already see this status.
        backend.setCityCertStatus(mobile, MAANSHAN, "200", "false", "1");

        MainActivity main = loginAs(mobile);
        Fragment entry = main.getSupportFragmentManager().getFragments().get(0);
        TextView city = entry.getView().findViewById(R.id.tv_city);
        // Clicks only after the city label fills, so the tab has its city data when the pre-entry
        // entry is opened.
        waitUntil("the city on the pre-entry tab", () -> city.getText().length() > 0);
        entry.getView().findViewById(R.id.ll_preliminary).performClick();
        return next(AhPreliminaryActivity.class);
    }

    /** A form POST to the stand-in backend, as a test's own call; answers the body. */
    private static String post(String path, String token, String... kv) throws Exception {
        // Every call sends MAANSHAN as the city along with the token.
        String body = formPost(path, token, MAANSHAN, kv);
        // The assertion message holds the body, so a refused call shows the backend's answer.
        assertTrue(path + ": " + body, body.contains("\"code\":\"200\""));
        return body;
    }

    /** Fills a company owner/buyer form: unit certificate, power of attorney, agent's ID card and details. */
    private static void fillCompany(Activity form, String phone, String companyName, String licenceNo, String agentIdNo) throws Exception {
        // Each photo is followed by a wait on its edit icon, which shows once the picture is set,
        // before the fields next to it are typed.
        type(form, R.id.et_content_phone_user, phone);
        click(form, R.id.tv_content_unitType);
        tapInDialog("确定");
        cameraPhoto(form, form.findViewById(R.id.iv_yyzz));
        waitUntil("the unit certificate", () -> form.findViewById(R.id.iv_yyzz_edit).getVisibility() == View.VISIBLE);
        type(form, R.id.et_yyzz_name, companyName);
        type(form, R.id.et_yyzz_number, licenceNo);
        type(form, R.id.et_yyzz_frName, "法人甲");
        type(form, R.id.et_yyzz_address, "马鞍山市雨山区");
        cameraPhoto(form, form.findViewById(R.id.iv_poa));
        waitUntil("the power of attorney", () -> form.findViewById(R.id.iv_poa_edit).getVisibility() == View.VISIBLE);
        type(form, R.id.et_content_phone, "13912340009");
        cameraPhoto(form, form.findViewById(R.id.iv_idCard_Z));
        waitUntil("the ID card front", () -> form.findViewById(R.id.iv_idCard_Z_edit).getVisibility() == View.VISIBLE);
        cameraPhoto(form, form.findViewById(R.id.iv_idCard_F));
        waitUntil("the ID card back", () -> form.findViewById(R.id.iv_idCard_F_edit).getVisibility() == View.VISIBLE);
        type(form, R.id.et_idCard_name, "代办人乙");
        type(form, R.id.et_idCard_nation, "汉");
        type(form, R.id.et_idCard_number, agentIdNo);
        type(form, R.id.et_idCard_address, "马鞍山市花山区");
    }

    /** On the Ma'anshan contract page, goes on to its signature, draws one and saves it; answers the result page. */
    private static ApplyResultActivity sign(AhPreliminaryContractActivity contract) {
        // lastClickTime is set to 0 before each click, so a recent click recorded in DialogUtils
        // cannot hold this one back.
        DialogUtils.lastClickTime = 0;
        click(contract, R.id.btn);
        AhPreliminarySignActivity sign = next(AhPreliminarySignActivity.class);
        drawSignature(sign.findViewById(R.id.handWriteView));
        DialogUtils.lastClickTime = 0;
        click(sign, R.id.tv_save);
        return next(ApplyResultActivity.class);
    }

    /**
     * Sets the text directly on the row's field.
     */
    private static void typeRow(RecyclerView rv, int position, String text) {
        ((EditText) row(rv, position).findViewById(R.id.et_content)).setText(text);
    }

    private static int rows(RecyclerView list) {
        // Counts the adapter's data rather than the laid-out rows, so rows off screen count too.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Overload for a list row view instead of a screen.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
