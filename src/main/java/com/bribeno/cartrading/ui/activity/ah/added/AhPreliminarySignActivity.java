/*
 * Signs a preliminary order and, on finishing, opens the apply-result screen for that order,
 * broadcasts the order id and closes itself.
 */
package com.bribeno.cartrading.ui.activity.ah.added;

import android.content.Intent;
import android.os.Bundle;

import cn.rallera.cplibrary.util.LogUtils;

import com.bribeno.cartrading.common.AppConfig;
import com.bribeno.cartrading.common.OperationType;
import com.bribeno.cartrading.event.LabelHolder;
import com.bribeno.cartrading.ui.activity.js.PreliminarySignActivity;
import com.bribeno.cartrading.ui.activity.workbench.ApplyResultActivity;

import org.greenrobot.eventbus.EventBus;

public class AhPreliminarySignActivity extends PreliminarySignActivity {
    @Override
    protected void finishWithResult(OperationType applyState, String yOrderId) {
        Intent intent = new Intent();
        intent.putExtra("applyState", applyState);
        intent.putExtra(AppConfig.idKey, yOrderId);
        // The province flag is always true on this path.
        intent.putExtra(AppConfig.province, true);
        openActivityWithIntent(intent, ApplyResultActivity.class);
        EventBus.getDefault().post(new LabelHolder(yOrderId));
        removeFromStack();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.log("", "AhPreliminarySignActivity:onCreate");
    }
}
