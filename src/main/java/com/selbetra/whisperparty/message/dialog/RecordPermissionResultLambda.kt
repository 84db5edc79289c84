/*
 * Reacts to a microphone permission result that can be true, false or null.
 */
package com.selbetra.whisperparty.message.dialog

import com.selbetra.whisperparty.base.dialog.BaseMessageDialog
import com.hjq.toast.Toaster

class RecordPermissionResultLambda(
    private val owner: RoomP2PChatDialog
) : (Boolean?) -> Unit {

    override fun invoke(granted: Boolean?) {
        // null shows a cancel/settings dialog whose choice is handled by
        // RecordAudioPermissionSettingsLambda. false shows a toast, and true does nothing.
        if (granted == null) {
            owner.apply {
                BaseMessageDialog.show(
                    childFragmentManager, "取消", "设置",
                    content = "麦克风权限开启失败，您将无法使用语音功能。请在[设置-应用-权限]中开启麦克风权限",
                    block = RecordAudioPermissionSettingsLambda(this)
                )
            }
        }else{
            if (!granted) Toaster.show("获取麦克风权限失败！")
        }
    }
}
