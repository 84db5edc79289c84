/*
 * A stand-in for XPopup's BottomPopupView (com.lxj.xpopup), written from the app's calls: a popup
 * whose layout (getImplLayoutId) sits at the bottom of the screen, full width.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public class BottomPopupView extends BasePopupView {

    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        addImplContent(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }
}
