/*
 * Turns incoming IM messages and chat-room banner attachments into popup dialogs shown on the main
 * thread. Items go into two queues: bannerQueue holds FloatType-tagged payloads for
 * GiftBannerDialog, and msgQueue holds messages for MsgBannerDialog. Two coroutines in dialogScope
 * collect these queues and are started the first time the object is used. After a dialog finishes,
 * callers use queueDoneDelay or queueMsgDoneDelay, which call runDone after a delay.
 * sendMsgPopData filters messages by sender, session and stored user settings before queuing, and
 * sendAllServerGiftNotice checks the banner switch first.
 */
package com.selbetra.whisperparty.banner

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.selbetra.whisperparty.BuildConfig
import com.selbetra.whisperparty.banner.dialog.GiftBannerDialog
import com.selbetra.whisperparty.banner.dialog.MsgBannerDialog
import com.selbetra.whisperparty.base.log.LogCollector
import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.selbetra.whisperparty.base.queue.SimpleLinkedQueue
import com.selbetra.whisperparty.base.util.TimeUtil
import com.selbetra.whisperparty.login.provider.LoginModuleProvider
import com.selbetra.whisperparty.message.im.LOCAL_MUTE
import com.selbetra.whisperparty.message.im.SessionHelper
import com.selbetra.whisperparty.message.im.TeamHelper
import com.selbetra.whisperparty.room.attach.NewAttachment
import com.selbetra.whisperparty.room.attach.attachment.AchievementTaskBannerAttachment
import com.selbetra.whisperparty.room.attach.attachment.DrawBannerMsgAttachment
import com.selbetra.whisperparty.room.attach.attachment.GiftBannerAttachment
import com.selbetra.whisperparty.room.attach.attachment.RoomRankBannerAttachment
import com.selbetra.whisperparty.room.attach.attachment.RunGameBannerMsgAttachment
import com.selbetra.whisperparty.room.attach.attachment.SystemBannerMsgAttachment
import com.selbetra.whisperparty.room.attach.bean.FullServiceBanner
import com.selbetra.whisperparty.room.fragment.room.PrivateRoomFragment
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum
import com.netease.nimlib.sdk.team.model.Team
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * dialog管理工具
 */
object FloatWindowHelper {

    /**
     * Starts true and is read only in sendAllServerGiftNotice, so turning it off stops new
     * chat-room banners but not addBannerTask or message popups.
     */
    private val isShowBanner = AtomicBoolean(true)

    /**
     * 横幅开关状态
     */
    fun isShowBanner(): AtomicBoolean {
        // Returns the same instance, so a caller that sets it changes the gate directly.
        return isShowBanner
    }

    /**
     * FloatType has only BANNER, so every pair added here is shown by GiftBannerDialog.
     */
    private val bannerQueue: SimpleLinkedQueue<Pair<FloatType, Any>> =
        SimpleLinkedQueue()

    private val msgQueue: SimpleLinkedQueue<Any> =
        SimpleLinkedQueue()

    /**
     * Main.immediate keeps dialog calls on the main thread, and SupervisorJob stops a failing
     * collector or delay job from cancelling the others.
     */
    private val dialogScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * Object init runs on first access to any member, so both collectors exist before the first
     * task can be added.
     */
    init {
        observerFloatQueue()
    }

    /**
     * 观察悬浮窗任务队列
     */
    private fun observerFloatQueue() {
        dialogScope.launch {
            bannerQueue.getFlow().collect { data ->
                when (data?.first) {
                    FloatType.BANNER -> GiftBannerDialog.show(data.second)
                    else -> {}
                }
            }
        }

        dialogScope.launch {
            msgQueue.getFlow().collect { data ->
                MsgBannerDialog.show(data)
            }
        }
    }

    enum class FloatType {
        BANNER
    }


    private fun handleTeamHelper(msg: IMMessage) {
        if (msg.msgType == MsgTypeEnum.custom) {
            val attachment: NewAttachment? = msg.attachment as? NewAttachment
            // A custom message whose attachment is not a NewAttachment gives null here, so
            // isGroupShareUser is false and nothing is queued.
            val isGroupShareUser: Boolean = attachment?.second == 2301
            if (isGroupShareUser) {
                // If the team cannot be found, the message is still queued. A found team only pops
                // up when its notify type is All.
                TeamHelper.searchTeam(msg.sessionId) { itemTeam: Team? ->
                    if (itemTeam == null) {
                        msgQueue.addTask(msg)
                    } else {
                        if (itemTeam.messageNotifyType == TeamMessageNotifyTypeEnum.All) {
                            msgQueue.addTask(msg)
                        }
                    }
                }
            }
        }
    }

