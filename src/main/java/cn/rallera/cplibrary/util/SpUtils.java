/*
 * Reads and writes SharedPreferences through the application context. Each overload without a file
 * name uses DEFAULT_FILE, so NotificationUtils and other callers share one store.
 */
package cn.rallera.cplibrary.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 工具。不指定文件名时都读写同一个默认文件，所以一处写入的值另一处能读到。
 */
public class SpUtils {

    /** 默认的 SharedPreferences 文件名 */
    public static final String DEFAULT_FILE = "cplibrary_sp";

    private static SharedPreferences prefs(Context context, String file) {
        // The application context is used so that passing an activity does not tie the preferences
        // to it. MODE_PRIVATE keeps the file readable only by this app.
        return context.getApplicationContext().getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, boolean value) {
        put(context, DEFAULT_FILE, key, value);
    }

    public static void put(Context context, String file, String key, boolean value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // read straight after this sees the new value.
        prefs(context, file).edit().putBoolean(key, value).apply();
    }

    public static void put(Context context, String key, String value) {
        // String values always go to DEFAULT_FILE. No overload here takes a file name for strings.
        prefs(context, DEFAULT_FILE).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return prefs(context, DEFAULT_FILE).getBoolean(key, defValue);
    }

    public static String getString(Context context, String key, String defValue) {
        return prefs(context, DEFAULT_FILE).getString(key, defValue);
    }
}
