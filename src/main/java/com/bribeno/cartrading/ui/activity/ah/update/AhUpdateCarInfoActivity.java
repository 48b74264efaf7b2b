/*
 * Edits a vehicle's information and submits it to the car-info update endpoint, opening
 * AhUpdateSuccessActivity on success. It fills the car rows in the same way whether the data comes
 * from the saved order or from a vehicle-license lookup. In both cases it rebuilds the rows
 * through RvTextBean and then redraws rvCar.
 */
package com.bribeno.cartrading.ui.activity.ah.update;

import android.content.Intent;
import android.os.Bundle;

import cn.rallera.cplibrary.util.LogUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;

import com.bribeno.cartrading.api.CarTradeApi;
import com.bribeno.cartrading.model.RvTextBean;
import com.bribeno.cartrading.model.VehicleLicenseDetailBean;
import com.bribeno.cartrading.model.YOrderBean;
import com.bribeno.cartrading.net.base.BaseObserver;
import com.bribeno.cartrading.net.base.BaseResponse;
import com.bribeno.cartrading.ui.activity.js.update.JsUpdateCarInfoActivity;

public class AhUpdateCarInfoActivity extends JsUpdateCarInfoActivity {

    @Override
    protected void submitOrder() {
        LoadingDialog.show(getSelf(), "提交中...");
        // The inherited submitParams is sent as-is; the success screen opens and this screen
        // leaves the stack only in handleSuccess.
        CarTradeApi.updateCarInfo(submitParams)
                .subscribe(new BaseObserver<BaseResponse>(getSelf()) {
                    @Override
                    protected void handleSuccess(BaseResponse data) {
                        Intent intent = new Intent();
                        // "from" is "0" on this car path, while the buyer-info path sends "1".
                        intent.putExtra("from", "0");
                        openActivityWithIntent(intent, AhUpdateSuccessActivity.class);
                        removeFromStack();
                    }
                });
    }

    @Override
    protected void addCarInfoRows(YOrderBean.DataBean.MmbYCarInfoBean data) {
        // The order's car-info bean is turned into rows and then applied through modifyCarInfo.
        RvTextBean.modifyCarInfo(this, RvTextBean.getCarInfoFromBean(data));
        // notifyDataSetChanged redraws every row of rvCar, so any change modifyCarInfo makes to
        // those rows becomes visible.
        rvCar.getAdapter().notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.log("", "AhUpdateCarInfoActivity:onCreate");
    }

    @Override
    protected void fillCarInfoFromLicense(VehicleLicenseDetailBean data) {
        // The license response is unwrapped with getData before it is converted, so it goes
        // through the same row builder that the order bean uses.
        RvTextBean.modifyCarInfo(this, RvTextBean.getCarInfoFromBean(data.getData()));
        rvCar.getAdapter().notifyDataSetChanged();
    }
}
