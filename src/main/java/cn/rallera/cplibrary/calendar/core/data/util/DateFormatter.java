package cn.rallera.cplibrary.calendar.core.data.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化
 */
public class DateFormatter {

    /**
     * 按 pattern 格式化，例如 format(date, "yyyy年MM月") 为 "2024年03月"；date 为 null 时返回 ""
     */
    public static String format(Date date, String pattern) {
        // A new SimpleDateFormat is built on each call because instances are not thread-safe.
        // Locale.CHINA keeps month and weekday names the same on every device locale.
        return date == null ? "" : new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }
}
