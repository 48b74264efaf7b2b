/*
 * Runs the account deletion screen. initData shows the agreement text and loads the deletion
 * protocol page into the web view. The button goes ahead only when the agreement checkbox is
 * ticked, and a confirm popup must then be accepted. After that a loading dialog shows while the
 * request runs, and success clears the stored user data and moves to the login screen.
 */
package com.bribeno.cartrading.ui.activity.workbench;

import android.text.Html;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.ActivityStack;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.widget.webview.BaseWebView;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.api.CarTradeApi;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.base.SwipeBackActivity;
import com.bribeno.cartrading.common.AppConfig;
import com.bribeno.cartrading.helper.DialogUtils;
import com.bribeno.cartrading.net.base.BaseObserver;
import com.bribeno.cartrading.net.base.BaseResponse;
import com.bribeno.cartrading.ui.activity.login.LoginActivity;
import com.bribeno.cartrading.ui.activity.main.MainActivity;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class CloseAccountActivity extends SwipeBackActivity {

    @Bind(R.id.webview)
    BaseWebView webview;
    @Bind(R.id.cb)
    CheckBox cb;
    @Bind(R.id.tv_protocol)
    TextView tvProtocol;
    @Bind(R.id.btn)
    Button btn;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_close_account;
    }

    @Override
    public String getRightTitle() {
        return null;
    }

    @Override
    public void initView() {
    }

    @Override
    protected void initData() {
        // Html.fromHtml parses the resource text as HTML, so any markup in it is shown as styling.
        String tips = String.format(getResources().getString(R.string.logout_protocol));
        tvProtocol.setText(Html.fromHtml(tips));
        webview.loadUrl(AppConfig.destroyProtocolUrl);

    }

    @Override
    protected BaseActivity getSelf() {
        return this;
    }

    @Override
    public String getTitleText() {
        return "注销账号";
    }

    @OnClick(R.id.btn)
    public void onViewClicked() {
        // An unticked box shows a toast and stops before any popup appears.
        if (cb.isChecked() == false) {
            showToast("请先阅读并勾选协议");
            return;
        }
        // The request starts only from onConfirm, so closing the popup any other way leaves the
        // account untouched.
        DialogUtils.createConfirmPopup(getSelf(), "确认提示", "账号注销会删除当前账号所有信息，请您务必谨慎操作。", "取消", "注销", null, new OnConfirmListener() {
            @Override
            public void onConfirm() {
                LoadingDialog.show(getSelf(), "");
                // The success path clears the user data, as logout does, opens login and then
                // finishes this screen, settings and the main screen, so that back cannot return
                // into the deleted account.
                CarTradeApi.getSignStatus().subscribe(new BaseObserver<BaseResponse>(getSelf()) {
                    @Override
                    protected void handleSuccess(BaseResponse data) {
                        showToast("注销成功");
                        app.clearUserData(getSelf());
                        openActivity(LoginActivity.class);
                        removeFromStack();
                        ActivityStack.getInstance().finishActivity(SettingActivity.class);
                        ActivityStack.getInstance().finishActivity(MainActivity.class);
                    }
                });
            }
        });
    }

}
