/*
 * Shows a short toast over the activity that ActivityStack reports as current and reports the
 * result through a callback: 0 when shown and -1 otherwise. The callback runs in both cases.
 */
package cn.rallera.cplibrary.util;

import android.app.Activity;
import android.widget.Toast;

/**
 * 在栈顶页面上提示一条消息
 */
public class MessageUtils {

    /**
     * 有可显示的页面时弹出提示并回调 0；消息为空或没有页面时不提示，回调 -1
     */
    public static void show(String message, Callback callback) {
        Activity activity = ActivityStack.getInstance().currentActivity();
        int result = -1;
        if (activity != null && !StringUtils.isEmpty(message)) {
            // The toast is made from the application context, so it does not hold on to the
            // activity.
            Toast.makeText(activity.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
            result = 0;
        }
        if (callback != null) {
            callback.onResult(result);
        }
    }

    public interface Callback {
        void onResult(int resId);
    }
}
