// Stand-in for XPopup (com.lxj.xpopup), written from this app's calls: called when a confirm popup's
// cancel button is pressed.
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
