/*
 * Shows centred toasts with a custom one-line layout and suppresses repeats. The same message is
 * not shown again within 2 seconds of its last display. A different message cancels the current
 * toast and replaces it at once. All state sits in static fields shared across the app.
 */
package com.bribeno.cartrading.helper;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.base.BaseApplication;

public class ToastUtil {
    private static Toast toast;
    /**
     * Updated only when a different message replaces the current one; the first toast leaves it
     * null.
     */
    private static String lastMessage;
    //计时
    private static long lastShowTime = 0;//上次显示的时间
    private static long nowTime;

    /**
     * Builds the toast and shows it immediately, also storing it in the static field.
     */
    private static Toast makeToast(String msg) {
        LayoutInflater inflate = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View toastView = inflate.inflate(R.layout.cp_toast_one_word, null);
        TextView tv = (TextView) toastView.findViewById(R.id.tv_toast1);
        tv.setText(msg);
        tv.setGravity(Gravity.CENTER);

        toast = new Toast(getContext());
        toast.setView(toastView);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        return toast;
    }


    public static void showToast(String msg) {
        if (toast == null) {
            toast = makeToast(msg);
            lastShowTime = System.currentTimeMillis();
        } else {
            nowTime = System.currentTimeMillis();
            // msg must be non-null here. E.g. after "A" last showed at t = 0, another "A" at 1500
            // ms is ignored, while one at 2100 ms shows again and restarts the timer.
            if (msg.equals(lastMessage)) {
                if (nowTime - lastShowTime > 2000) {
                    toast.cancel();
                    toast = makeToast(msg);
                    lastShowTime = nowTime;
                }
            } else {
                toast.cancel();
                toast = makeToast(msg);
                lastMessage = msg;
                lastShowTime = nowTime;
            }
        }
    }


    public static Context getContext() {
        return BaseApplication.getContext();
    }
}
