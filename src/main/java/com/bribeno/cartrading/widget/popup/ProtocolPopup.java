/*
 * Centered popup that shows the agreement text, with two tappable agreement names and a
 * confirm/cancel pair. onCreate fills the text through setProtocolText, which turns each name into
 * a ClickableSpan that opens its web page through the hosting BaseActivity. Confirm stores
 * KEY_GREE_PROTOCOL as true with SpUtils and then calls AppHelper.checkUpdateAndRegisterPush.
 * Cancel finishes the hosting activity. Both buttons dismiss the popup first, but only when
 * autoDismiss is set.
 */
package com.bribeno.cartrading.widget.popup;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.rallera.cplibrary.util.SpUtils;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.common.AppConfig;
import com.bribeno.cartrading.helper.AppHelper;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class ProtocolPopup extends CenterPopupView {
    /**
     * Held as BaseActivity, not a plain Context, because the buttons call finish on it and the
     * spans call openWebPage on it.
     */
    public BaseActivity activity;

    public ProtocolPopup(@NonNull BaseActivity context) {
        super(context);
        activity = context;
        addInnerContent();
    }

    @Override
    protected int getPopupWidth() {
        // Width is three quarters of the window width.
        return (int) (XPopupUtils.getWindowWidth(getContext()) * 0.75f);
    }

    @Override
    protected int getMaxHeight() {
        // Height is capped at half of the window height.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * 0.5f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_protocol;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        applyTheme();
        TextView tvContent = findViewById(R.id.tv_content);
        TextView tvConfirm = findViewById(R.id.tv_confirm);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        setProtocolText(tvContent);
        tvConfirm.setOnClickListener(v -> {
            if (popupInfo.autoDismiss) {
                dismiss();
            }
            // The flag is written before the update and push call, so it is already stored when
            // that helper runs.
            SpUtils.put(activity, "KEY_GREE_PROTOCOL", true);
            AppHelper.checkUpdateAndRegisterPush(activity);
        });
        tvCancel.setOnClickListener(v -> {
            if (popupInfo.autoDismiss) {
                dismiss();
            }
            activity.finish();
        });
    }


    private void setProtocolText(final TextView textView) {

        //显示协议
        String contentStart = activity.getResources().getString(R.string.protocol_txt_start);  //协议前的文字
        String contentEnd = activity.getResources().getString(R.string.protocol_txt_end); //协议后的文字
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        spannable.append(contentStart + "《用户隐私协议》和《使用协议》" + contentEnd);   //拼接字符串，中间是协议名称

        //对协议添加点击事件，8 为《用户隐私协议》的长度，6 为《使用协议》的长度
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // A transparent highlight hides the tap highlight that LinkMovementMethod would
                // otherwise draw over the span.
                textView.setHighlightColor(getResources().getColor(R.color.transparent));
                activity.openWebPage("用户隐私协议", AppConfig.registProtocolUrl);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Keeps the default link styling from super and only replaces its color.
                ds.setColor(Color.parseColor("#2457E2"));
            }
        }, contentStart.length(), contentStart.length() + 8, 0);
        // The second span starts one character past the end of the first, which skips the single
        // joining character between the names. With a contentStart of 10 characters, the spans
        // cover 10 to 18 and 19 to 25.
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                textView.setHighlightColor(getResources().getColor(R.color.transparent));
                activity.openWebPage("使用协议", AppConfig.useProtocolUrl);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#2457E2"));
            }

        }, contentStart.length() + 8 + 1, contentStart.length() + 8 + 1 + 6, 0);
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannable, TextView.BufferType.SPANNABLE);
    }
}
