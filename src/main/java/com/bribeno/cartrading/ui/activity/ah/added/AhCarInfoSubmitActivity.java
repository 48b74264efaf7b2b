/*
 * Vehicle entry screen that keeps the inherited form logic and replaces only how rows reach the
 * car list. Both hooks turn a car data bean into rows through RvTextBean.getCarInfoFromBean. They
 * append those rows with RvTextBean.addCarInfo, using the config from prepareFaceLiveConfig, and
 * then redraw rvCar.
 */
package com.bribeno.cartrading.ui.activity.ah.added;

import android.os.Bundle;

import cn.rallera.cplibrary.util.LogUtils;

import com.bribeno.cartrading.model.RvTextBean;
import com.bribeno.cartrading.model.VehicleLicenseDetailBean;
import com.bribeno.cartrading.model.YOrderBean;
import com.bribeno.cartrading.ui.activity.js.CarInfoSubmitActivity;

/**
 * 安徽车辆信息录入
 **/

public class AhCarInfoSubmitActivity extends CarInfoSubmitActivity {


    /**
     * 从车辆信息回填车辆
     */
    @Override
    protected void fillCarInfoFromLicense(VehicleLicenseDetailBean bean) {
        // License data is read through bean.getData(), so the detail bean must carry its data part
        // before rows can be built.
        RvTextBean.addCarInfo(this, RvTextBean.getCarInfoFromBean(bean.getData()),
                prepareFaceLiveConfig());
        // A full notifyDataSetChanged is used because addCarInfo receives the activity rather than
        // the adapter, and no row positions are known here.
        rvCar.getAdapter().notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.log("", "AhCarInfoSubmitActivity:onCreate");
    }

    @Override
    protected void addCarInfoRows(YOrderBean.DataBean.MmbYCarInfoBean bean) {
        RvTextBean.addCarInfo(this, RvTextBean.getCarInfoFromBean(bean), prepareFaceLiveConfig());
        rvCar.getAdapter().notifyDataSetChanged();
    }

}
