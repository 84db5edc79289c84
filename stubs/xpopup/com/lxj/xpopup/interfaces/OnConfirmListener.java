/*
 * A stand-in for XPopup's OnConfirmListener (com.lxj.xpopup), written from the app's calls: the
 * confirm button of a confirm popup was tapped.
 */
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
