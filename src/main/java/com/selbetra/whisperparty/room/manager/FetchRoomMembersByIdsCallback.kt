/*
 * Turns a member lookup into a yes or no answer for block: the answer is true only when exactly
 * one member came back and that member is online.
 */
package com.selbetra.whisperparty.room.manager

import com.blankj.utilcode.util.CollectionUtils
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember

class FetchRoomMembersByIdsCallback(private val block: (exist: Boolean) -> Unit) :
    RequestCallback<List<ChatRoomMember>> {
    /**
     * A null or empty list, more than one member, a failure or an exception all report false.
     */
    override fun onSuccess(module: List<ChatRoomMember>?) {
        if (CollectionUtils.isNotEmpty(module)) {
            if (module != null && module.size == 1 && module[0].isOnline) {
                block(true)
            } else {
                block(false)
            }
        } else {
            block(false)
        }
    }

    override fun onFailed(code: Int) {
        block(false)
    }

    override fun onException(exception: Throwable?) {
        block(false)
    }
}
