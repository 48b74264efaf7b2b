/*
 * Entry screen of the Ah preliminary flow that routes its two buttons. ll_add starts a new
 * preliminary order through AppHelper.checkCityCertAndOpen, with a target that depends on
 * isDialogAllowed. ll_query opens the record list.
 */
package com.bribeno.cartrading.ui.activity.ah.added;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import cn.rallera.cplibrary.util.LogUtils;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.helper.AppHelper;
import com.bribeno.cartrading.ui.activity.common.PolicySuggestActivity;
import com.bribeno.cartrading.ui.activity.js.PreliminaryActivity;

public class AhPreliminaryActivity extends PreliminaryActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.log("", "AhPreliminaryActivity:onCreate");
    }

    @Override
    @OnClick({R.id.ll_add, R.id.ll_query})
    public void onViewClicked(View v) {
        // When isDialogAllowed returns false, the add button opens PolicySuggestActivity instead
        // of the progress screen and returns early. Both targets go through the city certificate
        // check, while the record list is opened directly without it.
        switch (v.getId()) {
            case R.id.ll_add:
                if(!isDialogAllowed()){
                    AppHelper.checkCityCertAndOpen(getSelf(), PolicySuggestActivity.class, null);
                    return;
                }
                AppHelper.checkCityCertAndOpen(getSelf(), AhPreliminaryProgressActivity.class, null);
                break;
            case R.id.ll_query:
                openActivity(AhPreliminaryRecordActivity.class);
                break;
        }
    }

}
