/*
 * Keeps the room's public-screen message list and pushes each change to views and to the
 * mini-screen preview. Messages from the chat room and messages built locally pass the screen-flag
 * gates in addMessage or addSpecialMessage and the anti-spam check in addLocalMessage.
 * classifyMessage then stores them as (subtype, message) pairs, emits them on eventFlow and
 * refreshes RoomManager.lastMiniMessage. Text and emotion messages are sent through the NIM
 * chat-room service first and are added locally only on success. System, PK and most tip messages
 * are only added locally. The object shares the roomInitData flags, the current room and user ids,
 * and the preview text with RoomManager.
 */
package com.selbetra.whisperparty.room.manager

import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.GsonUtils
import com.selbetra.whisperparty.login.provider.LoginModuleProvider
import com.selbetra.whisperparty.message.bean.YiDunData
import com.selbetra.whisperparty.room.attach.NewAttachParser
import com.selbetra.whisperparty.room.attach.NewAttachment
import com.selbetra.whisperparty.room.attach.attachment.EmotionMsgAttachment
import com.selbetra.whisperparty.room.attach.attachment.PkPubMsgAttachment
import com.selbetra.whisperparty.room.attach.attachment.PkPubMsgBean
import com.selbetra.whisperparty.room.attach.attachment.PublicMsgEmotion
import com.selbetra.whisperparty.room.attach.attachment.SystemMsgAttachment
import com.selbetra.whisperparty.room.bean.RoomMemberGet
import com.selbetra.whisperparty.room.enums.RoomMessageType
import com.selbetra.whisperparty.room.enums.UserRoleType
import com.selbetra.whisperparty.room.event.PubMsgEvent
import com.selbetra.whisperparty.room.event.PubMsgEventType
import com.selbetra.whisperparty.room.widget.screen.enums.TipMsgEnum
import com.google.gson.Gson
import com.hjq.toast.Toaster
import com.netease.nimlib.sdk.NIMChatRoomSDK
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.NotificationType

import java.util.LinkedList
import java.util.Random

import kotlin.Pair

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import org.greenrobot.eventbus.EventBus

/**
 * 房间内的公屏消息管理
 * 公屏消息、公屏自定义动画消息
 */
object RoomMessageManager {

    /**
     * 视图展示的数据集合
     */
    val chatRoomMessages = LinkedList<Pair<Int, ChatRoomMessage>>()

    /**
     * With no replay and an unlimited extra buffer, tryEmit never suspends. A value emitted while no
     * collector is subscribed is lost, so chatRoomMessages is the only full record. A null
     * emission means the list was cleared.
     */
    private val flowInner = MutableSharedFlow<Pair<Int, ChatRoomMessage>?>(extraBufferCapacity = Channel.UNLIMITED)
    /**
     * Read-only view for collectors: each appended pair arrives in order, and null means the list
     * was emptied.
     */
    val eventFlow: SharedFlow<Pair<Int, ChatRoomMessage>?> = flowInner.asSharedFlow()

    /**
     * 对接自定义消息
     */
    fun initParser() {
        // Registers NewAttachParser with the message service for custom attachments.
        NIMClient.getService(MsgService::class.java).registerCustomAttachmentParser(NewAttachParser())
    }

    /**
     * 添加Message，公屏关闭或禁止发送公屏时不添加
     */
    fun addMessage(message: ChatRoomMessage) {
        // A message is dropped when either the screen is closed or sending to it is closed. When
        // roomInitData is null, both checks are false and the message is kept.
        if (RoomManager.roomInitData?.isCloseScreen == true ||
            RoomManager.roomInitData?.isCloseSendScreen == true) return
        addLocalMessage(message)
    }

    /**
     * 房间内的消息
     */
    fun addSpecialMessage(message: ChatRoomMessage) {
        // Only the closed-screen flag applies here, so the user's own sent messages and tips still
        // appear while sending is disabled for others.
        if (RoomManager.roomInitData?.isCloseScreen == true) return
        addLocalMessage(message)
    }

