/*
 * Thin wrappers over android.util.Log that all pass through one static switch, enabled, and one
 * tag fallback. The log and error overloads that take a caller prefix the message with a name
 * built by withCaller. logFormat fills "{}" placeholders and logs at debug level under the default
 * tag.
 */
package cn.rallera.cplibrary.util;

import android.text.TextUtils;
import android.util.Log;

/**
 * 日志工具。tag 为空时使用默认 tag；带 caller 参数的方法在消息前加上调用者的类名。
 */
public class LogUtils {

    /**
     * Used whenever the tag passed in is null or empty (see tagOf).
     */
    private static final String DEFAULT_TAG = "cplibrary";
    /** 关闭后不再输出任何日志 */
    public static boolean enabled = true;

    public static void log(String tag, String msg) {
        debug(tag, msg);
    }

    public static void log(String tag, Object caller, String msg) {
        debug(tag, withCaller(caller, msg));
    }

    public static void debug(String tag, String msg) {
        // String.valueOf turns a null message into the text "null".
        if (enabled) Log.d(tagOf(tag), String.valueOf(msg));
    }

    public static void info(String tag, String msg) {
        if (enabled) Log.i(tagOf(tag), String.valueOf(msg));
    }

    public static void warn(String tag, String msg) {
        if (enabled) Log.w(tagOf(tag), String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        if (enabled) Log.e(tagOf(tag), String.valueOf(msg));
    }

    public static void error(String tag, Object caller, String msg) {
        error(tag, withCaller(caller, msg));
    }

    /**
     * 按顺序用参数替换消息中的 "{}"，例如 logFormat("path:{}", "/a") 输出 "path:/a"
     */
    public static void logFormat(String format, Object... args) {
        StringBuilder sb = new StringBuilder();
        int from = 0;
        int argIndex = 0;
        int at;
        // The loop ends when there are no more placeholders or no more arguments. For example,
        // logFormat("a{}b{}", 1) gives "a1b{}", and any extra arguments are dropped.
        while ((at = format.indexOf("{}", from)) >= 0 && args != null && argIndex < args.length) {
            sb.append(format, from, at).append(args[argIndex++]);
            from = at + 2;
        }
        sb.append(format.substring(from));
        // A null tag means the message is logged under DEFAULT_TAG.
        debug(null, sb.toString());
    }

    private static String tagOf(String tag) {
        return TextUtils.isEmpty(tag) ? DEFAULT_TAG : tag;
    }

    private static String withCaller(Object caller, String msg) {
        if (caller == null) return msg;
        // A Class gives its simple name, text is used as is, and any other object gives the simple
        // name of its class. Anonymous classes have an empty simple name.
        String name = caller instanceof Class ? ((Class<?>) caller).getSimpleName()
                : caller instanceof CharSequence ? caller.toString() : caller.getClass().getSimpleName();
        // An empty name, such as from an anonymous class, leaves the message without a prefix.
        return TextUtils.isEmpty(name) ? msg : name + ": " + msg;
    }
}
