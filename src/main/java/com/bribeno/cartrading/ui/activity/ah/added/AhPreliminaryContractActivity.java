/*
 * Contract screen that keeps the inherited contract display and changes only where signing
 * happens: the inherited bean is forwarded under "bean" to AhPreliminarySignActivity.
 */
package com.bribeno.cartrading.ui.activity.ah.added;

import android.content.Intent;
import android.os.Bundle;

import cn.rallera.cplibrary.util.LogUtils;

import com.bribeno.cartrading.ui.activity.js.PreliminaryContractActivity;

/**
 * 安徽预登记预登记合同界面
 **/

public class AhPreliminaryContractActivity extends PreliminaryContractActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.log("", "AhPreliminaryContractActivity:onCreate");
    }

    @Override
    protected void openSignActivity() {
        // Only the bean goes into this intent; the alter extra that the entry screens sent is not
        // passed on.
        Intent intent = new Intent();
        intent.putExtra("bean", bean);
        openActivityWithIntent(intent, AhPreliminarySignActivity.class);
    }

}
