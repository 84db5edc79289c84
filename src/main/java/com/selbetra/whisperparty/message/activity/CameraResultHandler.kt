/*
 * Turns a captured file into an outgoing peer-to-peer message: a video when the length is
 * positive, otherwise an image. The message is marked as sending and gets a push payload and a
 * remote extension. It is then shown in the activity's adapter before it is sent.
 * CameraVideoNotifier or CameraImageNotifier later passes the outcome and the same message object
 * to notifyMsg.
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
 * Handle captured photo or video
 */
internal class CameraResultHandler(private val uid: String, private val activity: P2PChatActivity) : (File?, Long, Int, Int) -> Unit? {

    override fun invoke(pic: File?, length: Long, width: Int, height: Int): Unit? {
        // A null file returns null and sends nothing.
        return pic?.let {
            // Any length above zero, such as 1, takes the video branch; zero or a negative value
            // sends an image.
            if (length > 0) {
                val localVideoIMMessage = MessageBuilder.createVideoMessage(uid, SessionTypeEnum.P2P, it, length, width, height, null)
                // The status is set before the message is added to the list, so the inserted row
                // starts as sending.
                localVideoIMMessage.status = MsgStatusEnum.sending
                localVideoIMMessage.pushPayload = IMMessageHelper.createPushPayload(uid, SessionTypeEnum.P2P) as MutableMap<String, String>?
                localVideoIMMessage.remoteExtension = activity.handlerMsgExt() as MutableMap<String, String>?
                activity.mP2PChatAdapter.data.add(0, P2PChatBean(localVideoIMMessage, MsgTypeEnum.video.value))
                // The bean is inserted at position 0 of the adapter data, and notifyDataSetChanged
                // redraws the whole list.
                activity.mP2PChatAdapter.notifyDataSetChanged()
                // The message is sent only after the local insert, and the notifier holds that
                // same message.
                IMMessageHelper.sendP2PVideoMsg(localVideoIMMessage, CameraVideoNotifier(activity, localVideoIMMessage))
            } else {
                val localImage = MessageBuilder.createImageMessage(uid, SessionTypeEnum.P2P, it)
                localImage.status = MsgStatusEnum.sending
                localImage.pushPayload = IMMessageHelper.createPushPayload(uid, SessionTypeEnum.P2P) as MutableMap<String, String>?
                localImage.remoteExtension = activity.handlerMsgExt() as MutableMap<String, String>?
                activity.mP2PChatAdapter.data.add(0, P2PChatBean(localImage, MsgTypeEnum.image.value))
                activity.mP2PChatAdapter.notifyDataSetChanged()
                IMMessageHelper.sendP2PImageMsg(localImage, CameraImageNotifier(activity, localImage))
            }
        }
    }
}
