/*
 * Handles the getMe response started by AutoFillConfirmListener: an empty result only raises a
 * toast, otherwise the payload goes to fillOwnerCert on the activity held by the listener, after
 * an optional mode switch.
 */
package com.bribeno.cartrading.ui.activity.js.sz_into;

import cn.rallera.cplibrary.util.StringUtils;

import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.model.GetMeBean;
import com.bribeno.cartrading.net.base.BaseObserver;
import com.bribeno.cartrading.ui.activity.nj.NjBasePreliminaryEnterActivity;

class SelfCertCallback extends BaseObserver<GetMeBean> {
    final AutoFillConfirmListener listener;

    SelfCertCallback(AutoFillConfirmListener listener, BaseActivity context) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void handleSuccess(GetMeBean data) {
        if (StringUtils.isEmpty(data,data.getData())){
            listener.activity.showToast("未获取到车商证信息");
            return;
        }
        // Not filling the user's own cert: switch to personal mode and pick the certificate type
        if (!listener.selfCert) {
            listener.activity.setEnterMode(NjBasePreliminaryEnterActivity.OwnerType.PERSONAL);
            // Passing true takes the no-picker path, so in PERSONAL mode the first certificate
            // type is selected automatically.
            listener.activity.loadCertificateTypes(true);
        }
        // Runs for both flag values, after the mode switch when there is one.
        listener.activity.fillOwnerCert(data.getData(), listener.selfCert);
    }
}
