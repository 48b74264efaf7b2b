/*
 * Shows short toasts, with one Toast kept in static fields so that a new message cancels the
 * previous one. The same text shown again within 2000 ms of the last show is dropped.
 */
package cn.rallera.cplibrary.util;

import android.content.Context;
import android.widget.Toast;

/**
 * 短提示。同一条消息 2 秒内只显示一次，新消息会替换正在显示的提示。
 */
public class ToastUtil {

    private static Toast toast;
    private static String lastMessage;
    private static long lastShowTime;

    public static void showToast(Context context, String msg) {
        if (context == null || StringUtils.isEmpty(msg)) {
            return;
        }
        long now = System.currentTimeMillis();
        // If "saved" was shown at t = 1000 ms, "saved" again at t = 2500 is skipped (1500 ≤ 2000),
        // while at t = 3001 it is shown. A different message always shows.
        if (msg.equals(lastMessage) && now - lastShowTime <= 2000) {
            return;
        }
        if (toast != null) {
            // Cancelling first makes the new text replace the old toast at once instead of
            // queueing after it.
            toast.cancel();
        }
        // The application context keeps the static Toast from holding an activity.
        toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        toast.show();
        lastMessage = msg;
        lastShowTime = now;
    }
}
