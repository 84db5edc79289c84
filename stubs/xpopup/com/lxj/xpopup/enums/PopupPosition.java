/*
 * A stand-in for XPopup's PopupPosition (com.lxj.xpopup), written from the app's calls: the side
 * a positioned popup comes from (bottom popups ignore it).
 */
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Right
}
