/*
 * Debounces clicks: onClick calls onRealClick only when more than MIN_CLICK_DELAY_TIME
 * milliseconds have passed since the last call it let through.
 */
package com.selbetra.whisperparty.base.listener

import android.view.View

/**
 * 防止按钮重复点击
 */
abstract class DoubleClickListener : View.OnClickListener {

    companion object {
        const val MIN_CLICK_DELAY_TIME = 800
    }

    private var lastClickTime: Long = 0

    override fun onClick(v: View?) {
        val curTime = System.currentTimeMillis()
        // Dropped clicks don't move lastClickTime, so after an accepted click at t, a click at
        // t+800 is dropped and one at t+801 passes.
        if (curTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = curTime
            onRealClick()
        }
    }

    abstract fun onRealClick()
}
