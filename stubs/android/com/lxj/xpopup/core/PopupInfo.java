// Stand-in for XPopup (com.lxj.xpopup), written from this app's calls: the settings an XPopup.Builder
// gathers and hands to the popup it builds.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;

public class PopupInfo {
    public boolean isDismissOnBackPressed = true;
    public boolean isDismissOnTouchOutside = true;
    /** Whether the popup's own buttons close it after calling back. */
    public boolean autoDismiss = true;
    public boolean hasShadowBg = true;
    public boolean isDestroyOnDismiss = false;
    public boolean isRequestFocus = true;
    public boolean isCenterHorizontal = false;
    public boolean isMoveUpToKeyboard = true;
    public boolean isClickThrough = false;
    public float borderRadius = 0;
    /** The view the popup is shown under; null shows it centred (or at the bottom). */
    public View atView;
    public PopupAnimation popupAnimation;
}
