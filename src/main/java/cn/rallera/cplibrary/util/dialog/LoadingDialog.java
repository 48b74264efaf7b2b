/*
 * Manages one app-wide loading dialog through static fields, so any show replaces or updates the
 * single instance and dismiss closes it from anywhere. It also builds plain bottom and center
 * dialogs through one shared createDialog, and AlertDialogBuilder uses the center variant to lay
 * out a title, message and two-button alert in code. Views are created without XML, with sizes
 * converted from dp by DensityUtils.
 */
package cn.rallera.cplibrary.util.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.rallera.cplibrary.util.DensityUtils;
import cn.rallera.cplibrary.util.timer.TimeUtils;

/**
 * 加载中对话框（全局只有一个，show/dismiss 为静态调用），以及底部、居中对话框和提示对话框的创建
 */
public class LoadingDialog {

    /**
     * Shared by show, setLoadingText and dismiss. loadingText belongs to the dialog currently
     * stored in loadingDialog.
     */
    private static Dialog loadingDialog;
    private static TextView loadingText;

    /**
     * 显示加载框，message 为空时只显示转圈。已在同一页面显示时只更新文字。
     * 页面已关闭时不显示。
     */
    public static void show(Context context, String message) {
        // A finishing activity is skipped because showing a window over it can fail. Non-activity
        // contexts are not checked.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        // Reference equality on the context: only the same context that built the visible dialog
        // reuses it. Any other context gets a new dialog.
        if (loadingDialog != null && loadingDialog.isShowing() && loadingDialog.getContext() == context) {
            setLoadingText(message);
            return;
        }
        // Any previous loading dialog, even one from another page, is closed before the new one is
        // built, so at most one is stored.
        dismiss();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int padding = DensityUtils.dp2px(context, 16);
        layout.setPadding(padding, padding, padding, padding);
        layout.setMinimumWidth(DensityUtils.dp2px(context, 100));
        GradientDrawable bg = new GradientDrawable();
        // 0xCC alpha gives a black background that is about 80% opaque.
        bg.setColor(0xCC000000);
        bg.setCornerRadius(DensityUtils.dp2px(context, 8));
        layout.setBackground(bg);
        layout.addView(new ProgressBar(context));
        loadingText = new TextView(context);
        loadingText.setTextColor(Color.WHITE);
        loadingText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        loadingText.setPadding(0, DensityUtils.dp2px(context, 8), 0, 0);
        layout.addView(loadingText);
        // Must come after loadingText is assigned above, since setLoadingText writes to that
        // field.
        setLoadingText(message);

        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        // The back key can close the loader, but taps outside cannot. Cancelling this way leaves
        // loadingDialog set until dismiss or the next show.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setDimAmount(0.2f);
        }
        // The static field is set before show so a dismiss triggered during show still finds it.
        loadingDialog = dialog;
        dialog.show();
    }

    /**
     * Assumes show has already created loadingText. An empty or null message hides the text so
     * only the spinner shows.
     */
    private static void setLoadingText(String message) {
        loadingText.setText(message);
        loadingText.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
    }

    public static void dismiss() {
        // The field is cleared before dismissing, so the reference is dropped even if dismiss
        // throws.
        Dialog dialog = loadingDialog;
        loadingDialog = null;
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException e) {
                // 所在页面已销毁，窗口已不在
            }
        }
    }

    /**
     * 贴在屏幕底部、占满宽度的对话框（未显示）；cancelable 为 true 时返回键和点外部可关闭
     */
    public static Dialog createBottomDialog(Context context, boolean cancelable, View view) {
        // Full width, with height wrapping the view.
        return createDialog(context, cancelable, view, Gravity.BOTTOM, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * 居中的对话框（未显示）；cancelable 为 true 时返回键和点外部可关闭
     */
    public static Dialog createCenterDialog(Context context, boolean cancelable, View view) {
        // Both width and height wrap the view.
        return createDialog(context, cancelable, view, Gravity.CENTER, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * requestWindowFeature must come before setContentView, because Android rejects feature
     * requests once content is added.
     */
    private static Dialog createDialog(Context context, boolean cancelable, View view, int gravity, int width) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent background lets the content view's own shape show. The window
            // attributes then set gravity, width and a wrapped height.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(gravity);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = width;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
        return dialog;
    }

    /**
     * 提示对话框的按钮回调：确定调用 onConfirm，取消（按钮或返回键）调用 cancel
     */
    public interface ConfirmListener {
        void onConfirm();

        void cancel();
    }

    /**
     * 只有确定按钮的提示对话框：设置为监听器时取消按钮隐藏
     */
    public interface OnConfirmListener extends ConfirmListener {
        @Override
        default void cancel() {
        }
    }

    /**
     * 提示对话框：设置好标题、内容、按钮后 build() 创建并显示，再用 setConfirmListener 接收按钮事件。
     * 1 秒内再次 build（TimeUtils 防抖开启时）不会重复弹出。
     */
    public static class AlertDialogBuilder {
        /**
         * Builds the alert in code, shows it, and sends button events to listener, which is read
         * when a button is pressed.
         */
        private final Activity activity;
        private String title;
        private CharSequence message;
        private String cancelText = "取消";
        private String confirmText = "确定";
        private int titleSize = 18;
        private int messageSize = 15;
        private int buttonSize = 16;
        private int messageColor = 0xFF333333;
        private int messageGravity = Gravity.CENTER;
        private boolean cancelable = true;
        private ConfirmListener listener;
        /**
         * Together with cancelButton and buttonDivider, these are set only by build. They stay
         * null if build returned early.
         */
        private Dialog dialog;
        private View cancelButton;
        private View buttonDivider;

        private AlertDialogBuilder(Activity activity) {
            this.activity = activity;
        }

        public static AlertDialogBuilder create(Activity activity) {
            return new AlertDialogBuilder(activity);
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setMessage(CharSequence message) {
            this.message = message;
        }

        public void setCancelText(String cancelText) {
            this.cancelText = cancelText;
        }

        public void setConfirmText(String confirmText) {
            this.confirmText = confirmText;
        }

        /** 单位 sp */
        public void setTitleSize(int titleSize) {
            this.titleSize = titleSize;
        }

        /** 单位 sp */
        public void setMessageSize(int messageSize) {
            this.messageSize = messageSize;
        }

        /** 单位 sp */
        public void setButtonSize(int buttonSize) {
            this.buttonSize = buttonSize;
        }

        public void setMessageColor(int messageColor) {
            this.messageColor = messageColor;
        }

        public void setMessageGravity(int messageGravity) {
            this.messageGravity = messageGravity;
        }

        public void setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
        }

        /**
         * 创建并显示对话框
         */
        public AlertDialogBuilder build() {
            // If the activity is finishing or TimeUtils.isThrottled() is true, nothing is created.
            // setConfirmListener is still harmless then, because cancelButton stays null.
            if (activity.isFinishing() || TimeUtils.isThrottled()) {
                return this;
            }
            Context ctx = activity;
            int pad = DensityUtils.dp2px(ctx, 20);
            LinearLayout root = new LinearLayout(ctx);
            root.setOrientation(LinearLayout.VERTICAL);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.WHITE);
            bg.setCornerRadius(DensityUtils.dp2px(ctx, 10));
            root.setBackground(bg);
            // The minimum width is 75% of the screen width. On a 1080 px wide screen that is
            // (int)(1080 × 0.75) = 810 px.
            root.setMinimumWidth((int) (ctx.getResources().getDisplayMetrics().widthPixels * 0.75f));

            if (!TextUtils.isEmpty(title)) {
                TextView titleView = new TextView(ctx);
                titleView.setText(title);
                titleView.setTextColor(0xFF333333);
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSize);
                titleView.setTypeface(Typeface.DEFAULT_BOLD);
                titleView.setGravity(Gravity.CENTER);
                titleView.setPadding(pad, pad, pad, 0);
                root.addView(titleView);
            }
            TextView messageView = new TextView(ctx);
            messageView.setText(message);
            messageView.setTextColor(messageColor);
            messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, messageSize);
            messageView.setGravity(messageGravity);
            messageView.setPadding(pad, pad, pad, pad);
            root.addView(messageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            View line = new View(ctx);
            line.setBackgroundColor(0xFFE5E5E5);
            // A 1 px grey line divides the message from the buttons.
            root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            LinearLayout buttons = new LinearLayout(ctx);
            buttons.setOrientation(LinearLayout.HORIZONTAL);
            int buttonHeight = DensityUtils.dp2px(ctx, 48);
            TextView cancel = button(ctx, cancelText, 0xFF666666);
            TextView confirm = button(ctx, confirmText, 0xFF2457E2);
            // Each button gets weight 1 and zero width, so they split the row equally beside the 1
            // px divider.
            buttons.addView(cancel, new LinearLayout.LayoutParams(0, buttonHeight, 1));
            buttonDivider = new View(ctx);
            buttonDivider.setBackgroundColor(0xFFE5E5E5);
            buttons.addView(buttonDivider, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
            buttons.addView(confirm, new LinearLayout.LayoutParams(0, buttonHeight, 1));
            root.addView(buttons);
            // Kept so applyListenerStyle can hide the cancel button and its divider later.
            cancelButton = cancel;

            // cancelable controls both the back key and outside taps.
            dialog = createCenterDialog(ctx, cancelable, root);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // cancel(), unlike dismiss, fires the OnCancelListener below, so the button,
                    // the back key and outside taps all reach listener.cancel.
                    dialog.cancel();
                }
            });
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // dismiss does not trigger the cancel listener, so confirming calls only
                    // onConfirm.
                    dialog.dismiss();
                    if (listener != null) listener.onConfirm();
                }
            });
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface d) {
                    // listener is read when the event happens, so a listener set after build is
                    // still called.
                    if (listener != null) listener.cancel();
                }
            });
            dialog.show();
            // Applies the style for a listener that was set before build, when the buttons did not
            // exist yet.
            applyListenerStyle();
            return this;
        }

        private TextView button(Context ctx, String text, int color) {
            TextView button = new TextView(ctx);
            button.setText(text);
            button.setTextColor(color);
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonSize);
            button.setGravity(Gravity.CENTER);
            return button;
        }

        public void setConfirmListener(ConfirmListener listener) {
            this.listener = listener;
            // Calling this after build updates the buttons already shown.
            applyListenerStyle();
        }

        private void applyListenerStyle() {
            if (cancelButton != null) {
                // An OnConfirmListener means a confirm-only alert, so the cancel button and its
                // divider are GONE. Any other listener, or none, shows them.
                int visibility = listener instanceof OnConfirmListener ? View.GONE : View.VISIBLE;
                cancelButton.setVisibility(visibility);
                buttonDivider.setVisibility(visibility);
            }
        }
    }
}
