// Stand-in for XPopup (com.lxj.xpopup), written from this app's calls: called with the position and
// text of the row picked in a list popup.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