    /**
     * Drops messages from four fixed accounts and from the logged-in user, then handles
     * group-share messages before the private-chat checks.
     */
    fun sendMsgPopData(msg: IMMessage) {
        if (listOf("90312324", "90312326").contains(msg.fromAccount)) return
        if (listOf("90310700", "90310701").contains(msg.fromAccount)) return
        if (msg.fromAccount == LoginModuleProvider.userInfo?.uid.toString()) return

        // Debug builds pick the online or test helper account set by the stored vibe flag, while
        // release builds always use the online set. No branch returns, so execution continues
        // below.
        if (BuildConfig.DEBUG) {
            if (MMKVHelper.init.vibe) {
                if (SessionHelper.isOnLineTeamHelper(msg.fromAccount)) {
                    handleTeamHelper(msg)
                }
            } else {
                if (SessionHelper.isTestTeamHelper(msg.fromAccount)) {
                    handleTeamHelper(msg)
                }
            }
        } else {
            if (SessionHelper.isOnLineTeamHelper(msg.fromAccount)) {
                handleTeamHelper(msg)
            }
        }

        // This exit comes after the helper handling, so helper messages are still queued before
        // returning here.
        if (SessionHelper.isTestUser(msg.sessionId) || SessionHelper.isOnlineUser(msg.sessionId)) return

        if (msg.sessionType == SessionTypeEnum.P2P) {
            // Private popups are skipped while the stored msgToday value falls on today.
            if (!TimeUtil.isToday(MMKVHelper.user.msgToday)) {
                // A message without a remote extension has no relation, so nothing is queued.
                val msgExt = msg.remoteExtension ?: return
                val fromUser =
                    SessionHelper.queryRecentContact(msg.fromAccount, msg.sessionType)
                if (msgExt["relation"] == 1 || msgExt["relation"] == 2) {
                    if (fromUser == null) {
                        msgQueue.addTask(msg)
                    } else {
                        // For example, unreadCount 0 or 1 queues the message, but 2 or more does
                        // not. A LOCAL_MUTE tag always blocks it.
                        if (fromUser.tag != LOCAL_MUTE && fromUser.unreadCount < 2) {
                            msgQueue.addTask(msg)
                        }
                    }
                } else {
                    val msgStrangerJson = MMKVHelper.user.msgStranger
                    if (!StringUtils.isEmpty(msgStrangerJson)) {
                        // Gson reads JSON booleans as Boolean, so the true comparison below
                        // matches. The map is keyed by the current user's uid string, and a
                        // missing key or false queues nothing.
                        val map = GsonUtils.fromJson(msgStrangerJson, HashMap::class.java)
                        if (map[LoginModuleProvider.userInfo?.uid.toString()] != null) {
                            if (map[LoginModuleProvider.userInfo?.uid.toString()] == true) {
                                if (fromUser == null) {
                                    msgQueue.addTask(msg)
                                } else {
                                    if (fromUser.tag != LOCAL_MUTE && fromUser.unreadCount < 2) {
                                        msgQueue.addTask(msg)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    fun sendAllServerGiftNotice(data: ChatRoomMessage?) {
        LogCollector.writeRoomLog(">>>悬浮横幅通知>>> 横幅开关状态:${isShowBanner.get()}")
        if (!isShowBanner.get()) {
            return
        }

        if (PrivateRoomFragment.isPrivateGuide) return

        // Six attachment types carry a FullServiceBanner. Any other attachment, or a null message,
        // gives null, and nothing is queued.
        val banner: FullServiceBanner? = when (val attachment = data?.attachment) {
            is GiftBannerAttachment -> attachment.banner
            is RoomRankBannerAttachment -> attachment.banner
            is DrawBannerMsgAttachment -> attachment.banner
            is RunGameBannerMsgAttachment -> attachment.banner
            is SystemBannerMsgAttachment -> attachment.banner
            is AchievementTaskBannerAttachment -> attachment.banner
            else -> null
        }
        if (banner != null) {
            bannerQueue.addTask(FloatType.BANNER to banner)
        }
    }

    /**
     * Lets the banner that is on screen stay 1500 ms by default before runDone is called on
     * bannerQueue.
     */
    fun queueDoneDelay(delayTime: Long = 1500L) {
        dialogScope.launch {
            delay(delayTime)
            bannerQueue.runDone()
        }
    }

    /**
     * 延迟后结束当前消息任务
     */
    fun queueMsgDoneDelay(delayTime: Long = 1500L) {
        dialogScope.launch {
            delay(delayTime)
            msgQueue.runDone()
        }
    }

    /**
     * Takes any payload and passes it unchanged to GiftBannerDialog, without checking the banner
     * switch or the private-guide state.
     */
    fun addBannerTask(data: Any) {
        bannerQueue.addTask(FloatType.BANNER to data)
    }

    fun releaseBanner() {
        bannerQueue.clearTask()
    }

    fun releaseMsg() {
        msgQueue.clearTask()
    }

    /**
     * Clears both queues. releaseBanner and releaseMsg each clear only one.
     */
    fun release() {
        bannerQueue.clearTask()
        msgQueue.clearTask()
    }
}
