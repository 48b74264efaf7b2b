/*
 * Login screen that signs a user in with a phone number and an SMS code. Text watchers keep the
 * login button enabled only while the inputs look valid, and clicks are sent through onViewClicked
 * to open registration, request a code or log in. A login attempt first checks the stored protocol
 * agreement, then validates the input, shows a loading dialog and calls the login API. On success
 * it stores the token and city, opens the main screen and removes itself.
 */
package com.bribeno.cartrading.ui.activity.login;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.SpUtils;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.util.timer.RepeatingTimer;
import cn.rallera.cplibrary.widget.edittext.ClearEditText;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.api.CarTradeApi;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.base.SwipeBackActivity;
import com.bribeno.cartrading.helper.AppHelper;
import com.bribeno.cartrading.helper.DialogUtils;
import com.bribeno.cartrading.model.LoginBean;
import com.bribeno.cartrading.net.base.BaseObserver;
import com.bribeno.cartrading.ui.activity.main.MainActivity;
import com.bribeno.cartrading.util.jpush.JPushUtil;

public class LoginActivity extends SwipeBackActivity {

    @Bind(R.id.tv_register)
    TextView tvRegister;
    @Bind(R.id.et_phone)
    ClearEditText etPhone;
    @Bind(R.id.et_code)
    ClearEditText etCode;
    @Bind(R.id.tv_getCode)
    TextView tvGetCode;
    @Bind(R.id.btn)
    Button btn;
    /**
     * These hold the last trimmed input and are overwritten every time doLogin or
     * requestVerifyCode reads the fields.
     */
    private String phone;
    private String code;
    /**
     * A new timer is created on each valid code request but is started only inside the success
     * callback.
     */
    private RepeatingTimer codeTimer;

    //是否已同意协议，未同意时弹出协议窗口
    private boolean checkProtocolAgreed() {
        // Defaults to false when the flag was never saved, so the protocol popup appears on first
        // use.
        boolean isAgree = SpUtils.getBoolean(getSelf(), "KEY_GREE_PROTOCOL", false);
        if (!isAgree) {
            DialogUtils.showProtocolPopup(getSelf());
        } else {
            // Runs on every call while agreed, which means once when the view opens and again on
            // each login attempt.
            AppHelper.checkUpdateAndRegisterPush(getSelf());
        }
        return isAgree;
    }

    private void doLogin() {
        phone = getTrimmedText(etPhone);
        code = getTrimmedText(etCode);

        // The protocol check runs before validation, so a user who has not agreed sees the popup
        // rather than an input error.
        if (!checkProtocolAgreed()) return;
        // Length is counted after trimming, and digits are not checked. "1380013800" (10 chars)
        // gives the wrong-number toast; 11 chars with an empty code gives the enter-code toast.
        if (!StringUtils.isEmpty(phone) && phone.length() == 11) {
            if (StringUtils.isEmpty(code)) {
                showToast("请输入验证码");
                return;
            }
        } else {
            showToast("您的手机号输入有误");
            return;
        }
        LoadingDialog.show(getSelf(), "登录中...");

        CarTradeApi.loginByPhone(phone, code, JPushUtil.getRegistrationId(getSelf())).subscribe(new BaseObserver<LoginBean>(getSelf()) {

            @Override
            protected void handleSuccess(LoginBean loginBean) {
                // Returns without navigating when StringUtils.isEmpty reports the bean or its data
                // as empty, so the login screen stays open.
                if (StringUtils.isEmpty(loginBean, loginBean.getData())) return;
                app.saveToken(loginBean.getData().getToken());
                app.setSelectCityName(loginBean.getData().getCityName());
                app.setSelectCityId(loginBean.getData().getCityId());
                openActivity(MainActivity.class);

                // Runs after MainActivity is opened, so the login screen leaves the stack only
                // once navigation has started.
                removeFromStack();
            }

            @Override
            public void handleFail(LoginBean o) {
                super.handleFail(o);
            }
        });
    }

    private void requestVerifyCode() {
        phone = getTrimmedText(etPhone);
        // Uses the same 11-character rule as doLogin and checks it before any countdown is
        // created.
        if (StringUtils.isEmpty(phone) || phone.length() != 11) {
            showToast("请输入正确的手机号");
            return;
        }
        codeTimer = AppHelper.createCodeCountdown(getSelf(), tvGetCode, "重新获取", "");
        AppHelper.checkPostStatus(getSelf(), phone, new AppHelper.StringCallback() {
            @Override
            public void onResult(String s) {
                showToast("发送成功");
                // Because the timer starts inside the callback, the countdown on tvGetCode begins
                // only when the callback reports a send.
                codeTimer.start();
            }
        });
    }

    @Override
    public void initView() {
        // Each watcher recomputes the button state after an edit. It passes its own field's text
        // as is, without trimming, and reads the other field trimmed.
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateButtonState(s.toString(), getTrimmedText(etCode));
            }
        });
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateButtonState(getTrimmedText(etPhone), s.toString());

            }
        });
        // Sets the initial state for fields that are empty or prefilled; with both empty the
        // button starts disabled.
        updateButtonState(getTrimmedText(etPhone), getTrimmedText(etCode));
        // Shows the protocol popup as soon as the screen opens if the user has not agreed; the
        // return value is not needed here.
        checkProtocolAgreed();

    }

    @OnClick({R.id.tv_register, R.id.tv_getCode, R.id.btn})
    public void onViewClicked(View view) {
        // The three ids match the views given click listeners in the view binder.
        switch (view.getId()) {
            case R.id.tv_register:
                openActivity(RegisterActivity.class);
                break;
            case R.id.tv_getCode:
                requestVerifyCode();
                break;
            case R.id.btn:
                doLogin();
                break;
        }
    }

    @Override
    protected boolean isImmersiveStyle() {
        return true;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public String getTitleText() {
        return "";
    }

    @Override
    protected boolean isTitleLineVisible() {
        return false;
    }


    @Override
    public String getRightTitle() {
        return null;
    }

    @Override
    protected BaseActivity getSelf() {
        return this;
    }

    /**
     * Removes leading and trailing whitespace, so " 13800138000 " becomes "13800138000".
     */
    public String getTrimmedText(EditText editText) {
        return editText.getText().toString().trim();
    }

    /**
     * With phone "13800138000" and code "1234", the button is enabled with shape_bgmain_c5. With
     * an empty code it is disabled and uses shape_bghalfmain_c5.
     */
    public void updateButtonState(String phone, String code) {
        if (!TextUtils.isEmpty(phone) && phone.length() == 11
                && !StringUtils.isEmpty(code)) {
            btn.setBackgroundResource(R.drawable.shape_bgmain_c5);
            btn.setEnabled(true);

        } else {
            btn.setBackgroundResource(R.drawable.shape_bghalfmain_c5);
            btn.setEnabled(false);

        }
    }
}
