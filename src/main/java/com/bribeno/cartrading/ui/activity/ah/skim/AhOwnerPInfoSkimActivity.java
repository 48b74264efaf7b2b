/*
 * Shows the owner P info screen exactly as OwnerPInfoSkimActivity does, adding only a log line
 * once the parent's onCreate has finished.
 */
package com.bribeno.cartrading.ui.activity.ah.skim;

import android.os.Bundle;

import cn.rallera.cplibrary.util.LogUtils;

import com.bribeno.cartrading.ui.activity.js.skim.OwnerPInfoSkimActivity;

public class AhOwnerPInfoSkimActivity extends OwnerPInfoSkimActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.log("", "AhOwnerPInfoSkimActivity:onCreate");
    }
}
