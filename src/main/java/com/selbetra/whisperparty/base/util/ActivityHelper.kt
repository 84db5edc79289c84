package com.selbetra.whisperparty.base.util

import com.blankj.utilcode.util.AppUtils

object ActivityHelper {

    /**
     * 应用是否在前台 (有 Activity 处于可见状态)
     */
    fun isAppForeground(): Boolean = AppUtils.isAppForeground()
}
