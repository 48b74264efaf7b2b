/*
 * Shows a contract confirmation page in a web view and, in alter mode, offers a button that goes
 * on to signing. initView reads the application type, content, order id and alter flag from the
 * intent and builds the page url from the order id. The click handler passes those same three
 * values on to NjSignActivity.
 */
package com.bribeno.cartrading.ui.activity.nj;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.LogUtils;
import cn.rallera.cplibrary.util.StringUtils;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.common.AppConfig;
import com.bribeno.cartrading.common.OperationType;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.base.BaseWebviewActivity;
import com.bribeno.cartrading.helper.DialogUtils;
import com.bribeno.cartrading.model.nj.NjPreCommitBean;

/**
 * 合同详情
 */
public class NjContractActivityActivity extends BaseWebviewActivity {
    @Bind(R.id.btn)
    Button btn;

    /**
     * Set from the "alter" extra, false by default; it alone decides whether the sign button is
     * visible.
     */
    private boolean alterMode;
    private String orderId;
    private OperationType preliminaryType;
    private String preliminaryContent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nj_contract_activity;
    }

    @Override
    public String getTitleText() {
        return "南京现场交易合同";
    }

    @Override
    public String getRightTitle() {
        return null;
    }

    @Override
    protected BaseActivity getSelf() {
        return this;
    }

    @Override
    public void initView() {
        super.initView();
        Intent intent = getIntent();
        NjPreCommitBean bean = (NjPreCommitBean) intent.getSerializableExtra("bean");

        //申请类型
        Bundle extras = getIntent().getExtras();
        // Read here only to be forwarded to the sign screen when the button is pressed.
        preliminaryType = (OperationType) extras.getSerializable("preliminary_type");
        preliminaryContent = extras.getString("preliminary_content");
        LogUtils.debug("", "NjContractActivityActivity:applyState=" + preliminaryType + ",content=" + preliminaryContent);
        orderId = intent.getStringExtra(AppConfig.idKey);
        alterMode = intent.getBooleanExtra("alter", false);

        // An empty intent order id falls back to the order id held in the app's stored pre-commit
        // bean. For example, an id of "A1" gives confirmInfoUrl plus "?orderId=A1".
        this.url = AppConfig.confirmInfoUrl + "?orderId=" + (StringUtils.isEmpty(orderId) ? app.getNjPreCommitBean().getMmbYOrder_id() : orderId);
        btn.setVisibility(alterMode ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn:
                // Returns early when DialogUtils reports the click comes too soon after the
                // previous one.
                if (!DialogUtils.isClickAllowed()) {
                    return;
                }
                // Type, content and order id go to NjSignActivity as one bundle under the same
                // keys used to read them.
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("preliminary_type", preliminaryType);
                bundle.putString("preliminary_content", preliminaryContent);
                bundle.putString(AppConfig.idKey, orderId);
                intent.putExtras(bundle);
                openActivityWithIntent(intent, NjSignActivity.class);
                break;
        }
    }
}
