/*
 * Takes a withdrawal amount and an account entered twice, checks them against the withdrawable
 * amount, and sends the request through CarTradeApi. initData reads the balance and withdrawable
 * amount from app. initView attaches one shared watcher to the three inputs, which keeps the
 * button state in step with them. A button click runs the checks in submitWithdraw. On success,
 * removeFromStack runs and then ApplyResultActivity opens with the WITHDRAW operation type.
 */
package com.bribeno.cartrading.ui.activity.workbench;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.api.CarTradeApi;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.base.SwipeBackActivity;
import com.bribeno.cartrading.common.OperationType;
import com.bribeno.cartrading.helper.EditTextUtils;
import com.bribeno.cartrading.net.base.BaseObserver;
import com.bribeno.cartrading.net.base.BaseResponse;

public class WalletWithDrawActivity extends SwipeBackActivity {


    @Bind(R.id.tv_balance)
    TextView tvBalance;
    @Bind(R.id.tv_canDraw)
    TextView tvCanDraw;
    @Bind(R.id.et_money)
    EditText etMoney;
    @Bind(R.id.tv_payTYpe)
    TextView tvPayTYpe;
    @Bind(R.id.et_alipay1)
    EditText etAlipay1;
    @Bind(R.id.et_alipay2)
    EditText etAlipay2;
    @Bind(R.id.btn)
    Button btn;

    private String maxBalance;

    @Override
    protected void initData() {

        // An empty withdrawable value falls back to "0" so the upper-bound check can parse it. In
        // that case, every amount that passes the minimum is then rejected.
        maxBalance = StringUtils.isEmpty(app.getSatisfyBalance()) ? "0" : app.getSatisfyBalance();

        tvBalance.setText(app.getBalance());
        tvCanDraw.setText(maxBalance);
    }

    @Override
    public void initView() {

        // restrictToDigits limits the input format before the watcher sees any text.
        EditTextUtils.restrictToDigits(etMoney);
        // One watcher serves all three fields, since any edit re-checks all of them.
        InputWatcher watcher = new InputWatcher();
        etMoney.addTextChangedListener(watcher);
        etAlipay1.addTextChangedListener(watcher);
        etAlipay2.addTextChangedListener(watcher);
    }

    public String getText(TextView tv) {
        // Trimming makes whitespace-only input count as empty and ignores surrounding spaces when
        // the accounts are compared.
        return tv.getText().toString().trim();
    }

    @OnClick({R.id.tv_payTYpe, R.id.btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_payTYpe:
                showToast("暂时只支持支付宝提现哦");
                break;
            case R.id.btn:
                submitWithdraw();
                break;
        }
    }

    //提交提现申请
    private void submitWithdraw() {
        String money = getText(etMoney);
        String alipay1 = getText(etAlipay1);
        String alipay2 = getText(etAlipay2);

        // Checks run in the order minimum, maximum, then matching accounts. With maxBalance "50",
        // "0.5" fails the first check and "80" fails the second.
        if (Float.valueOf(money) < 1.0f) {
            showToast("提现金额不能小于1");
            return;
        }
        if (Float.valueOf(money) > Float.valueOf(maxBalance)) {
            showToast("提现金额不能大于可提现金额");
            return;
        }

        // The two trimmed account strings must match exactly, including case.
        if (!alipay1.equals(alipay2)) {
            showToast("支付宝账号不一致");
            return;
        }
        LoadingDialog.show(getSelf(), "");
        CarTradeApi.confirmBuyOrder(alipay1, alipay2, money).subscribe(new BaseObserver<BaseResponse>(getSelf()) {
            @Override
            protected void handleSuccess(BaseResponse response) {

                removeFromStack();
                openActivityWithState(OperationType.WITHDRAW, ApplyResultActivity.class);
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet_with_draw;
    }

    @Override
    public String getRightTitle() {
        return null;
    }

    @Override
    public String getPageTitle() {
        return "提现";
    }

    @Override
    protected BaseActivity getSelf() {
        return this;
    }


    public void updateButtonState() {
        // Background and enabled state always change together, so the faded background always
        // marks a disabled button.
        if (StringUtils.isEmpty(new String[]{getText(etMoney), getText(etAlipay1), getText(etAlipay2)})) {
            btn.setBackgroundResource(R.drawable.shape_bghalfmain_c5);
            btn.setEnabled(false);
        } else {
            btn.setBackgroundResource(R.drawable.shape_bgmain_c5);
            btn.setEnabled(true);
        }
    }

    private class InputWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs after every edit in any of the three fields.
            updateButtonState();
        }
    }
}
