/*
 * Reuses the car-info submit screen to edit the vehicle data of an existing order. loadInitialData
 * locks the top fields and relabels the submit button. onOrderLoaded keeps the order and shows
 * llHcczd only for one city id. submit validates the form and asks for confirmation. submitOrder
 * then sends submitParams through updateCarInfo, and on success it opens JsUpdateSuccessActivity
 * with "from" set to "0" and takes this screen off the stack. Car rows, whether from the order or
 * from a license lookup, go through RvTextBean.modifyCarInfo before the list is redrawn.
 */
package com.bribeno.cartrading.ui.activity.js.update;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import cn.rallera.cplibrary.util.InputUtil;
import cn.rallera.cplibrary.util.ViewUtil;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;

import com.bribeno.cartrading.api.CarTradeApi;
import com.bribeno.cartrading.helper.DialogUtils;
import com.bribeno.cartrading.model.RvTextBean;
import com.bribeno.cartrading.model.VehicleLicenseDetailBean;
import com.bribeno.cartrading.model.YOrderBean;
import com.bribeno.cartrading.net.base.BaseObserver;
import com.bribeno.cartrading.net.base.BaseResponse;
import com.bribeno.cartrading.ui.activity.js.CarInfoSubmitActivity;

public class JsUpdateCarInfoActivity extends CarInfoSubmitActivity {

    /**
     * Set in onOrderLoaded. fillCarInfoFromLicense reads it without a null check, so it must
     * not run before the order arrives.
     */
    YOrderBean.DataBean orderBean;

    @Override
    protected void loadInitialData() {
        super.loadInitialData();
        ViewUtil.setVisible(false, ivTop);
        InputUtil.setEditable(false, new EditText[]{etContentTop, etContentPlateType});
        disableViews(new TextView[]{etContentTop});
        btnSubmit.setText("修改");
    }

    @Override
    protected void submitOrder() {
        LoadingDialog.show(getSelf(), "提交中...");
        CarTradeApi.updateCarInfo(submitParams).subscribe(new BaseObserver<BaseResponse>(getSelf()) {
            @Override
            protected void handleSuccess(BaseResponse response) {
                Intent intent = new Intent();
                // "0" marks the car flow. The success screen treats any value other than "1" as
                // car editing and labels its buttons to match.
                intent.putExtra("from", "0");
                openActivityWithIntent(intent, JsUpdateSuccessActivity.class);
                // Runs after the success screen is started, so this form is taken off the activity
                // stack behind it.
                removeFromStack();
            }
        });
    }

    //检查后 提交
    @Override
    protected void submit() {
        // Logging happens before validation, so rejected attempts are logged too.
        submitParams.logString();

        // An invalid form returns without a dialog. submitOrder runs only from the confirm
        // callback, so nothing is sent unless the user confirms.
        if (!validateForm()) {
            return;
        }
        DialogUtils.createConfirmPopup(getSelf(), "提交",
                "是否不再检查，确定提交信息吗？", "",
                "", null, () -> {
                    submitOrder();
                });
    }

    @Override
    protected void addCarInfoRows(YOrderBean.DataBean.MmbYCarInfoBean mmbYCarInfo) {
        // Overrides the parent's row building. The order's car data goes through modifyCarInfo,
        // and the whole list is redrawn with notifyDataSetChanged.
        RvTextBean.modifyCarInfo(this, RvTextBean.getCarInfoFromBean(mmbYCarInfo));
        rvCar.getAdapter().notifyDataSetChanged();
    }


    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        tvTitle.setText("修改车辆信息");
    }


    @Override
    protected void fillCarInfoFromLicense(VehicleLicenseDetailBean vld) {
        // Car name and plate number from the order overwrite the license lookup's values, so a
        // scanned license can't change them. When the order has no car info, the license values
        // are kept.
        YOrderBean.DataBean.MmbYCarInfoBean mmbYCarInfo = orderBean.getMmbYCarInfo();
        if (mmbYCarInfo != null) {
            vld.getData().setCarName(mmbYCarInfo.getCarName());
            vld.getData().setCarNo(mmbYCarInfo.getCarNo());
        }
        RvTextBean.modifyCarInfo(this, RvTextBean.getCarInfoFromBean(vld.getData()));
        rvCar.getAdapter().notifyDataSetChanged();
    }


    @Override
    protected void onOrderLoaded(YOrderBean.DataBean orderBean) {
        super.onOrderLoaded(orderBean);
        this.orderBean = orderBean;
        // Shown only when the city id equals "320500". A null or any other id hides llHcczd,
        // because equals is called on the literal.
        ViewUtil.setVisible("320500".equals(orderBean.getMmbYOrder().getCityId()), llHcczd);
    }
}
