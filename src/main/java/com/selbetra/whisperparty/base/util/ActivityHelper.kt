/*
 * Tells foreground from background by the lifecycle state of ActivityUtil's top activity.
 */
package com.selbetra.whisperparty.base.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

object ActivityHelper {

    /**
     * 应用是否在前台：ActivityUtil 栈顶的 Activity (最新打开的页面) 处于可见状态 (started 及以后)
     */
    fun isAppForeground(): Boolean {
        // A top activity that is not a LifecycleOwner, or no activity at all, counts as
        // background.
        val top = ActivityUtil.getTopActivity() as? LifecycleOwner ?: return false
        return top.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
    }
}