    /**
     * Checks neither screen flag. Locally built system and PK messages come straight here.
     */
    fun addLocalMessage(message: ChatRoomMessage) {
        // A message with no anti-spam result is shown as is.
        if (message.yidunAntiSpamRes.isNullOrEmpty()) {
            classifyMessage(message)
        } else {
            val yiDun = GsonUtils.fromJson(message.yidunAntiSpamRes, YiDunData::class.java)
            // A suggestion of 1 or 2 keeps the message off the list, shows a toast and passes the
            // message to updateIMMessage. Any other value shows it normally.
            if (yiDun.suggestion == 1 || yiDun.suggestion == 2) {
                Toaster.show("内容涉及敏感词汇，请修改后重试")
                NIMClient.getService(MsgService::class.java).updateIMMessage(message)
            } else {
                classifyMessage(message)
            }
        }
    }

    /**
     * 操作本地消息集合
     */
    private fun classifyMessage(message: ChatRoomMessage) {
        // Subtype 0 is stored under key 1, and other subtypes keep their value, e.g. subtype 3
        // gives key 3.
        val messagePair = Pair(if (message.subtype == 0) 1 else message.subtype, message)
        //存储数据
        chatRoomMessages.add(messagePair)
        //通知更新列表
        flowInner.tryEmit(messagePair)
        //更新最新的一条消息
        updateMiniMessage(message)
    }

