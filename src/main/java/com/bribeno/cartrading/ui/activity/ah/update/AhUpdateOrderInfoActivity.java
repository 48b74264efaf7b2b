/*
 * Edits an existing order and routes each kind of change to an Ah screen. Car edits open
 * AhUpdateCarInfoActivity for orderId. A bottom-list dialog chooses how the buyer is handled:
 * either a server-side buyer change followed by the matching submit screen, or direct editing of
 * the current buyer.
 */
package com.bribeno.cartrading.ui.activity.ah.update;

import android.content.Intent;
import android.os.Bundle;

import cn.rallera.cplibrary.util.LogUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;

import com.bribeno.cartrading.common.AppConfig;
import com.bribeno.cartrading.helper.DialogUtils;
import com.bribeno.cartrading.api.CarTradeApi;
import com.bribeno.cartrading.net.base.BaseObserver;
import com.bribeno.cartrading.net.base.BaseResponse;
import com.bribeno.cartrading.ui.activity.ah.added.AhBuyerCInfoSubmitActivity;
import com.bribeno.cartrading.ui.activity.ah.added.AhBuyerPInfoSubmitActivity;
import com.bribeno.cartrading.ui.activity.js.update.JsUpdateOrderInfoActivity;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class AhUpdateOrderInfoActivity extends JsUpdateOrderInfoActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.log("", "AhUpdateOrderInfoActivity:onCreate");
    }

    @Override
    public void openCarInfo() {
        Intent intent = new Intent();
        intent.putExtra(AppConfig.idKey, orderId);
        // Only the order id is passed; the car screen starts from that id.
        openActivityWithIntent(intent, AhUpdateCarInfoActivity.class);
    }

    @Override
    protected void showVerifyModeDialog() {
        // The choices come from the inherited buyerOptions, and the first entry is treated
        // differently from all the others.
        DialogUtils.showBottomListDialog(getSelf(), "请选择校验方式", buyerOptions, new OnSelectListener() {
            @Override
            public void onSelect(int position, String text) {
                // Position 0 calls changeBuyer for the order, then navigateByBuyerType picks
                // AhBuyerPInfoSubmitActivity or AhBuyerCInfoSubmitActivity based on the response.
                if (position == 0) {
                    LoadingDialog.show(getSelf(), "");
                    CarTradeApi.changeBuyer(orderId)
                            .subscribe(new BaseObserver<BaseResponse>(getSelf()) {
                                @Override
                                protected void handleSuccess(BaseResponse data) {
                                    navigateByBuyerType(data, orderId, AhBuyerPInfoSubmitActivity.class, AhBuyerCInfoSubmitActivity.class);
                                }
                            });
                } else {
                    // Any other position opens AhUpdateBuyerInfoActivity with the order id and
                    // buyerIdFirst, without first calling the server.
                    Intent intent = new Intent();
                    intent.putExtra(AppConfig.idKey, orderId);
                    intent.putExtra(AppConfig.buyerIdKey, buyerIdFirst);
                    openActivityWithIntent(intent, AhUpdateBuyerInfoActivity.class);
                }
            }
        });
    }
}
