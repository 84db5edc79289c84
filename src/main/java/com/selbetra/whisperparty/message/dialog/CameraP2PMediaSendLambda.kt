/*
 * Turns a captured camera file into an outgoing peer-to-peer message, choosing video when the
 * duration is positive and image otherwise. Each branch builds the message, marks it sending,
 * attaches the dialog's extension, inserts it at index 0 of the chat adapter and refreshes. It
 * then sends it through IMMessageHelper with a callback that reports the result to the dialog's
 * notifyMsg. A null file does nothing and returns null.
 */
package com.selbetra.whisperparty.message.dialog

import com.selbetra.whisperparty.message.bean.P2PChatBean
import com.selbetra.whisperparty.message.im.IMMessageHelper
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum

import java.io.File

class CameraP2PMediaSendLambda(
    private val uid: String,
    private val owner: RoomP2PChatDialog
) : (File?, Long, Int, Int) -> Unit? {

    /**
     * For example, a duration of 3000 takes the video branch. A duration of 0 or below takes the
     * image branch, where width and height are unused.
     */
    override fun invoke(pic: File?, duration: Long, width: Int, height: Int) = pic?.let { picFile ->
        if (duration > 0L) {
            // 视频
            val localVideoIMMessage =
                MessageBuilder.createVideoMessage(
                    uid, SessionTypeEnum.P2P, picFile, duration,
                    width, height, null
                )
            localVideoIMMessage.status = MsgStatusEnum.sending
            localVideoIMMessage.remoteExtension = owner.handlerMsgExt()
            // The item is shown before sending finishes, so notifyMsg later updates this same
            // message object.
            owner.mP2PChatAdapter.data.add(
                0,
                P2PChatBean(localVideoIMMessage, MsgTypeEnum.video.value)
            )
            owner.mP2PChatAdapter.notifyDataSetChanged()
            IMMessageHelper.sendP2PVideoMsg(localVideoIMMessage,
                CameraP2PVideoNotifyLambda(owner,localVideoIMMessage)
            )
        } else {
            // 图片
            val localImage =
                MessageBuilder.createImageMessage(uid, SessionTypeEnum.P2P, picFile)
            localImage.status = MsgStatusEnum.sending
            localImage.remoteExtension = owner.handlerMsgExt()
            owner.mP2PChatAdapter.data.add(
                0,
                P2PChatBean(localImage, MsgTypeEnum.image.value)
            )
            owner.mP2PChatAdapter.notifyDataSetChanged()
            IMMessageHelper.sendP2PImageMsg(localImage,
                CameraP2PImageNotifyLambda(owner,localImage)
            )
        }
    }
}
