/*
 * Turns a media file into an outgoing peer-to-peer message, choosing video when the duration is
 * positive and image otherwise. Each branch builds the message, marks it sending, attaches the
 * dialog's extension, inserts it at index 0 of the chat adapter and refreshes. It then sends it
 * through IMMessageHelper with a notify callback that passes the result to the dialog. A null file
 * does nothing and returns null.
 */
package com.selbetra.whisperparty.message.dialog

import com.selbetra.whisperparty.message.bean.P2PChatBean
import com.selbetra.whisperparty.message.im.IMMessageHelper
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum

import java.io.File

class P2PMediaSendLambda(
    private val uid: String,
    private val owner: RoomP2PChatDialog
) : (File?, Long, Int, Int) -> Unit? {

    /**
     * For example, a duration of 5000 builds a video message. A duration of 0 or below builds an
     * image message, and width and height are ignored.
     */
    override fun invoke(file: File?, duration: Long, width: Int, height: Int) = file?.let { file ->
        if (duration > 0L) {
            // 视频
            val localVideoIMMessage =
                MessageBuilder.createVideoMessage(
                    uid, SessionTypeEnum.P2P, file, duration,
                    width, height, null
                )
            localVideoIMMessage.status = MsgStatusEnum.sending
            localVideoIMMessage.remoteExtension = owner.handlerMsgExt()
            // The message is added before the send completes, so notifyMsg can later update this
            // same object.
            owner.mP2PChatAdapter.data.add(
                0,
                P2PChatBean(localVideoIMMessage, MsgTypeEnum.video.value)
            )
            owner.mP2PChatAdapter.notifyDataSetChanged()
            IMMessageHelper.sendP2PVideoMsg(localVideoIMMessage,
                P2PVideoNotifyLambda(owner, localVideoIMMessage)
            )
        } else {
            // 图片
            val localImage =
                MessageBuilder.createImageMessage(uid, SessionTypeEnum.P2P, file)
            localImage.status = MsgStatusEnum.sending
            localImage.remoteExtension = owner.handlerMsgExt()
            owner.mP2PChatAdapter.data.add(
                0,
                P2PChatBean(localImage, MsgTypeEnum.image.value)
            )
            owner.mP2PChatAdapter.notifyDataSetChanged()
            IMMessageHelper.sendP2PImageMsg(localImage,
                P2PImageNotifyLambda(owner, localImage)
            )
        }
    }
}
