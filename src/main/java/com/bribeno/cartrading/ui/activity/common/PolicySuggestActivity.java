/*
 * Shows a policy notice loaded as an H5 page and holds the continue button behind a countdown.
 * initData starts a styled countdown on the button, and when the countdown ends it requests a UKey
 * selection from the API that matches app.isNJ(). initView loads the page address held by the
 * application. Pressing the button stops any running countdown, moves on to the preliminary entry
 * and removes this screen, while the mail button opens the tax disc escrow screen and leaves this
 * one open.
 */
package com.bribeno.cartrading.ui.activity.common;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.timer.RepeatingTimer;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.api.CarTradeApi;
import com.bribeno.cartrading.api.TradeApi;
import com.bribeno.cartrading.common.AppConfig;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.base.SwipeBackActivity;
import com.bribeno.cartrading.helper.AppHelper;
import com.bribeno.cartrading.model.SelectUKeyBean;
import com.bribeno.cartrading.net.base.BaseObserver;
import cn.rallera.cplibrary.widget.webview.BaseWebView;

/**
 * 政策提示页面
 */
public class PolicySuggestActivity extends SwipeBackActivity {
    /**
     * Null until initData creates it, which is why the click handler checks it before cancelling.
     */
    private RepeatingTimer agreementDialog;
    @Bind(R.id.tv_content)TextView tvContent;
    @Bind(R.id.cb)CheckBox cb;
    @Bind(R.id.btn)Button btn;
    @Bind(R.id.btn_mail)Button btnMail;
    @Bind(R.id.scrollView)NestedScrollView scrollView;
    @Bind(R.id.webview)BaseWebView webview;


    @Override
    protected void initData() {
        // The countdown is bound to btn with the two labels and a count of 3, and both remaining
        // flags are passed as false.
        agreementDialog = AppHelper.createStyledCountdown(getSelf(), btn,"我已知晓",
                "继续录入", 3, false, false, new AppHelper.CountdownCallback() {
                    @Override
                    public void end() {
                        // NJ uses TradeApi and every other case uses CarTradeApi for the same
                        // selectUKey request.
                        if (app.isNJ()) {
                            TradeApi.selectUKey().subscribe(new BaseObserver<SelectUKeyBean>(getSelf()) {
                                @Override
                                protected void handleSuccess(SelectUKeyBean bean) {

                                }
                            });
                        } else {
                            CarTradeApi.selectUKey().subscribe(new BaseObserver<SelectUKeyBean>(getSelf()) {
                                @Override
                                protected void handleSuccess(SelectUKeyBean bean) {

                                }
                            });
                        }
                    }
                });
        // The countdown starts as soon as the data is initialised.
        agreementDialog.start();
    }

    @Override
    public void initView() {
        // The page address comes from the application object, not from the intent.
        webview.loadUrl(app.getDialogH5());
    }

    @OnClick({R.id.btn, R.id.btn_mail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_mail:
                Intent intent = new Intent();
                // The flag tells TaxDiscEscrowActivity it was opened from here; this screen stays
                // on the stack.
                intent.putExtra(AppConfig.taxDiscEscrowKey,true);
                openActivityWithIntent(intent,TaxDiscEscrowActivity.class);
                break;
            case R.id.btn:
                // Stops the countdown before leaving.
                if (agreementDialog != null) agreementDialog.cancel();
                navigateToPreliminary();
                // The screen is removed only after navigation to the preliminary entry has
                // started.
                removeFromStack();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_policy_suggest;
    }

    @Override
    public String getTitleText() {
        return "通知";
    }

    @Override
    public String getRightTitle() {
        return null;
    }

    @Override
    protected BaseActivity getSelf() {
        return this;
    }
}
