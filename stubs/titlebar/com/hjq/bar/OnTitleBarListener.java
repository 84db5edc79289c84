/*
 * A stand-in for TitleBar's OnTitleBarListener (com.hjq.bar), written from the app's calls: the
 * bar reports taps on its left and right parts; implementers override only what they need.
 */
package com.hjq.bar;

public interface OnTitleBarListener {

    default void onLeftClick(TitleBar titleBar) {
    }

    default void onRightClick(TitleBar titleBar) {
    }
}
