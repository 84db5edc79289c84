/*
 * A stand-in for XPopup's AttachPopupView (com.lxj.xpopup), written from the app's calls: a popup
 * whose layout (getImplLayoutId) sits next to the Builder's atView: below it, or above it when
 * there is no room below, kept on screen. No shade by default.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;

public class AttachPopupView extends BasePopupView {

    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected boolean defaultShadowBg() {
        return false;
    }

    @Override
    protected void initPopupContent() {
        addImplContent(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View atView = popupInfo.atView;
        if (popupContentView == null || atView == null) {
            return;
        }
        int[] self = new int[2];
        int[] at = new int[2];
        getLocationOnScreen(self);
        atView.getLocationOnScreen(at);
        int w = popupContentView.getMeasuredWidth();
        int h = popupContentView.getMeasuredHeight();
        int x = Math.max(0, Math.min(at[0] - self[0], getWidth() - w));
        int below = at[1] - self[1] + atView.getHeight();
        int y = below + h <= getHeight() ? below : Math.max(0, at[1] - self[1] - h);
        popupContentView.layout(x, y, x + w, y + h);
    }
}
