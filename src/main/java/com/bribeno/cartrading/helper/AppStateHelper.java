/*
 * Depends on BaseActivity adding and removing every page in ActivityStack; an empty stack reads as
 * not running.
 */
package com.bribeno.cartrading.helper;

import cn.rallera.cplibrary.util.ActivityStack;

/**
 * 应用运行状态：页面栈中还有页面即视为正在运行
 */
public class AppStateHelper {

    public static boolean isAppRunning() {
        return ActivityStack.getInstance().currentActivity() != null;
    }
}
