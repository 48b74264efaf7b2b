/*
 * Builds the placeholder view that a StateLayout shows when a screen has nothing to display. It
 * picks an image, a main line and a second line of text from an EmptyType, and for some types it
 * wires a tap to the caller's OnRetryListener. createEmptyView hands off to
 * createEmptyViewWithMessage with no message. That method inflates and fills the layout, gives it
 * to the StateLayout when one is passed, and returns it. clear switches the same StateLayout back
 * to its normal content.
 */
package com.bribeno.cartrading.helper;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.widget.statelayout.StateLayout;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.base.BaseActivity;

/**
 * 通用空布局展示的帮助类
 */
public class EmptyStateHelper {

    /**
     * Run when the user taps the retry area or the claim button, so one callback serves both the
     * reload and the claim action.
     */
    public interface OnRetryListener {
        void onRetry();
    }

    public enum EmptyType {
        /**
         * 网络断开，点击屏幕重新加载
         */
        TYPE_NO_NET,
        /**
         * 服务器超时，点击屏幕重新加载
         */
        TYPE_TIME_OUT,
        /**
         * 服务器异常，点击屏幕重新加载
         */
        TYPE_BAD_SERVER,
        /**
         * 暂无数据
         */
        TYPE_OTHER,
        /**
         * TYPE_ORDER and TYPE_INFO have no case in createEmptyViewWithMessage, so they reach
         * default: no image is set and the main text is empty unless a message is passed.
         */
        TYPE_ORDER,
        TYPE_INFO,
        /**
         * 初记录
         */
        TYPE_PRE_RECORD,
        /**
         * 经纪人列表
         */
        TYPE_BROKER_LIST,
    }

    /**
     * Reverses createEmptyViewWithMessage by showing the layout's content again; unlike that
     * method, it needs a non-null layout.
     */
    public static void clear(StateLayout stateLayout) {
        stateLayout.showContent();
    }

    public static View createEmptyView(BaseActivity baseActivity, StateLayout stateLayout, EmptyType emptyType,
                                       OnRetryListener listener) {
        // A null message means the type's built-in text is used.
        return createEmptyViewWithMessage(baseActivity, stateLayout, emptyType, null, listener);
    }

    public static View createEmptyViewWithMessage(BaseActivity baseActivity,
                                                  StateLayout stateLayout,
                                                  EmptyType emptyType,
                                                  String message,
                                                  final OnRetryListener listener) {
        // Inflated with no parent, so a fresh view is made on each call and root attributes that
        // need a parent are not applied.
        View view = LayoutInflater.from(baseActivity).inflate(R.layout.include_empty, null);
        View emptyParent = view.findViewById(R.id.root);
        ImageView iv = (ImageView) view.findViewById(R.id.iv_empty);
        TextView tv = (TextView) view.findViewById(R.id.tv_empty);
        TextView tv1 = (TextView) view.findViewById(R.id.tv_empty1);
        Button button = (Button) view.findViewById(R.id.btn_empty);
        // Hidden first, so only the TYPE_BROKER_LIST case with a listener shows it.
        button.setVisibility(View.GONE);
        // Both lines default to empty for types that set no text; only TYPE_NO_NET fills the
        // second line.
        String info = "";
        String info1 = "";
        switch (emptyType) {
            case TYPE_NO_NET:
                iv.setImageResource(R.drawable.ic_state_no_network);
                // Without a listener no click handler is set, so a tap does nothing despite the
                // reload hint in the text.
                if (listener != null) {
                    emptyParent.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!StringUtils.isEmpty(listener)) {
                                listener.onRetry();
                            }
                        }
                    });
                }
                info = "哎呀，网络断开了~";
                info1 = "建议检查网络后,点击屏幕\n重新加载";
                break;
            // Same tap-anywhere retry as TYPE_NO_NET, but with only the main line of text.
            case TYPE_TIME_OUT:
                iv.setImageResource(R.drawable.ic_state_time_out);
                if (listener != null) {
                    emptyParent.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!StringUtils.isEmpty(listener)) {
                                listener.onRetry();
                            }
                        }
                    });
                }
                info = "糟糕，服务器失联了~";
                break;
            case TYPE_BAD_SERVER:
                iv.setImageResource(R.drawable.ic_state_error);
                if (listener != null) {
                    emptyParent.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!StringUtils.isEmpty(listener)) {
                                listener.onRetry();
                            }
                        }
                    });
                }
                // The text matches TYPE_TIME_OUT except for the trailing period; the image
                // differs.
                info = "糟糕，服务器失联了~.";
                break;
            // No listener is attached for this type or TYPE_PRE_RECORD, so these states cannot be
            // retried by a tap.
            case TYPE_OTHER:
                iv.setImageResource(R.drawable.ic_state_empty);
                info = "暂无数据";
                break;
            case TYPE_PRE_RECORD:
                iv.setImageResource(R.drawable.empty_prelinary_record);
                info = "您暂无可查询的业务";
                break;
            // Shares the TYPE_PRE_RECORD image, but the listener goes on a visible button instead
            // of the whole area, so taps elsewhere do nothing.
            case TYPE_BROKER_LIST:
                iv.setImageResource(R.drawable.empty_prelinary_record);
                if (listener != null) {
                    button.setVisibility(View.VISIBLE);
                    button.setBackgroundResource(R.drawable.shape_bgmain_c5);
                    button.setTextColor(baseActivity.getResources().getColor(R.color.white));
                    button.setText("去申领");
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!StringUtils.isEmpty(listener)) {
                                listener.onRetry();
                            }
                        }
                    });
                }
                info = "您还未领取二手车商证～";
                break;
            default:
                break;
        }
        // A message that StringUtils does not treat as empty replaces the type's text. For
        // example, TYPE_OTHER with message "X" shows "X" instead of the default. The second line
        // is never overridden.
        tv.setText(StringUtils.isEmpty(message) ? info : message);
        tv1.setText(info1);
        // With a null layout the view is only returned, and the caller places it.
        if (stateLayout != null) {
            stateLayout.showCustomView(view);
        }
        return view;
    }
}
