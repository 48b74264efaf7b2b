/*
 * Exercises the wallet screens against the backend object: a withdrawal and its record, a recharge
 * order and its payment, and the input checks on the withdraw and payment-password screens. Each
 * test that needs an account logs in with its own phone number and seeds the balance. It then
 * opens the workbench and waits until the workbench shows that balance, so later screens read the
 * seeded value. Screens are reached by clicking and picked up with next(), or launched directly
 * when the path to them is not under test. Outcomes are read from ApplyResultActivity's applyState
 * extra, from toasts and from the backend's balance.
 */
package com.bribeno.cartrading.ui.activity.workbench;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.common.OperationType;
import com.bribeno.cartrading.ui.activity.main.MainActivity;
import com.bribeno.cartrading.ui.activity.workbench.Account.ModifyPswActivity;
import com.bribeno.cartrading.ui.activity.workbench.Account.ResetPswActivity;

import org.junit.Test;

/** Withdraw and the records, a recharge order, the amount and payment-password rules. */
public class WalletJobTest extends WorkbenchFlow {

    private static void selectTab(WalletRecordActivity records, int index) {
        // Assumes the tablayout view holds its tab views in its first child, one per tab in order.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) records.findViewById(R.id.tablayout)).getChildAt(0);
        tabs.getChildAt(index).performClick();
        idle(10);
    }

    @Test
    public void withdrawShowsInTheRecordsAndARechargeOrderIsCreated() {
        String phone = "13823000001";
        MainActivity main = loginAs(phone);
        backend.setBalance(phone, "100");
        View bench = workbench(main);
        // The balance is set before the workbench opens, so that view can show it.
        waitUntil("the balance", () -> "100".equals(text(bench, R.id.tv_money)));

        tap(bench, R.id.tv_recharge);
        WalletRechargeActivity recharge = next(WalletRechargeActivity.class);
        click(recharge, R.id.iv_title_right);
        WalletWithDrawActivity withdraw = next(WalletWithDrawActivity.class);
        // The whole seeded balance is shown as withdrawable.
        assertEquals("100", text(withdraw, R.id.tv_canDraw));
        type(withdraw, R.id.et_money, "30");
        type(withdraw, R.id.et_alipay1, "dealer@example.com");
        type(withdraw, R.id.et_alipay2, "dealer@example.com");
        click(withdraw, R.id.btn);
        ApplyResultActivity result = next(ApplyResultActivity.class);
        assertEquals(OperationType.WITHDRAW, result.getIntent().getSerializableExtra("applyState"));
        // 100 - 30 = 70: the balance is deducted as soon as the request is submitted.
        assertEquals("70", backend.balanceOf(phone));

        click(result, R.id.btn);
        WalletRecordActivity records = next(WalletRecordActivity.class);
        // Opening the records also finishes the withdraw and recharge screens beneath the result.
        assertTrue(withdraw.isFinishing());
        assertTrue(recharge.isFinishing());
        RecyclerView rows = records.findViewById(R.id.recyclerView);
        // the top-up tab holds nothing; the withdrawal is under the withdraw tab, in the last 7 days
        waitUntil("the top-up tab", () -> "暂无数据".equals(text(records, R.id.tv_empty)));
        selectTab(records, 3);
        waitUntil("the withdrawal", () -> count(rows) == 1);
        // Withdrawals are listed with a negative sign.
        assertEquals("¥-30", text(row(rows, 0), R.id.tv_price));
        assertTrue(text(row(rows, 0), R.id.tv_type).contains("dealer@example.com"));
        assertTrue(records.tvTime.getText().toString().startsWith("日期范围："));

        // a recharge at a preset amount, paid by Alipay (left unpaid until the test marks it)
        WalletRechargeActivity again = launch(WalletRechargeActivity.class, new Intent());
        RecyclerView presets = again.findViewById(R.id.recyclerView);
        // Waits for the preset amounts to load; row 1 is the 200 preset.
        waitUntil("the presets", () -> count(presets) == 4);
        assertEquals("200元", text(row(presets, 1), R.id.tv_price));
        row(presets, 1).performClick();
        latestDialog().findViewById(R.id.ll_pay_alipay).performClick();
        waitUntil("the recharge order", () -> backend.lastPaymentNo(phone) != null);
        // Creating the order leaves the balance at 70 until it is marked paid.
        assertEquals("70", backend.balanceOf(phone));
        backend.markPaid(backend.lastPaymentNo(phone));
        // 70 + 200 = 270 once the order is paid.
        assertEquals("270", backend.balanceOf(phone));
    }

