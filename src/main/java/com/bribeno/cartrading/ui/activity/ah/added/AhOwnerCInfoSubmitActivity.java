/*
 * Company-seller entry screen that runs the inherited seller form with its own layout. When
 * jumpToContract is called, it packs the order and seller ids into a JsPreComParamsBean and sends
 * them to AhPreliminaryContractActivity with the alter flag set.
 */
package com.bribeno.cartrading.ui.activity.ah.added;

import android.content.Intent;
import android.os.Bundle;

import cn.rallera.cplibrary.util.LogUtils;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.model.nj.NjPreCommitBean;
import com.bribeno.cartrading.model.params.JsPreComParamsBean;
import com.bribeno.cartrading.ui.activity.js.OwnerCInfoSubmitActivity;

/**
 * 安徽卖方企业信息录入界面
 **/

public class AhOwnerCInfoSubmitActivity extends OwnerCInfoSubmitActivity {


    /**
     * The jksfrsfzhm argument is stored as the seller rlsb value next to the inherited orderId and
     * sellUserId. Save type "2" and alter=true mirror the buyer screens, so the contract screen
     * gets the same flags whichever party's form led there.
     */
    @Override
    public void jumpToContract(String jksfrsfzhm) {
        Intent intent = new Intent();
        NjPreCommitBean bean = new JsPreComParamsBean();
        bean.setMmbYOrder_id(orderId);
        bean.setMmbYSellUserInfo_rlsb(jksfrsfzhm);
        bean.setMmbYSellUserInfo_id(sellUserId);
        bean.setUserSavetype("2");
        intent.putExtra("alter", true);
        intent.putExtra("bean", bean);
        openActivityWithIntent(intent, AhPreliminaryContractActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.log("", "AhOwnerCInfoSubmitActivity:onCreate");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ah_owner_c_info_submit;
    }

    @Override
    protected BaseActivity getSelf() {
        return this;
    }

}
