package com.selbetra.whisperparty.base.util

import android.app.Activity
import android.view.View

object StatusBarUtil {

    /**
     * 浅色状态栏: dark status-bar icons on a light bar when [dark] is true, light icons otherwise.
     */
    fun setAndroidNativeLightStatusBar(activity: Activity, dark: Boolean) {
        val decor = activity.window.decorView
        decor.systemUiVisibility = if (dark) {
            decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }
}