    /**
     * Builds a one-line "nick ：text" preview, posts it as a PubMsgEvent and stores it in
     * RoomManager.lastMiniMessage.
     */
    private fun updateMiniMessage(message: ChatRoomMessage) {
        var nick = message.fromNick
        if (message.fromNick == null) {
            // When the sender is the current user, the nick comes from the local member extension.
            // Otherwise it comes from the message's sender extension. If userInfo is null, the
            // compared string is "null".
            nick = if (message.fromAccount == "${LoginModuleProvider.userInfo?.uid}") {
                RoomManager.currentUserMember?.extension
            } else {
                message.chatRoomMessageExtension?.senderExtension
            }?.let {
                if (it.isEmpty()) {
                    null
                } else {
                    // The userRoomMember entry is re-serialised with toString and parsed as
                    // RoomMemberGet. An empty map, a missing entry or a null nick falls back to
                    // the default name.
                    it["userRoomMember"]?.let { memberJson ->
                        Gson().fromJson(memberJson.toString(), RoomMemberGet::class.java)
                    }
                }
            }?.nick ?: "逗逗用户"
        }
        // Only text, member enter and exit notifications, and emotion custom messages change the
        // preview. Every other message leaves lastMiniMessage as it was.
        when (message.msgType) {
            MsgTypeEnum.text -> {
                val data = "$nick ：${message.content}"
                RoomManager.lastMiniMessage = data
                //通知小屏
                EventBus.getDefault().post(PubMsgEvent(PubMsgEventType.TEXT, data))
            }
            MsgTypeEnum.notification -> {
                val notificationAttachment = message.attachment as? ChatRoomNotificationAttachment
                notificationAttachment?.let {
                    // Any other notification type returns from the let block, so nothing is stored
                    // or posted.
                    val data = when (it.type) {
                        NotificationType.ChatRoomMemberIn -> "$nick ：进入房间"
                        NotificationType.ChatRoomMemberExit -> "$nick ：离开房间"
                        else -> return@let
                    }
                    RoomManager.lastMiniMessage = data
                    //通知小屏
                    EventBus.getDefault().post(PubMsgEvent(PubMsgEventType.TEXT, data))
                }
            }
            MsgTypeEnum.custom -> {
                val content = message.attachment as NewAttachment
                // Only an attachment whose first is CUSTOM_MESSAGE and second is
                // CUSTOM_MESSAGE_EMOTION gives the "[表情消息]" preview.
                if (content.first == NewAttachment.CUSTOM_MESSAGE) {
                    if (content.second == NewAttachment.CUSTOM_MESSAGE_EMOTION) {
                        val data = "$nick ：[表情消息]"
                        RoomManager.lastMiniMessage = data
                        //通知小屏
                        EventBus.getDefault().post(PubMsgEvent(PubMsgEventType.TEXT, data))
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * 清空消息
     */
    fun cleanMessage(needSend: Boolean = true) {
        // With needSend false, collectors get no null signal and keep whatever they already hold.
        chatRoomMessages.clear()
        if (needSend) flowInner.tryEmit(null)
    }

    /**
     * 初始化提示消息
     */
    fun initDefMessage() {
        // Added locally under the All subtype. It is not sent to the chat room.
        sendSystemMessage("[官方提醒]官方人员不会要求您提供个人信息，本平台倡导绿色聊天，若聊天内容或用户行为涉及任何反违法违规、低俗、暴力、欺诈、礼物交易套现等不良行为，官方将采取封号处理！", RoomMessageType.All.type)
    }

    /**
     * Returns true when sending must be blocked. Because the test is != false, a null roomInitData
     * counts as a closed screen.
     */
    private fun checkState(): Boolean {
        if (RoomManager.roomInitData?.isCloseScreen != false) {
            Toaster.show("公屏已关闭。")
            return true
        }
        // A missing role counts as 0. For example, role 0 with isCloseSendScreen true is blocked,
        // while a role at or above MANAGER can still send.
        if (RoomManager.roomInitData?.isCloseSendScreen != false && (RoomManager.roomInitData?.role ?: 0) < UserRoleType.MANAGER.type) {
            Toaster.show("公屏已禁言。")
            return true
        }
        return false
    }

    fun sendRobotTip(robotName: String, robotRemark: String, nick: String, senderId: String) {
        // The "@用户名" placeholder in the remark becomes "@nick", e.g. remark "欢迎@用户名" with nick "A"
        // gives "欢迎@A".
        sendTipMsg(TipMsgEnum.TIP_ROBOT.value + robotName + " \n " + robotRemark.replace("@用户名", "@$nick"), senderId)
    }

    fun sendPlayTip(play: String, senderId: String) {
        sendTipMsg(TipMsgEnum.TIP_PLAY.value + "[房间玩法] \n " + play, senderId)
    }

    fun sendPlayDesTip(senderId: String) {
        sendTipMsg(TipMsgEnum.TIP_PLAY_DES.value, senderId)
    }

    fun sendSubTip(senderId: String) {
        sendTipMsg(TipMsgEnum.TIP_SUB.value, senderId)
    }

    fun sendSubPubTip(name: String?) {
        // A null name sends nothing.
        if (name == null) return
        sendTipMsg(TipMsgEnum.TIP_SUB_PUB.value + " " + name + " " + "收藏了房间", null, true)
    }

    /**
     * With needSend true, the tip is sent to the room and added only on success; failures are
     * ignored silently. Otherwise it is added locally only when senderId matches the current user
     * id, so a null senderId shows nothing.
     */
    private fun sendTipMsg(content: String, senderId: String? = null, needSend: Boolean = false) {
        val tipMessage = ChatRoomMessageBuilder.createTipMessage(RoomManager.currentRoomId)
        tipMessage.content = content
        tipMessage.subtype = RoomMessageType.Room.type
        if (needSend) {
            NIMChatRoomSDK.getChatRoomService().sendMessage(tipMessage, false).setCallback(object : RequestCallback<Void> {
                override fun onSuccess(param: Void?) {
                    addSpecialMessage(tipMessage)
                }

                override fun onFailed(code: Int) {}

                override fun onException(exception: Throwable?) {}
            })
        } else {
            if ("${RoomManager.currentUserId}" == senderId) {
                //只有是当前用户才能收到提示消息
                addSpecialMessage(tipMessage)
            }
        }
    }

    /**
     * 发送文本消息
     */
    fun sendTextMessage(content: String) {
        if (checkState()) return
        val textMessage = ChatRoomMessageBuilder.createChatRoomTextMessage(RoomManager.currentRoomId, content)
        textMessage.subtype = RoomMessageType.Room.type
        NIMChatRoomSDK.getChatRoomService().sendMessage(textMessage, false).setCallback(object : RequestCallback<Void> {
            override fun onSuccess(param: Void?) {
                addSpecialMessage(textMessage)
            }

            override fun onFailed(code: Int) {
                // Code 13004 is reported as the user being muted, and other codes are shown with
                // their number.
                if (code == 13004) {
                    Toaster.show("您已被禁言！")
                } else {
                    Toaster.show("发送消息失败 code: $code")
                }
            }

            override fun onException(exception: Throwable?) {
                Toaster.show("发送消息失败 exception: ${exception?.message}")
            }
        })
    }

    fun sendImageMessage(msg: PublicMsgEmotion) {
        if (checkState()) return
        // Works on a clone, so the later resultPic and userId assignments go to the copy built
        // into the attachment.
        val emotion = msg.clone() as PublicMsgEmotion
        if (emotion.type == 2) {
            //如果是动态表情 ，需要走逻辑 随机取出 一个静态表情展示
            emotion.childEmoticonDTOs?.takeIf { it.isNotEmpty() }?.run {
                // Picks a child index in [0, size), e.g. 0 to 2 for three children. With no
                // children or an empty child URL, picUrl is used instead.
                val nextInt = Random().nextInt(this.size)
                emotion.resultPic = this[nextInt].picUrl
            }
            if (emotion.resultPic.isNullOrEmpty()) {
                emotion.resultPic = emotion.picUrl
            }
        }
        val currentRoomId = RoomManager.currentRoomId
        val imMessageEmotion = EmotionMsgAttachment()
        imMessageEmotion.msgEmotion = emotion
        emotion.userId = "${RoomManager.currentUserId}"
        val customMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage(currentRoomId, imMessageEmotion)
        customMessage.subtype = RoomMessageType.Room.type
        NIMChatRoomSDK.getChatRoomService().sendMessage(customMessage, false).setCallback(object : RequestCallback<Void> {
            override fun onSuccess(param: Void?) {
                // For a sender on the mic, the emotion goes to RoomManager.handleEmotion. A type-2
                // emotion joins the list 1500 ms later on the main looper. For other types this
                // branch adds nothing to the list.
                if (RoomManager.isOnMic(emotion.userId)) {
                    //麦上用户的表情需要于麦上动画一起展示
                    RoomManager.handleEmotion(emotion)
                    //动效表情 需要做特殊逻辑
                    if (emotion.type == 2) {
                        val handler = Handler(Looper.getMainLooper())
                        handler.postDelayed({
                            addSpecialMessage(customMessage)
                        }, 1500)
                    }
                } else {
                    addSpecialMessage(customMessage)
                }
            }

            override fun onFailed(code: Int) {
                // Same 13004 handling as for text messages.
                if (code == 13004) {
                    Toaster.show("您已被禁言！")
                } else {
                    Toaster.show("发送表情失败 code: $code")
                }
            }

            override fun onException(exception: Throwable?) {
                Toaster.show("发送表情错误 exception: ${exception?.message}")
            }
        })
    }

    /**
     * 发送系统消息
     */
    fun sendSystemMessage(content: String, subType: Int = RoomMessageType.Room.type) {
        // Built and shown locally only, through addLocalMessage, so the screen flags are not
        // checked.
        val systemMsg = SystemMsgAttachment(content)
        val chatRoomMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage(RoomManager.currentRoomId, systemMsg)
        chatRoomMessage.subtype = subType
        addLocalMessage(chatRoomMessage)
    }

    /**
     * 发送公屏PK消息
     */
    fun sendPkMessage(data: PkPubMsgBean) {
        // The PK result is wrapped in a custom attachment and shown locally only, without being
        // sent to the room.
        val pkPubMsg = PkPubMsgAttachment()
        pkPubMsg.pkPubMsgBean = data
        val chatRoomMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage(RoomManager.currentRoomId, pkPubMsg)
        chatRoomMessage.subtype = RoomMessageType.Room.type
        addLocalMessage(chatRoomMessage)
    }

}
