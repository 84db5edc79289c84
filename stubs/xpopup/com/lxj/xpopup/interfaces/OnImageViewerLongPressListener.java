/*
 * A stand-in for XPopup's OnImageViewerLongPressListener (com.lxj.xpopup), written from the app's
 * calls: a picture of the image viewer was long-pressed.
 */
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface OnImageViewerLongPressListener {
    void onLongPressed(BasePopupView popupView, int position);
}
