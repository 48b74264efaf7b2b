// Stand-in for XPopup (com.lxj.xpopup), written from this app's calls: a popup shown in the middle of
// the window.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }

    /** White background with the builder's corner radius (borderRadius). */
    protected void applyTheme() {
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(popupInfo.borderRadius);
        setBackground(background);
        setClipToOutline(true);
    }
}
