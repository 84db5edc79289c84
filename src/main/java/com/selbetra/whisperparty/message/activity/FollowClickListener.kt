/*
 * Follows the chat partner on click, and does nothing while the uid is empty.
 */
package com.selbetra.whisperparty.message.activity

import android.view.View
import com.blankj.utilcode.util.StringUtils
import com.selbetra.whisperparty.me.provider.MeModuleProvider

/**
 * Click the follow button
 */
internal class FollowClickListener(private val uid: String, private val activity: P2PChatActivity) : (View) -> Unit {

    override fun invoke(p1: View) {
        if (StringUtils.isEmpty(uid)) {
            return
        }
        // The uid is converted with toLong, so it must be numeric; FollowResultHandler handles the
        // outcome.
        MeModuleProvider.addFocus(uid.toLong(), FollowResultHandler(activity, uid))
    }
}
