/*
 * Hides the soft keyboard, and reports when it shows or hides by watching the window's visible
 * height on each global layout pass. Registering creates a watcher that attaches itself to the
 * owner's lifecycle and to the decor view's layout tree, so the caller keeps no reference. On
 * ON_DESTROY the watcher detaches from both and drops its view and callback.
 */
package com.selbetra.whisperparty.base.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class KeyboardStateUtil {


    /**
     * 隐藏键盘
     *
     * @param activity
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the decor view's window token with flags 0; if the service lookup returns null,
        // nothing happens.
        if (imm != null) imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }

    private static class KeyboardStateWatcher implements LifecycleEventObserver, ViewTreeObserver.OnGlobalLayoutListener {

        private final Rect windowVisibleRect = new Rect();

        /**
         * Holds the last visible height that was recorded; 0 means there is no baseline yet, so
         * the first layout pass only stores the height.
         */
        private int rootViewVisibleHeight = 0;

        private final Lifecycle lifecycle;

        private View rootView;

        private KeyboardStateCallback callback;

        public KeyboardStateWatcher(LifecycleOwner lifecycleOwner, Activity activity, KeyboardStateCallback callback) {
            this.lifecycle = lifecycleOwner.getLifecycle();
            lifecycle.addObserver(this);
            this.rootView = activity.getWindow().getDecorView();
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
            this.callback = callback;
        }

        /**
         * Fires only when the visible height moves by more than 200 pixels, and then makes the new
         * height the baseline. Example: baseline 2000 and new height 1200 is a drop of 800, so
         * onShow(800) is called; a later return to 2000 calls onHide. A change of 200 or less
         * keeps the old baseline.
         */
        private void analyzeKeyboardState(View rootView) {
            rootView.getWindowVisibleDisplayFrame(windowVisibleRect);
            int visibleHeight = windowVisibleRect.height();

            if (rootViewVisibleHeight == 0) {
                rootViewVisibleHeight = visibleHeight;
                return;
            }

            // no keyboard state change.
            if (rootViewVisibleHeight == visibleHeight) {
                return;
            }

            // keyboard show
            if (rootViewVisibleHeight - visibleHeight > 200) {
                this.callback.onShow(rootViewVisibleHeight - visibleHeight);
                rootViewVisibleHeight = visibleHeight;
                return;
            }

            // keyboard hide
            if (visibleHeight - rootViewVisibleHeight > 200) {
                this.callback.onHide();
                rootViewVisibleHeight = visibleHeight;
                return;
            }

        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                // The layout listener must go before rootView is nulled, since onGlobalLayout
                // reads rootView.
                rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                lifecycle.removeObserver(this);
                rootView = null;
                callback = null;
            }
        }

        /**
         * Callback method to be invoked when the global layout state or the visibility
         * of views within the view tree changes.
         */
        @Override
        public void onGlobalLayout() {
            analyzeKeyboardState(rootView);
        }

    }

    /**
     * 键盘显示,隐藏回调接口
     */
    public interface KeyboardStateCallback {

        /**
         * 键盘弹起回调
         *
         * @param keyboardHeight 键盘高度
         */
        void onShow(int keyboardHeight);

        /**
         * 键盘隐藏回调
         */
        void onHide();

    }

    public static void registerKeyboardStateCallback(LifecycleOwner lifecycleOwner, Activity activity, KeyboardStateCallback keyboardStateCallback) {
        // The watcher is not stored; the lifecycle and view tree observers registered in its
        // constructor hold references to it.
        new KeyboardStateWatcher(lifecycleOwner, activity, keyboardStateCallback);
    }

}
