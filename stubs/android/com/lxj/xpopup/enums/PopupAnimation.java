// Stand-in for XPopup (com.lxj.xpopup), written from this app's calls: the popup animation the app
// picks (none).
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    /**
     * The library defines many more animations.
     */
    NoAnimation
}
