/*
 * Shows the owner C info screen exactly as OwnerCInfoSkimActivity does, adding only a log line
 * once the parent's onCreate has finished.
 */
package com.bribeno.cartrading.ui.activity.ah.skim;

import android.os.Bundle;

import cn.rallera.cplibrary.util.LogUtils;

import com.bribeno.cartrading.ui.activity.js.skim.OwnerCInfoSkimActivity;

public class AhOwnerCInfoSkimActivity extends OwnerCInfoSkimActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.log("", "AhOwnerCInfoSkimActivity:onCreate");
    }
}
