/*
 * Shows the result after an update and handles its two buttons. btn_submit returns to
 * AhUpdateOrderInfoActivity and btn_submit_remote just leaves this screen.
 */
package com.bribeno.cartrading.ui.activity.ah.update;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import cn.rallera.cplibrary.util.ActivityStack;
import cn.rallera.cplibrary.util.LogUtils;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.ui.activity.js.update.JsUpdateSuccessActivity;

public class AhUpdateSuccessActivity extends JsUpdateSuccessActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.log("", "AhUpdateSuccessActivity:onCreate");
    }

    @Override
    @OnClick({R.id.btn_submit, R.id.btn_submit_remote})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // The stack is popped back to the order-edit screen first, and then this screen
                // removes itself.
                ActivityStack.getInstance().popToActivity(AhUpdateOrderInfoActivity.class);
                removeFromStack();
                break;
            // Only this screen is removed; the screens below it stay where they are.
            case R.id.btn_submit_remote:
                removeFromStack();
                break;
        }
    }
}
