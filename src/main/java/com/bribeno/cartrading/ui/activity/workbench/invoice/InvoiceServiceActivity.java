/*
 * Invoicing-service screen that only supplies its layout and the fixed title 开票服务. Its view and
 * data setup are both empty, so only the layout's static content appears.
 */
package com.bribeno.cartrading.ui.activity.workbench.invoice;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.base.SwipeBackActivity;

public class InvoiceServiceActivity extends SwipeBackActivity {


    @Override
    public void initView() {


    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoice_service;
    }

    @Override
    protected BaseActivity getSelf() {
        return this;
    }

    @Override
    public String getTitleText() {
        return "开票服务";
    }

    @Override
    public String getRightTitle() {
        return null;
    }

}
