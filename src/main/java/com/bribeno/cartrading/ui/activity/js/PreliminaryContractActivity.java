/*
 * Shows the on-site trade contract for a pre-entry order in the inherited web view. When the
 * caller allows changes, a button leads on to signing. initView reads the params bean, the order
 * id and the alter flag from the intent, then points the inherited url at the confirm-info page
 * for that order. A button click opens PreliminarySignActivity with the same bean. An EmptyHolderA
 * event removes the page.
 */
package com.bribeno.cartrading.ui.activity.js;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.StringUtils;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.base.BaseWebviewActivity;
import com.bribeno.cartrading.common.AppConfig;
import com.bribeno.cartrading.event.EmptyHolderA;
import com.bribeno.cartrading.helper.DialogUtils;
import com.bribeno.cartrading.model.params.JsPreComParamsBean;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PreliminaryContractActivity extends BaseWebviewActivity {
    protected JsPreComParamsBean bean;
    private String orderId;
    @Bind(R.id.btn)
    Button btn;
    private boolean alterEnabled;

    @Override
    public void initView() {
        super.initView();
        Intent intent = getIntent();
        bean = (JsPreComParamsBean) intent.getSerializableExtra("bean");
        orderId = intent.getStringExtra(AppConfig.idKey);
        // An empty id extra falls back to the bean's order id, so the bean must be present
        // whenever the id is missing.
        orderId = StringUtils.isEmpty(orderId) ? bean.getMmbYOrder_id() : orderId;
        alterEnabled = intent.getBooleanExtra("alter", false);
        // For an order id of 123, the url becomes confirmInfoUrl followed by ?orderId=123.
        url = AppConfig.confirmInfoUrl +
                "?orderId=" + orderId;
        // The alter extra defaults to false, so the button stays hidden unless the caller passes
        // true.
        btn.setVisibility(alterEnabled ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn:
                // When DialogUtils.isClickAllowed returns false, the tap is dropped.
                if (!DialogUtils.isClickAllowed()) return;
                openSignActivity();
                break;
        }
    }

    /**
     * Only the bean is forwarded, not the resolved orderId; the method is protected, so subclasses
     * can change where signing leads.
     */
    protected void openSignActivity() {
        Intent intent = new Intent();
        intent.putExtra("bean", bean);
        openActivityWithIntent(intent, PreliminarySignActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_preliminary_contract;
    }

    @Override
    public String getPageTitle() {
        return "现场交易合同";
    }

    @Override
    public String getRightTitle() {
        return null;
    }

    @Override
    protected BaseActivity getSelf() {
        return PreliminaryContractActivity.this;
    }

    /**
     * Any EmptyHolderA posted on the bus removes this page from the activity stack.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finshEventBus(EmptyHolderA vRep) {
        removeFromStack();
    }
}
