/*
 * Shows a toast when following from the profile card succeeds; a failure shows nothing.
 */
package com.selbetra.whisperparty.room.fragment

import com.hjq.toast.Toaster

/**
 * 资料卡关注的结果
 */
internal class FocusCallback(private val uid: Long) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) Toaster.show("关注成功")
    }
}
