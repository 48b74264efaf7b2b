/*
 * Centered popup with a single confirm button that runs a RepeatingTimer, built by
 * AppHelper.createStyledCountdown on that button. Tapping the button cancels the timer, dismisses
 * the popup and then calls the ShareListener's onShared if one was set.
 */
package com.bribeno.cartrading.widget.popup;

import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.rallera.cplibrary.util.timer.RepeatingTimer;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.helper.AppHelper;
import com.bribeno.cartrading.helper.DialogUtils;
import com.lxj.xpopup.core.CenterPopupView;

public class RemotePrePopup extends CenterPopupView {
    private DialogUtils.ShareListener callBack;
    private RepeatingTimer timer;

    public RemotePrePopup(@NonNull BaseActivity context) {
        super(context);
        activity = context;
    }

    /**
     * Package-private, and assigned in the constructor even though it is declared after it.
     */
    BaseActivity activity;

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_remote_pre;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvSure = findViewById(R.id.tv_sure);
        timer = AppHelper.createStyledCountdown(activity, tvSure, "", "确定", 3, false, true,
                new AppHelper.CountdownCallback() {
                    @Override
                    public void end() {

                    }
                });
        timer.start();
        // The timer is cancelled before dismissing so it stops driving the button once the popup
        // closes.
        findViewById(R.id.tv_sure).setOnClickListener(v -> {
            if (timer != null) {
                timer.cancel();
            }
            dismiss();
            if (callBack != null) {
                callBack.onShared();
            }
        });

    }

    public void setCallBack(DialogUtils.ShareListener callBack) {
        this.callBack = callBack;
    }
}
