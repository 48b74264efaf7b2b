/*
 * Drives the broker-certificate screens under Robolectric. A logged-in user adds a market and
 * reaches the broker home from the workbench. Each test then moves the certificate through its
 * states by calling `backend` directly, and reloads the screens to see the change. The first test
 * needs its steps in order, because each one relies on the server state the step before it left:
 * member account, application, fee payment choice, records, approval, detail and edit. The second
 * test opens the account on the backend instead, and checks what the detail screen shows for each
 * state. Each test uses its own phone number, so their backend records stay apart.
 */
package com.bribeno.cartrading.ui.activity.workbench.broker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.ui.activity.workbench.WorkbenchFlow;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Member account, application, records, approval, detail and edit of a broker certificate. */
public class BrokerJobTest extends WorkbenchFlow {

    /**
     * City id given to every backend call that approves, rejects or expires the certificate.
     * `apply` confirms the city as 南京, so this id must be that city's, or the certificate changes
     * would miss the one the user applied for.
     */
    private static final String NANJING = "320100";

    /** Clicks the dialog's view that shows this text. */
    private static boolean clickText(View root, String text) {
        // Depth-first search that needs the whole text to be equal, not merely contained. It
        // returns what `performClick` returns, so a matching view without a click listener gives
        // false and the search goes on to later siblings.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root.performClick();
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (clickText(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        // Leaves that are not TextViews, and groups with no clickable match, give false. `apply`
        // asserts true, so a missing button fails there and not later on.
        return false;
    }

    /** The application form, from the city (the user's only permitted one) to the face photo. */
    private static void apply(String phone) {
        // Launched directly, with `needRequestCity`, rather than from the broker home. The wait
        // holds back any typing until the phone field has filled with the logged-in number.
        ApplyBrokerActivity apply = launch(ApplyBrokerActivity.class, new Intent().putExtra("needRequestCity", true));
        waitUntil("the phone prefilled", () -> phone.equals(text(apply, R.id.et_phone)));
        click(apply, R.id.tv_city);
        // The wheel is confirmed without scrolling, so it keeps its first entry. The next
        // assertion expects that entry to be 南京.
        waitForDialogText("确定");
        Dialog wheel = latestDialog();
        assertTrue(clickText(wheel.getWindow().getDecorView(), "确定"));
        assertEquals("南京", text(apply, R.id.tv_city));
        type(apply, R.id.et_carName, "王五车行");
        type(apply, R.id.et_address, "南京市建邺区江东中路1号");
        ((RadioButton) apply.findViewById(R.id.rb_dmmtz)).setChecked(true);
        click(apply, R.id.btn);
        // The first submit has no shop-front photo, so it is refused with this toast before the
        // photo is picked.
        assertEquals("请上传店面门头照片", toast());
        click(apply, R.id.iv_yyzz);
        // The toast text from before the pick is kept, so that `uploaded(before)` has the earlier
        // toast to compare with.
        String before = toast();
        pickPhoto(apply, photo("shop"));
        uploaded(before);
        // Camera permission is granted only now, because the submit after the uploaded photo moves
        // on to taking the face photo.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(apply, R.id.btn);
        takePhoto(apply, photo("face"));
    }

    /**
     * Counts the adapter's data list, not the laid-out children, so an empty list reads 0 even
     * before any row is bound. The cast fails if the list has any other adapter type.
     */
    private static int certCount(RecyclerView certs) {
        return ((BrokerHomeActivity.MyAdapter) certs.getAdapter()).getData().size();
    }

    /**
     * Runs the resume path by hand on the same instance, then idles so that queued answers land.
     * It returns that instance so a `waitUntil` condition can reload and read the screen in one
     * expression.
     */
    private static BrokerCertDetailActivity reload(BrokerCertDetailActivity detail) {
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(detail);
        idle(10);
        return detail;
    }

    @Test
    public void memberAccountApplicationApprovalDetailAndEdit() {
        String phone = "13824000001";
        View bench = workbench(loginAs(phone));
        addMarket(bench, "南京二手车交易市场");
        tap(bench, R.id.tv_jjrz);
        BrokerHomeActivity home = next(BrokerHomeActivity.class);
        RecyclerView certs = home.findViewById(R.id.recyclerView);
        // The request alone does not mean the empty answer has reached the adapter, so `idle` runs
        // before 0 is asserted.
        waitUntil("my (no) certificates", () -> backend.requests().contains("POST app/1.5/account/cert/selectMyCertList"));
        idle(10);
        assertEquals(0, certCount(certs));

        // the member account: ID photos, card, holder, phone and code, the password twice, the protocol
        click(home, R.id.btn);
        ImproveAccountInfoActivity account = next(ImproveAccountInfoActivity.class);
        // A dialog appears as the account screen opens, and its confirm button is tapped before
        // the form is used.
        latestDialog().findViewById(R.id.tv_confirm).performClick();
        click(account, R.id.iv_ID_Z);
        pickPhoto(account, photo("idz"));
        waitUntil("the ID front", () -> account.copyImage != null);
        click(account, R.id.iv_ID_F);
        pickPhoto(account, photo("idf"));
        waitUntil("the ID back", () -> account.nationalImage != null);
        type(account, R.id.et_bankNo, "6222021234567890123");
        // The card field groups digits in fours as they are typed: 19 digits become 4+4+4+4+3.
        assertEquals("6222 0212 3456 7890 123", text(account, R.id.et_bankNo));
        type(account, R.id.et_name, "王五");
        type(account, R.id.et_phone, phone);
        click(account, R.id.tv_getCode);
        waitUntil("the SMS code sent", () -> "发送成功".equals(toast()));
        type(account, R.id.et_code, backend.smsCodeFor(phone));
        type(account, R.id.et_pass, "12345");
        type(account, R.id.et_pass_again, "12345");
        click(account, R.id.btn);
        // Five digits are refused, because the payment password must have exactly six.
        assertEquals("请设置6位电子支付密码", toast());
        type(account, R.id.et_pass, "123456");
        type(account, R.id.et_pass_again, "123457");
        // The mismatch mark shows while typing, before any submit.
        assertEquals(View.VISIBLE, account.findViewById(R.id.tv_pass_no).getVisibility());
        click(account, R.id.btn);
        assertEquals("两次密码不一致，请重新输入", toast());
        type(account, R.id.et_pass_again, "123456");
        assertEquals(View.VISIBLE, account.findViewById(R.id.iv_pass_yes).getVisibility());
        click(account, R.id.btn);
        assertEquals("请仔细阅读协议并同意", toast());
        ((CheckBox) account.findViewById(R.id.cb_protocol)).setChecked(true);
        click(account, R.id.btn);
        // recognition finds nothing here, so the bank lacks the holder's ID number
        waitUntil("the bank's answer", () -> "请填写完整的开户信息".equals(toast()));
        // The account is opened on the backend with this ID number, which the detail screen shows
        // later at the `tv_idNumber` check.
        backend.openMemberAccount(phone, "王五", "320102199001011234");

        // the application: Nanjing charges a fee, so it goes on to the payment (left unpaid)
        apply(phone);
        BrokePayActivity pay = next(BrokePayActivity.class);
        assertTrue(pay.getIntent().getStringExtra("resultMsg").startsWith("南京二手车商证服务已经开通，有效期"));
        waitUntil("the fee", () -> "100".equals(text(pay, R.id.tv_money)));
        click(pay, R.id.btn);
        latestDialog().findViewById(R.id.ll_pay_alipay).performClick();
        // A payment number recorded for this phone proves that choosing Alipay created the fee
        // order.
        waitUntil("the fee order", () -> backend.lastPaymentNo(phone) != null);
        // Alipay's answer comes late: it is awaited, so that its toast cannot replace a later step's
        waitUntil("Alipay left unpaid", () -> "支付失败".equals(toast()));

        // The home screen is still running behind the payment screen, so its title button opens
        // the records.
        click(home, R.id.ll_title_right);
        ApplyBrokerRecordActivity records = next(ApplyBrokerRecordActivity.class);
        RecyclerView rows = records.findViewById(R.id.recyclerView);
        waitUntil("the application", () -> count(rows) == 1);
        assertEquals("南京二手车商证", text(row(rows, 0), R.id.tv_title));
        assertEquals("100元", text(row(rows, 0), R.id.tv_money));

        // approved: the certificate is in the home list and opens its detail
        backend.approveCert(phone, NANJING);
        // Restarting the home makes it fetch the list again after the backend approval.
        InstrumentationRegistry.getInstrumentation().callActivityOnRestart(home);
        waitUntil("the certificate", () -> certCount(certs) == 1 && "南京二手车商证".equals(text(row(certs, 0), R.id.tv_title)));
        // Once approved, the time shows a real date, not the `----` placeholder that the second
        // test sees while the certificate is under review.
        assertNotEquals("----", text(row(certs, 0), R.id.tv_time));
        row(certs, 0).performClick();
        BrokerCertDetailActivity detail = next(BrokerCertDetailActivity.class);
        waitUntil("the detail", () -> "王五".equals(text(detail, R.id.et_name)));
        assertEquals("320102199001011234", text(detail, R.id.tv_idNumber));
        assertEquals(phone, text(detail, R.id.tv_phone));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_title_right).getVisibility());

        // edit: a new shop-front photo, saved; the certificate goes back to review
        click(detail, R.id.ll_title_right);
        BrokerCertDetailEditActivity edit = next(BrokerCertDetailEditActivity.class);
        // The edit form is prefilled with the shop name and address typed in `apply`.
        waitUntil("the edit form", () -> "王五车行".equals(text(edit, R.id.et_car_name)));
        assertEquals("南京市建邺区江东中路1号", text(edit, R.id.et_address));
        click(edit, R.id.iv_mtz);
        String before = toast();
        pickPhoto(edit, photo("shop2"));
        uploaded(before);
        click(edit, R.id.btn);
        // The edit screen finishing is the sign that the save came back, and the toast is read
        // only after that.
        waitUntil("the edit saved", edit::isFinishing);
        assertEquals("修改成功，请等待审核", toast());
        // The detail is reloaded on every poll until its edit entry hides, which marks the
        // certificate as back under review.
        waitUntil("the detail under review", () -> reload(detail).findViewById(R.id.ll_title_right).getVisibility() == View.GONE);
    }

