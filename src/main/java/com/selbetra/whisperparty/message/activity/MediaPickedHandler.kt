/*
 * Sends a file chosen by the user as a peer-to-peer video or image message. The message is built,
 * marked as sending and given a push payload and a remote extension. It is then inserted at the
 * top of the activity's adapter and shown before the send starts. VideoSendNotifier or
 * ImageSendNotifier reports the result back through notifyMsg.
 */
package com.selbetra.whisperparty.message.activity

import com.selbetra.whisperparty.message.bean.P2PChatBean
import com.selbetra.whisperparty.message.im.IMMessageHelper
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import java.io.File

/**
 * Send the picked file as a video message when it has a duration, otherwise as an image
 */
internal class MediaPickedHandler(private val uid: String, private val activity: P2PChatActivity) : (File?, Long, Int, Int) -> Unit? {

    override fun invoke(file: File?, length: Long, width: Int, height: Int): Unit? {
        // With no file the result is null and nothing is added or sent.
        return file?.let {
            // A length of 1 or more counts as a video and is passed on as its length along with
            // width and height; zero or less means an image.
            if (length > 0) {
                val localVideoIMMessage = MessageBuilder.createVideoMessage(uid, SessionTypeEnum.P2P, it, length, width, height, null)
                // Setting the status first makes the inserted row start in the sending state.
                localVideoIMMessage.status = MsgStatusEnum.sending
                localVideoIMMessage.pushPayload = IMMessageHelper.createPushPayload(uid, SessionTypeEnum.P2P) as MutableMap<String, String>?
                localVideoIMMessage.remoteExtension = activity.handlerMsgExt() as MutableMap<String, String>?
                activity.mP2PChatAdapter.data.add(0, P2PChatBean(localVideoIMMessage, MsgTypeEnum.video.value))
                // The bean goes in at index 0 of the adapter data, and a full notifyDataSetChanged
                // follows.
                activity.mP2PChatAdapter.notifyDataSetChanged()
                // The send starts after the local insert, so the row exists before any callback.
                IMMessageHelper.sendP2PVideoMsg(localVideoIMMessage, VideoSendNotifier(activity, localVideoIMMessage))
            } else {
                val localImage = MessageBuilder.createImageMessage(uid, SessionTypeEnum.P2P, it)
                localImage.status = MsgStatusEnum.sending
                localImage.pushPayload = IMMessageHelper.createPushPayload(uid, SessionTypeEnum.P2P) as MutableMap<String, String>?
                localImage.remoteExtension = activity.handlerMsgExt() as MutableMap<String, String>?
                activity.mP2PChatAdapter.data.add(0, P2PChatBean(localImage, MsgTypeEnum.image.value))
                activity.mP2PChatAdapter.notifyDataSetChanged()
                IMMessageHelper.sendP2PImageMsg(localImage, ImageSendNotifier(activity, localImage))
            }
        }
    }
}
