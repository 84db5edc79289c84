/*
 * Shows or hides the soft keyboard for one view through the InputMethodManager system service; the
 * two calls are independent and keep no state.
 */
package com.selbetra.whisperparty.base.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * 软键盘显示与隐藏
 */
object KeyboardUtil {

    /**
     * 让 view 获得焦点并弹出软键盘
     */
    fun showKeyboard(view: View) {
        // The view is made focusable first, because requestFocus has no effect on a view that
        // cannot take focus, and the keyboard is then shown for that focused view.
        view.isFocusable = true
        view.isFocusableInTouchMode = true
        view.requestFocus()
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * 隐藏 view 所在窗口的软键盘
     */
    fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hiding goes by the window token, so the keyboard closes for the whole window the view is
        // attached to.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
