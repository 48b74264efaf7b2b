/*
 * Resets the payment password using an SMS code. The get-code link validates the phone, prepares a
 * countdown on tvGetCode and asks AppHelper.checkPostStatus to send the code. The countdown starts
 * only in the success callback. The submit button runs checkInput; when all checks pass, it opens
 * ApplyResultActivity with RESET_PSW and calls removeFromStack.
 */
package com.bribeno.cartrading.ui.activity.workbench.Account;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.timer.RepeatingTimer;
import cn.rallera.cplibrary.widget.edittext.ClearEditText;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.base.SwipeBackActivity;
import com.bribeno.cartrading.common.OperationType;
import com.bribeno.cartrading.helper.AppHelper;
import com.bribeno.cartrading.helper.TextFormatUtils;
import com.bribeno.cartrading.ui.activity.workbench.ApplyResultActivity;

public class ResetPswActivity extends SwipeBackActivity {

    @Bind(R.id.et_oldPsw)
    EditText etOldPsw;
    @Bind(R.id.cb_oldShow)
    CheckBox cbOldShow;
    @Bind(R.id.et_newPsw)
    EditText etNewPsw;
    @Bind(R.id.cb_newShow)
    CheckBox cbNewShow;
    @Bind(R.id.et_phone)
    ClearEditText etPhone;
    @Bind(R.id.et_code)
    ClearEditText etCode;
    @Bind(R.id.tv_getCode)
    TextView tvGetCode;
    @Bind(R.id.btn)
    Button btn;

    /**
     * Each valid get-code tap replaces this with a fresh timer, and the success callback starts
     * whichever timer was assigned last.
     */
    private RepeatingTimer countDownTimer;
    /**
     * Holds the trimmed phone text from the latest get-code tap; it is stored before the validity
     * check, so it can hold rejected text.
     */
    private String phone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reset_psw;
    }

    @Override
    public void initView() {
        // Reuses ModifyPswActivity's static listener, so each checkbox toggles masking on its own
        // field only.
        cbOldShow.setOnCheckedChangeListener(new ModifyPswActivity.PswVisibilityListener(etOldPsw));
        cbNewShow.setOnCheckedChangeListener(new ModifyPswActivity.PswVisibilityListener(etNewPsw));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected BaseActivity getSelf() {
        return this;
    }

    @Override
    public String getRightTitle() {
        return null;
    }

    @Override
    public String getTitleText() {
        return "重置电子支付密码";
    }


    @OnClick({R.id.tv_getCode, R.id.btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_getCode:
                requestSmsCode();
                break;
            case R.id.btn:
                if (!checkInput()) {
                    return;
                }
                submitReset();
                break;
        }
    }

    private void submitReset() {
        openActivityWithState(OperationType.RESET_PSW, ApplyResultActivity.class);
        removeFromStack();
    }

    /**
     * Checks run in order and stop at the first failure with its toast. etOldPsw must pass
     * isCodeValid and its trimmed text must equal etNewPsw's. Then the phone must pass
     * isPhoneValid and the trimmed code must be non-empty. Example: "abc123" in both password
     * fields passes the match check, while "abc123" and "abc124" fail it.
     */
    private boolean checkInput() {
        if (!TextFormatUtils.isCodeValid(etOldPsw)) {
            showToast("您的新密码输入有误");
            return false;
        }
        if (!TextFormatUtils.isCodeValid(etOldPsw)
                || !TextFormatUtils.getTrimmedText(etOldPsw).equals(TextFormatUtils.getTrimmedText(etNewPsw)))
        {
            showToast("确认密码输入不一致");
            return false;
        }
        if (!TextFormatUtils.isPhoneValid(etPhone)) {
            showToast("您的手机号输入有误");
            return false;
        }
        if (StringUtils.isEmpty(TextFormatUtils.getTrimmedText(etCode))) {
            showToast("请输入验证码");
            return false;
        }
        return true;
    }

    private void requestSmsCode() {
        phone = TextFormatUtils.getTrimmedText(etPhone);
        if (!TextFormatUtils.isPhoneValid(etPhone)) {
            showToast("请输入正确的手机号");
            return;
        }
        // The timer is created before the request so that countDownTimer is already set when the
        // callback calls start; if onResult is never called, the countdown never begins.
        countDownTimer = AppHelper.createCodeCountdown(getSelf(), tvGetCode, "重新获取", "");
        AppHelper.checkPostStatus(getSelf(), phone, new AppHelper.StringCallback() {
            @Override
            public void onResult(String success) {
                showToast("发送成功");
                countDownTimer.start();
            }
        });
    }
}
