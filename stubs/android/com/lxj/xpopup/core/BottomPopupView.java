// Stand-in for XPopup (com.lxj.xpopup), written from this app's calls: a popup shown across the bottom
// of the window.
package com.lxj.xpopup.core;

import android.content.Context;

/**
 * No drag to close, unlike the library.
 */
public class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context);
    }
}
