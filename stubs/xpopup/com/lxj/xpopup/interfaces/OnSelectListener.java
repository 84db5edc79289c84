/*
 * A stand-in for XPopup's OnSelectListener (com.lxj.xpopup), written from the app's calls: an
 * item of a list popup was chosen.
 */
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
