/*
 * Screen titled for adding a bank card. BankManageActivity's add row opens it when hasBankCard is
 * true. It supplies only its layout, title and self reference to SwipeBackActivity and has no view
 * logic.
 */
package com.bribeno.cartrading.ui.activity.workbench.Account;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.base.SwipeBackActivity;

public class AddBankActivity extends SwipeBackActivity {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_bank;
    }

    @Override
    public void initView() {

    }

    @Override
    public String getRightTitle() {
        return null;
    }

    @Override
    public String getTitleText() {
        return "添加银行卡";
    }

    @Override
    protected void initData() {

    }

    @Override
    protected BaseActivity getSelf() {
        return this;
    }
}