    @Test
    public void theDetailFollowsTheCertificateState() {
        String phone = "13824000002";
        View bench = workbench(loginAs(phone));
        addMarket(bench, "南京二手车交易市场");
        // The member account is opened on the backend directly, skipping the account screen that
        // the first test walks through.
        backend.openMemberAccount(phone, "赵六", "320102198502021234");
        apply(phone);
        // The payment screen is opened and left alone, but the application already exists, so the
        // home list shows one certificate.
        next(BrokePayActivity.class);
        tap(bench, R.id.tv_jjrz);
        BrokerHomeActivity home = next(BrokerHomeActivity.class);
        RecyclerView certs = home.findViewById(R.id.recyclerView);
        waitUntil("the certificate", () -> certCount(certs) == 1);
        row(certs, 0).performClick();
        BrokerCertDetailActivity detail = next(BrokerCertDetailActivity.class);

        // under review: no edit, no expiry yet
        waitUntil("under review", () -> "赵六".equals(text(detail, R.id.et_name)));
        assertEquals(View.GONE, detail.findViewById(R.id.ll_title_right).getVisibility());
        // No expiry date exists yet, so the placeholder shows.
        assertEquals("----", text(detail, R.id.tv_time));

        // refused: the reason shows and the edit resubmits
        backend.rejectCert(phone, NANJING, "门头照不清晰");
        waitUntil("refused", () -> reload(detail).findViewById(R.id.ll_notPass).getVisibility() == View.VISIBLE);
        assertEquals("门头照不清晰", text(detail, R.id.tv_reason1));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_title_right).getVisibility());

        // approved: in use until the expiry date, the fee offered for renewal
        backend.approveCert(phone, NANJING);
        // Both conditions are polled together, because the reason box hiding and the date arriving
        // come from the same reload.
        waitUntil("in use", () -> reload(detail).findViewById(R.id.ll_notPass).getVisibility() == View.GONE
                && !"----".equals(text(detail, R.id.tv_time)));
        assertEquals(View.GONE, detail.findViewById(R.id.tv_ygq_hint).getVisibility());
        waitUntil("the fee", () -> "100/月".equals(text(detail, R.id.tv_money)));

        // expired: the hint shows and the fee can be paid again (left unpaid)
        backend.expireCert(phone, NANJING);
        waitUntil("expired", () -> reload(detail).findViewById(R.id.tv_ygq_hint).getVisibility() == View.VISIBLE);
        // `before` is null when no payment was made earlier. The later check calls `equals` on the
        // new non-null number, so a null `before` still counts as a new order.
        String before = backend.lastPaymentNo(phone);
        click(detail, R.id.btn);
        latestDialog().findViewById(R.id.ll_pay_alipay).performClick();
        waitUntil("the renewal order", () -> backend.lastPaymentNo(phone) != null && !backend.lastPaymentNo(phone).equals(before));
    }
}
