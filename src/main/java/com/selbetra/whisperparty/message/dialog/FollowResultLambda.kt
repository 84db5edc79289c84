/*
 * On a successful follow, toasts, hides the follow button and sends the other user a fixed text
 * message; failure does nothing.
 */
package com.selbetra.whisperparty.message.dialog

import com.selbetra.whisperparty.base.ext.gone
import com.hjq.toast.Toaster

class FollowResultLambda(
    private val owner: RoomP2PChatDialog,
    private val uid: String
) : (Boolean) -> Unit {

    override fun invoke(success: Boolean) {
        if (success) {
            Toaster.show("关注成功")
            owner.binding.btnFollow.gone()
            owner.sendTxt(uid, "我关注了你，让我们成为好友一起聊天吧~")
        }
    }
}
