/*
 * Shows a message through MessageUtils with a callback that ignores the result, so callers pass
 * only the text.
 */
package com.bribeno.cartrading.helper;

import cn.rallera.cplibrary.util.MessageUtils;

public class ToastHelper {

    public static void showToast(String info) {
        MessageUtils.show(info, new MessageUtils.Callback() {
            @Override
            public void onResult(int resId) {
                // 回调结果无需处理
            }
        });
    }
}
