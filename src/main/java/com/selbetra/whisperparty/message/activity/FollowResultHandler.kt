/*
 * After a successful follow, shows a toast, hides the follow button and sends a greeting text to
 * the followed user.
 */
package com.selbetra.whisperparty.message.activity

import com.selbetra.whisperparty.base.ext.gone
import com.hjq.toast.Toaster

/**
 * Handle follow user callback
 */
internal class FollowResultHandler(private val activity: P2PChatActivity, private val uid: String) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        // A failed follow does nothing.
        if (p1) {
            Toaster.show("关注成功")
            activity.binding.btnFollow.gone()
            activity.sendTxt(uid, "我关注了你，让我们成为好友一起聊天吧~")
        }
    }
}
