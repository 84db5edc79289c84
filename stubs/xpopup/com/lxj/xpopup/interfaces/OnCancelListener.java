/*
 * A stand-in for XPopup's OnCancelListener (com.lxj.xpopup), written from the app's calls: the
 * cancel button of a confirm popup was tapped.
 */
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
