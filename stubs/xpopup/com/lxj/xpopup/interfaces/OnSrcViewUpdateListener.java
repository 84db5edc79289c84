/*
 * A stand-in for XPopup's OnSrcViewUpdateListener (com.lxj.xpopup), written from the app's calls:
 * asked for the source view of the picture the image viewer pages to.
 */
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.ImageViewerPopupView;

public interface OnSrcViewUpdateListener {
    void onSrcViewUpdate(ImageViewerPopupView popupView, int position);
}
