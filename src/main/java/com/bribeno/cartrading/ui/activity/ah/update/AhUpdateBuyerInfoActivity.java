/*
 * Sends the inherited buyerUpdateBean to the buyer-or-owner update endpoint while a loading dialog
 * shows. On success it opens AhUpdateSuccessActivity and drops this screen from the app stack.
 */
package com.bribeno.cartrading.ui.activity.ah.update;

import android.content.Intent;
import android.os.Bundle;

import cn.rallera.cplibrary.util.LogUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;

import com.bribeno.cartrading.api.CarTradeApi;
import com.bribeno.cartrading.net.base.BaseObserver;
import com.bribeno.cartrading.net.base.BaseResponse;
import com.bribeno.cartrading.ui.activity.js.update.JsUpdateBuyerInfoActivity;

public class AhUpdateBuyerInfoActivity extends JsUpdateBuyerInfoActivity {

    @Override
    protected void submitOrder() {
        LoadingDialog.show(getSelf(), "");
        CarTradeApi.updateBuyerOrOwner(buyerUpdateBean)
                .subscribe(new BaseObserver<BaseResponse>(getSelf()) {
                    @Override
                    protected void handleSuccess(BaseResponse data) {
                        Intent intent = new Intent();
                        // "from" is "1" on this buyer path, while the car-info path sends "0".
                        intent.putExtra("from", "1");
                        openActivityWithIntent(intent, AhUpdateSuccessActivity.class);
                        // Removal happens only after the success screen has been opened, and only
                        // in handleSuccess, so a failed request leaves this screen in place.
                        removeFromStack();
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.log("", "AhUpdateBuyerInfoActivity:onCreate");
    }
}
