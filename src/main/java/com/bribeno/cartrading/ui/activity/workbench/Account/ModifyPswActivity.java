/*
 * Changes the electronic payment password. The user types the old password, a new one and a
 * confirmation, and each field has a checkbox that toggles masking through PswVisibilityListener.
 * The submit button runs checkInput; if every check passes, submitModify opens the result screen
 * and calls removeFromStack. The forget link leads to ResetPswActivity, which reuses
 * PswVisibilityListener.
 */
package com.bribeno.cartrading.ui.activity.workbench.Account;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.InputUtil;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.base.SwipeBackActivity;
import com.bribeno.cartrading.common.OperationType;
import com.bribeno.cartrading.helper.TextFormatUtils;
import com.bribeno.cartrading.ui.activity.workbench.ApplyResultActivity;

public class ModifyPswActivity extends SwipeBackActivity {

    @Bind(R.id.et_oldPsw)
    EditText etOldPsw;
    @Bind(R.id.et_newPsw)
    EditText etNewPsw;
    @Bind(R.id.et_againPsw)
    EditText etAgainPsw;
    @Bind(R.id.tv_forget)
    TextView tvForget;
    @Bind(R.id.btn)
    Button btn;
    @Bind(R.id.cb_oldShow)
    CheckBox cbOldShow;
    @Bind(R.id.cb_newShow)
    CheckBox cbNewShow;
    @Bind(R.id.cb_againShow)
    CheckBox cbAgainShow;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_psw;
    }

    @Override
    public void initView() {
        // Each checkbox gets its own listener instance tied to one EditText, so toggling one field
        // leaves the others unchanged.
        cbOldShow.setOnCheckedChangeListener(new PswVisibilityListener(etOldPsw));
        cbNewShow.setOnCheckedChangeListener(new PswVisibilityListener(etNewPsw));
        cbAgainShow.setOnCheckedChangeListener(new PswVisibilityListener(etAgainPsw));
    }


    @Override
    public String getRightTitle() {
        return null;
    }

    @Override
    public String getTitleText() {
        return "修改电子支付密码";
    }

    @Override
    protected void initData() {

    }

    @Override
    protected BaseActivity getSelf() {
        return this;
    }


    /**
     * Checks run in order and stop at the first failure, showing one toast for it: old password,
     * then new password, then the confirmation. The confirmation must pass isCodeValid and equal
     * the new password's trimmed text. Example: if the first two fields pass, new "123456" with
     * confirmation "123457" fails the third check and shows the mismatch toast.
     */
    private boolean checkInput() {

        if (!TextFormatUtils.isCodeValid(etOldPsw)) {
            showToast("您的原密码输入有误");
            return false;
        }
        if (!TextFormatUtils.isCodeValid(etNewPsw)) {
            showToast("您的新密码输入有误");
            return false;
        }
        if (!TextFormatUtils.isCodeValid(etAgainPsw)
                || !TextFormatUtils.getTrimmedText(etNewPsw).equals(TextFormatUtils.getTrimmedText(etAgainPsw)))
        {
            showToast("确认密码输入不一致");
            return false;
        }
        return true;
    }

    /**
     * Launches ApplyResultActivity with the MODIFY_PSW operation type, then calls removeFromStack
     * after the launch.
     */
    private void submitModify() {
        openActivityWithState(OperationType.MODIFY_PSW, ApplyResultActivity.class);
        removeFromStack();
    }

    /**
     * Static, so ResetPswActivity can create it without an instance of this activity; it holds the
     * one EditText whose masking it toggles.
     */
    public static class PswVisibilityListener implements CompoundButton.OnCheckedChangeListener {

        private EditText editText;

        public PswVisibilityListener(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            // Checked shows the characters as plain text; unchecked masks them as a password.
            editText.setTransformationMethod(isChecked ?
                    HideReturnsTransformationMethod.getInstance() :
                    PasswordTransformationMethod.getInstance());
            // Puts the caret back at the end after the display change, so further typing appends
            // to the existing text.
            InputUtil.moveCursorToEnd(editText);
        }
    }


    @OnClick({R.id.tv_forget, R.id.btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_forget:
                openActivity(ResetPswActivity.class);
                break;
            case R.id.btn:
                // Invalid input returns early; checkInput has already shown the reason.
                if (!checkInput()) {
                    return;
                }
                submitModify();
                break;
        }
    }
}
