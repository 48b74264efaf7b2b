/*
 * Centered popup showing a title and two option texts plus a cancel button, all passed through the
 * constructor and written into the views in onCreate. One onClick handles all three views. It
 * dismisses first, then maps tv_cancel to cancel, tv_content1 to onSubmit and tv_content2 to
 * onRetry on the ZjFillingListener.
 */
package com.bribeno.cartrading.widget.popup;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.helper.DialogUtils;
import com.lxj.xpopup.core.CenterPopupView;

public class ZjFillingPopup extends CenterPopupView implements View.OnClickListener{


    private DialogUtils.ZjFillingListener callBack;

    @Override
    public void onClick(View v) {
        // Dismissal happens for a click on any of the three views, so with no callback set the
        // popup simply closes.
        dismiss();
        switch (v.getId()) {
            case R.id.tv_cancel:
                if (callBack != null) {
                    callBack.cancel();
                }
                break;
            case R.id.tv_content1:
                if (callBack != null) {
                    callBack.onSubmit();
                }
                break;

            case R.id.tv_content2:
                if (callBack != null) {
                    callBack.onRetry();
                }
                break;
        }

    }
    /**
     * Read only in onCreate, so changing these after the popup is created does not update the
     * text.
     */
    String title;
    String content1;
    String content2;

    public ZjFillingPopup(@NonNull BaseActivity context,String title,String content1,String content2)
    {
        super(context);
        this.title=title;
        this.content1=content1;
        this.content2=content2;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_zj_filing;
    }
    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tv_title = findViewById(R.id.tv_title);
        TextView tv_content1 = findViewById(R.id.tv_content1);
        TextView tv_content2 = findViewById(R.id.tv_content2);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        // The three views share this class's onClick, which tells them apart by view id.
        tv_content1.setOnClickListener(this::onClick);
        tv_content2.setOnClickListener(this::onClick);
        tvCancel.setOnClickListener(this::onClick);

        tv_title.setText(title);
        tv_content1.setText(content1);
        tv_content2.setText(content2);
    }

    public void setCallBack(DialogUtils.ZjFillingListener callBack) {
        this.callBack = callBack;
    }

}
