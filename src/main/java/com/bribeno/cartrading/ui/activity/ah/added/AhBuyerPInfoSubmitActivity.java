/*
 * Personal-buyer entry screen that shows the inherited buyer form with its own layout. When the
 * parent calls goToContract, the collected ids are packed into a JsPreComParamsBean and handed to
 * AhPreliminaryContractActivity. Unlike the company-buyer screen, it also forwards the inherited
 * agentType.
 */
package com.bribeno.cartrading.ui.activity.ah.added;

import android.content.Intent;
import android.os.Bundle;

import cn.rallera.cplibrary.util.LogUtils;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.model.params.JsPreComParamsBean;
import com.bribeno.cartrading.ui.activity.js.BuyerPInfoSubmitActivity;

/**
 * 安徽预登记买方个人信息录入界面
 **/

public class AhBuyerPInfoSubmitActivity extends BuyerPInfoSubmitActivity {


    /**
     * Builds the bean from the inherited orderId and buyUserId plus the jksfrsfzhm argument, which
     * is stored as the buyer rlsb value. Save type "2" and the alter extra match the company-buyer
     * screen.
     */
    @Override
    protected void goToContract(String jksfrsfzhm) {
        Intent intent = new Intent();
        JsPreComParamsBean bean = new JsPreComParamsBean();
        bean.setMmbYOrder_id(orderId);
        bean.setMmbYBuyUserInfo_rlsb(jksfrsfzhm);
        bean.setMmbYBuyUserInfo_id(buyUserId);
        bean.setUserSavetype("2");
        // The company-buyer screen never sets this field, so only this personal path carries the
        // buyer's agent choice to the contract screen.
        bean.setMmbYBuyUserInfo_usedAgent(agentType);
        intent.putExtra("alter", true);
        intent.putExtra("bean", bean);
        openActivityWithIntent(intent, AhPreliminaryContractActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.log("", "AhBuyerPInfoSubmitActivity:onCreate");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ah_buyer_p_info_submit;
    }

    @Override
    protected BaseActivity getSelf() {
        return this;
    }

}
