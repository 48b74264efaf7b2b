/*
 * Abstract base for the Ah preliminary submit screens that keeps all inherited behaviour and only
 * writes a debug log line after the parent's onCreate has finished.
 */
package com.bribeno.cartrading.ui.activity.ah.added;

import android.os.Bundle;

import cn.rallera.cplibrary.util.LogUtils;

import com.bribeno.cartrading.ui.activity.js.BasePreliminarySubmitActivity;

public abstract class AhBasePreliminarySubmitActivity extends BasePreliminarySubmitActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.log("", "AhBasePreliminarySubmitActivity:onCreate");
    }

}
