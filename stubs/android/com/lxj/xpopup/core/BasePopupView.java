// Stand-in for XPopup (com.lxj.xpopup), written from this app's calls: a popup is this view holding
// getImplLayoutId() inflated, shown in a Dialog window; onCreate() runs once, on the first show().
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.util.XPopupUtils;

public class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    private Dialog dialog;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
    }

    /** The layout shown in the popup; 0 for none. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Width in pixels; 0 leaves it to the popup kind. */
    protected int getPopupWidth() {
        return 0;
    }

    /** Height cap in pixels; 0 for none. */
    protected int getMaxHeight() {
        return 0;
    }

    /** Called once, on the first show(), after the layout is inflated. */
    protected void onCreate() {
    }

    /** Inflates getImplLayoutId() into this view (once). */
    protected void addInnerContent() {
        if (getChildCount() == 0 && getImplLayoutId() != 0) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
        }
    }

    public BasePopupView show() {
        if (dialog == null) {
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (getParent() instanceof ViewGroup) {
                ((ViewGroup) getParent()).removeView(this);
            }
            dialog.setContentView(this);
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface d) {
                    if (popupInfo.isDestroyOnDismiss && d == dialog) {
                        dialog = null;
                        if (getParent() instanceof ViewGroup) {
                            ((ViewGroup) getParent()).removeView(BasePopupView.this);
                        }
                    }
                }
            });
        }
        if (!created) {
            created = true;
            addInnerContent();
            onCreate();
        }
        applyWindow(dialog.getWindow());
        dialog.setCancelable(popupInfo.isDismissOnBackPressed);
        dialog.setCanceledOnTouchOutside(popupInfo.isDismissOnTouchOutside);
        dialog.show();
        return this;
    }

    /**
     * The Dialog closes at once, with no exit animation, unlike the library, which plays the
     * popup's dismiss animation before it goes.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    public boolean isDismiss() {
        return !isShow();
    }

    private void applyWindow(Window window) {
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (!popupInfo.hasShadowBg) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        // A null popupAnimation, the default, keeps the Dialog window's own animation, unlike the
        // library, which picks an animation by popup kind.
        if (popupInfo.popupAnimation == PopupAnimation.NoAnimation) {
            window.setWindowAnimations(0);
        }
        if (!popupInfo.isRequestFocus) {
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
        if (popupInfo.isClickThrough) {
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        }
        window.setSoftInputMode(popupInfo.isMoveUpToKeyboard
                ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // The popup always goes below the anchor, even when there is too little room there, unlike
        // the library's attached popups, which move above the view in that case.
        if (popupInfo.atView != null) {
            // Under the anchor view.
            int[] location = new int[2];
            popupInfo.atView.getLocationOnScreen(location);
            Rect frame = new Rect();
            popupInfo.atView.getWindowVisibleDisplayFrame(frame);
            lp.width = getPopupWidth() > 0 ? getPopupWidth() : ViewGroup.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.TOP | (popupInfo.isCenterHorizontal ? Gravity.CENTER_HORIZONTAL : Gravity.START);
            lp.x = popupInfo.isCenterHorizontal || lp.width == ViewGroup.LayoutParams.MATCH_PARENT ? 0 : location[0];
            lp.y = location[1] + popupInfo.atView.getHeight() - frame.top;
        } else if (this instanceof BottomPopupView) {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.BOTTOM;
        } else {
            lp.width = getPopupWidth() > 0 ? getPopupWidth() : (int) (XPopupUtils.getWindowWidth(getContext()) * 0.8f);
            lp.gravity = Gravity.CENTER;
        }
        window.setAttributes(lp);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxHeight = getMaxHeight();
        if (maxHeight > 0) {
            int size = MeasureSpec.getSize(heightMeasureSpec);
            boolean bounded = MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED;
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(bounded ? Math.min(size, maxHeight) : maxHeight,
                    MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
