/*
 * A stand-in for XPopup's CenterPopupView (com.lxj.xpopup), written from the app's calls: a popup
 * whose layout (getImplLayoutId) sits in the middle of the screen.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        addImplContent(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
