/*
 * Bottom sheet for choosing a payment method. The wallet row is shown only when isPreOrder is
 * true. Every payment row goes through select, which closes the sheet and reports the method.
 * Cancel only closes it.
 */
package com.bribeno.cartrading.widget.popup;

import android.view.View;

import androidx.annotation.NonNull;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.common.PayType;
import com.bribeno.cartrading.helper.DialogUtils;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * 底部支付方式选择：微信、支付宝；预录入支付（isPreOrder）另有钱包一项。
 * 点选一项即关闭并把支付方式交给回调。
 */
public class PayTypePopup extends BottomPopupView {
    private final boolean isPreOrder;
    /**
     * Optional and set through setCallBack. With none set, a choice just closes the sheet.
     */
    private DialogUtils.PayTypeListener callBack;

    public PayTypePopup(@NonNull BaseActivity context, boolean isPreOrder) {
        super(context);
        this.isPreOrder = isPreOrder;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_pay_type;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.ll_pay_wallet).setVisibility(isPreOrder ? View.VISIBLE : View.GONE);
        findViewById(R.id.ll_pay_wx).setOnClickListener(v -> select(PayType.WEIXIN_PAY));
        findViewById(R.id.ll_pay_alipay).setOnClickListener(v -> select(PayType.ALI_PAY));
        // The listener is set in both cases, but a GONE row cannot be tapped, so the wallet can
        // only be chosen in pre-order mode.
        findViewById(R.id.ll_pay_wallet).setOnClickListener(v -> select(PayType.WALLET_PAY));
        findViewById(R.id.tv_pay_cancel).setOnClickListener(v -> dismiss());
    }

    private void select(PayType payType) {
        // The sheet closes before the callback, so the callback may open something new.
        dismiss();
        if (callBack != null) {
            callBack.onPayTypeSelected(payType);
        }
    }

    public void setCallBack(DialogUtils.PayTypeListener callBack) {
        this.callBack = callBack;
    }
}
