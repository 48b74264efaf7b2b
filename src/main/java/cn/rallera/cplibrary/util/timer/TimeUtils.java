/*
 * Small static time helpers: the current epoch milliseconds, a one-second throttle check shared by
 * all callers, and formatting of the current time.
 */
package cn.rallera.cplibrary.util.timer;

import cn.rallera.cplibrary.util.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 时间工具类
 */
public class TimeUtils {

    private static long lastCheckTime;
    /** 防抖，同一时间间隔内不得重复执行*/
    public static boolean throttleEnabled = true;


    public static long currentTime() {
        return System.currentTimeMillis();
    }

    /** 是否防抖 */
    public static boolean isThrottled() {
        if (!throttleEnabled) return false;

        long now = System.currentTimeMillis();
        // With a passing call at time t, a call at t+800 ms is throttled and leaves the window
        // unchanged, while one at t+1200 ms passes and starts a new window.
        if (now - lastCheckTime <= 1000) {
            return true;
        }
        lastCheckTime = now;
        return false;
    }


    /**
     * 获取当前时间 格式化的
     */
    public static String formatNow(String pattern) {
        if (StringUtils.isEmpty(pattern)) {
            pattern = "yyyy-MM-dd HH:mm:ss";
        }
        return new SimpleDateFormat(pattern).format(new Date());
    }
}
