/*
 * Part of the XPopup stand-in (com.lxj.xpopup): the options XPopup.Builder gives a popup.
 */
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;

public class PopupInfo {
    public boolean isViewMode;
    public boolean isDestroyOnDismiss;
    public boolean dismissOnTouchOutside = true;
    public Boolean hasShadowBg;
    public boolean autoOpenSoftInput;
    public boolean isRequestFocus = true;
    public int animationDuration = -1;
    public PopupPosition popupPosition;
    public View atView;
}
