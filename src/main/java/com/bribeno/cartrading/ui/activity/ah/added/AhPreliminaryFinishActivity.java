/*
 * Success screen that shows the inherited finish screen unchanged and only logs a debug line after
 * the parent's onCreate.
 */
package com.bribeno.cartrading.ui.activity.ah.added;

import android.os.Bundle;

import cn.rallera.cplibrary.util.LogUtils;

import com.bribeno.cartrading.ui.activity.js.PreliminaryFinishActivity;

/**
 * 安徽预登记成功界面
 **/

public class AhPreliminaryFinishActivity extends PreliminaryFinishActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.log("", "AhPreliminaryFinishActivity:onCreate");
    }
}
