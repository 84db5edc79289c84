/*
 * Handles a three-state microphone permission result: null shows a message dialog whose callback
 * is MicPermissionSettingsCallback, false shows a short toast, and true does nothing further. Null
 * is tested first because a nullable Boolean cannot be negated directly.
 */
package com.selbetra.whisperparty.message.activity

import com.selbetra.whisperparty.base.dialog.BaseMessageDialog
import com.hjq.toast.Toaster

internal class MicPermissionResultCallback(private val activity: P2PChatActivity) :
    Function1<Boolean?, Unit> {
    override fun invoke(permission: Boolean?) {
        if (permission == null) {
            BaseMessageDialog.show(
                activity.supportFragmentManager,
                "取消",
                "设置",
                null,
                null,
                "麦克风权限开启失败，您将无法使用语音功能。请在[设置-应用-权限]中开启麦克风权限",
                MicPermissionSettingsCallback(activity)
            )
        } else if (!permission) {
            Toaster.show("获取麦克风权限失败！")
        }
    }
}