    @Test
    public void amountAndAccountRules() {
        String phone = "13823000002";
        MainActivity main = loginAs(phone);
        backend.setBalance(phone, "50");
        View bench = workbench(main);
        waitUntil("the balance", () -> "50".equals(text(bench, R.id.tv_money)));
        WalletWithDrawActivity withdraw = launch(WalletWithDrawActivity.class, new Intent());

        // every field is needed before the button works; a leading 0 is not taken
        type(withdraw, R.id.et_money, "0");
        // Typing "0" leaves the field empty, so an amount cannot start with 0.
        assertEquals("", text(withdraw, R.id.et_money));
        assertFalse(withdraw.findViewById(R.id.btn).isEnabled());
        type(withdraw, R.id.et_alipay1, "a@example.com");
        type(withdraw, R.id.et_alipay2, "b@example.com");
        // The accounts differ and 51 exceeds the balance of 50; the toast below shows the amount
        // is checked first.
        type(withdraw, R.id.et_money, "51");
        assertTrue(withdraw.findViewById(R.id.btn).isEnabled());
        click(withdraw, R.id.btn);
        assertEquals("提现金额不能大于可提现金额", toast());
        type(withdraw, R.id.et_money, "50");
        click(withdraw, R.id.btn);
        // 50 passes the amount check, so an amount equal to the balance is allowed; only then is
        // the account mismatch reported.
        assertEquals("支付宝账号不一致", toast());
        // Neither refused request deducts anything.
        assertEquals("50", backend.balanceOf(phone));
    }

    @Test
    public void paymentPasswordRules() {
        ModifyPswActivity modify = launch(ModifyPswActivity.class, new Intent());
        // A 5-digit old password and a 7-digit new one are refused, while 6 digits pass.
        type(modify, R.id.et_oldPsw, "12345");
        click(modify, R.id.btn);
        assertEquals("您的原密码输入有误", toast());
        type(modify, R.id.et_oldPsw, "123456");
        type(modify, R.id.et_newPsw, "6543210");
        click(modify, R.id.btn);
        assertEquals("您的新密码输入有误", toast());
        type(modify, R.id.et_newPsw, "654321");
        // The confirmation must equal the new password exactly.
        type(modify, R.id.et_againPsw, "654320");
        click(modify, R.id.btn);
        assertEquals("确认密码输入不一致", toast());
        type(modify, R.id.et_againPsw, "654321");
        click(modify, R.id.btn);
        assertEquals(OperationType.MODIFY_PSW,
                next(ApplyResultActivity.class).getIntent().getSerializableExtra("applyState"));

        // forgotten: a new password twice, the phone and its SMS code
        click(modify, R.id.tv_forget);
        ResetPswActivity reset = next(ResetPswActivity.class);
        // Checks on the reset screen run in this order: the two password entries must match, then
        // the phone must be valid, then a code is required.
        type(reset, R.id.et_oldPsw, "111111");
        type(reset, R.id.et_newPsw, "111112");
        click(reset, R.id.btn);
        assertEquals("确认密码输入不一致", toast());
        type(reset, R.id.et_newPsw, "111111");
        // A 7-digit phone number is refused; the 11-digit one below passes.
        type(reset, R.id.et_phone, "1382300");
        click(reset, R.id.btn);
        assertEquals("您的手机号输入有误", toast());
        type(reset, R.id.et_phone, "13823000003");
        click(reset, R.id.btn);
        assertEquals("请输入验证码", toast());
        click(reset, R.id.tv_getCode);
        // The code only exists after tv_getCode asks the backend for it, so the test waits before
        // typing it in.
        waitUntil("the SMS code", () -> backend.smsCodeFor("13823000003") != null);
        type(reset, R.id.et_code, backend.smsCodeFor("13823000003"));
        click(reset, R.id.btn);
        assertEquals(OperationType.RESET_PSW,
                next(ApplyResultActivity.class).getIntent().getSerializableExtra("applyState"));
    }
}
