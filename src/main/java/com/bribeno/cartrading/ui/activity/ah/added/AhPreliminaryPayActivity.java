/*
 * Payment screen that reuses the inherited payment flow. After a successful payment, it opens
 * AhPreliminaryFinishActivity with the order id and plate number, and it broadcasts a LabelHolder
 * event for that order.
 */
package com.bribeno.cartrading.ui.activity.ah.added;

import android.content.Intent;
import android.os.Bundle;

import cn.rallera.cplibrary.util.LogUtils;

import com.bribeno.cartrading.common.AppConfig;
import com.bribeno.cartrading.event.LabelHolder;
import com.bribeno.cartrading.ui.activity.js.PreliminaryPayActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 安徽预登记保证金支付界面
 **/

public class AhPreliminaryPayActivity extends PreliminaryPayActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.log("", "AhPreliminaryPayActivity:onCreate");
    }

    /**
     * The LabelHolder event is posted on the default EventBus right after the finish screen is
     * started. Any subscriber holding this orderId can then react to the completed payment.
     */
    @Override
    protected void onPaySuccess() {
        Intent intent = new Intent();
        intent.putExtra(AppConfig.idKey, orderId);
        intent.putExtra(AppConfig.plateNoKey, plateNo);
        openActivityWithIntent(intent, AhPreliminaryFinishActivity.class);
        EventBus.getDefault().post(new LabelHolder(orderId));
    }
}
