/*
 * Wraps the push SDK: initJPush turns debug mode on for every environment except RELEASE before
 * initialising the SDK, and getRegistrationId returns the SDK's device registration id.
 */
package com.bribeno.cartrading.util.jpush;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;
import cn.rallera.cplibrary.util.LogUtils;

import com.bribeno.cartrading.common.AppConfig;
import com.bribeno.cartrading.common.EnvType;

public class JPushUtil {


    public static String getRegistrationId(Context context){
        return JPushInterface.getRegistrationID(context);
    }

    public static void initJPush(Context context){
        JPushInterface.setDebugMode(AppConfig.environment!= EnvType.RELEASE);
        JPushInterface.init(context);
        LogUtils.info("","initJPush=");
    }
}
