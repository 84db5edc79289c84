/*
 * A stand-in for EasyPopup 1.0 (com.zyyoona7.lib), written from the app's calls: a PopupWindow
 * holding an inflated layout, shown beside an anchor view by vertical / horizontal gravity
 * (vertical: 0 centre, 1 above, 2 below, 3 align top, 4 align bottom; horizontal: 0 centre,
 * 1 left of, 2 right of, 3 align left, 4 align right) plus an offset.
 */
package com.zyyoona7.lib;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class EasyPopup {

    private static final int CENTER = 0;
    private static final int ABOVE_OR_LEFT = 1;
    private static final int BELOW_OR_RIGHT = 2;
    private static final int ALIGN_START = 3;
    private static final int ALIGN_END = 4;

    private final Context context;
    private int layoutId;
    private boolean focusAndOutsideEnable;
    private boolean focusable;
    private View contentView;
    private PopupWindow popupWindow;

    public EasyPopup(Context context) {
        this.context = context;
    }

    public EasyPopup setContentView(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public EasyPopup setFocusAndOutsideEnable(boolean enable) {
        focusAndOutsideEnable = enable;
        return this;
    }

    public EasyPopup setFocusable(boolean focusable) {
        this.focusable = focusable;
        return this;
    }

    public EasyPopup createPopup() {
        contentView = LayoutInflater.from(context).inflate(layoutId, null);
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, focusable);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(focusAndOutsideEnable);
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        return contentView == null ? null : (T) contentView.findViewById(viewId);
    }

    public void showAtAnchorView(View anchor, int vertGravity, int horizGravity, int x, int y) {
        if (popupWindow == null) {
            createPopup();
        }
        contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = contentView.getMeasuredWidth();
        int height = contentView.getMeasuredHeight();
        int anchorWidth = anchor.getWidth();
        int anchorHeight = anchor.getHeight();
        int yOff;
        switch (vertGravity) {
            case ABOVE_OR_LEFT: yOff = -(anchorHeight + height); break;
            case BELOW_OR_RIGHT: yOff = 0; break;
            case ALIGN_START: yOff = -anchorHeight; break;
            case ALIGN_END: yOff = -height; break;
            default: yOff = -(anchorHeight + height) / 2; break;
        }
        int xOff;
        switch (horizGravity) {
            case ABOVE_OR_LEFT: xOff = -width; break;
            case BELOW_OR_RIGHT: xOff = anchorWidth; break;
            case ALIGN_START: xOff = 0; break;
            case ALIGN_END: xOff = anchorWidth - width; break;
            default: xOff = (anchorWidth - width) / 2; break;
        }
        popupWindow.showAsDropDown(anchor, xOff + x, yOff + y, Gravity.NO_GRAVITY);
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
}
