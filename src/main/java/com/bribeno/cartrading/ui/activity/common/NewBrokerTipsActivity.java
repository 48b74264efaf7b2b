/*
 * Offers a new broker two choices about an order: self invoicing, which after confirmation cancels
 * the order on the server and closes the earlier entry screens, or a plain return. Both paths end
 * in returnToCaller, which sets result code 1 and removes this screen. The order id read from the
 * intent in initView is the only state, and app.isNJ() decides which cancel request is made.
 */
package com.bribeno.cartrading.ui.activity.common;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.ActivityStack;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.api.CarTradeApi;
import com.bribeno.cartrading.api.TradeApi;
import com.bribeno.cartrading.common.AppConfig;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.base.SwipeBackActivity;
import com.bribeno.cartrading.helper.DialogUtils;
import com.bribeno.cartrading.net.base.BaseObserver;
import com.bribeno.cartrading.net.base.BaseResponse;
import com.bribeno.cartrading.ui.activity.ah.added.AhOwnerPInfoSubmitActivity;
import com.bribeno.cartrading.ui.activity.ah.added.AhPreliminaryProgressActivity;
import com.bribeno.cartrading.ui.activity.js.OwnerPInfoSubmitActivity;
import com.bribeno.cartrading.ui.activity.js.PreliminaryProgressActivity;
import com.bribeno.cartrading.ui.activity.nj.NjAddPreliminaryActivity;
import com.bribeno.cartrading.ui.activity.nj.NjPOwnerInfoEnterActivity;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class NewBrokerTipsActivity extends SwipeBackActivity {
    /**
     * Null if the extra is absent; only the cancel requests use it.
     */
    String orderId;
    @Bind(R.id.ll_orange)LinearLayout llOrange;
    @Bind(R.id.ll_purple)LinearLayout llPurple;

    @Override
    public void initView() {
        orderId = getIntent().getStringExtra(AppConfig.idKey);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back removes this page from the stack without setting a result and skips the superclass
        // handling of the key, so the caller never gets result code 1 this way.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            removeFromStack();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.ll_orange, R.id.ll_purple})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_orange: // 自行开票
                showSelfInvoiceConfirm();
                break;
            // The purple panel returns at once with no server call.
            case R.id.ll_purple:
                returnToCaller();
                break;
        }
    }

    protected void showSelfInvoiceConfirm() {
        DialogUtils.createConfirmPopup(getSelf(), "自行开票", "自行开票需要重录，是否取消录入？", "取消", "确认",
                null, new OnConfirmListener(){
            @Override
            public void onConfirm() {
                // The loading dialog is shown before the request is sent.
                LoadingDialog.show(getSelf(),"...");
                // NJ orders are cancelled through TradeApi and the two NJ entry screens are
                // closed; all other orders are deleted through CarTradeApi and four entry and
                // progress screens are closed.
                if (app.isNJ()) {
                    TradeApi.cancelYOrder(orderId)
                            .subscribe(new BaseObserver<BaseResponse>(getSelf()) {
                                @Override
                                protected void handleSuccess(BaseResponse response) {
                                    // 清空历史的界面
                                    ActivityStack.getInstance().finishActivity(NjPOwnerInfoEnterActivity.class);
                                    ActivityStack.getInstance().finishActivity(NjAddPreliminaryActivity.class);
                                    returnToCaller();
                                }
                            });
                } else {
                    CarTradeApi.deleteRecord(orderId)
                            .subscribe(new BaseObserver<BaseResponse>(getSelf()) {
                                @Override
                                protected void handleSuccess(BaseResponse response) {
                                    // 清空历史的界面
                                    ActivityStack.getInstance().finishActivity(OwnerPInfoSubmitActivity.class);
                                    ActivityStack.getInstance().finishActivity(AhOwnerPInfoSubmitActivity.class);
                                    ActivityStack.getInstance().finishActivity(PreliminaryProgressActivity.class);
                                    ActivityStack.getInstance().finishActivity(AhPreliminaryProgressActivity.class);
                                    returnToCaller();
                                }
                            });
                }
            }
        });
    }

    private void returnToCaller() {
        Intent intent = new Intent();
        // Result code 1 with an empty intent. Both choices return the same code, so the caller
        // cannot tell them apart by the code.
        setResult(1,intent);
        // This removes the screen through the activity stack instead of calling finish directly.
        removeFromStack();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_broker_tips;
    }

    @Override
    protected BaseActivity getSelf() {
        return this;
    }

    @Override
    public String getTitleText() {
        return "提示";
    }

    @Override
    public String getRightTitle() {
        return null;
    }
}
