/*
 * Wires the NetEase Yunxin IM SDK into the app: initSDK starts it and logs in with the stored
 * account, observeNIMCallback attaches two observers, and release detaches them. The observers
 * turn SDK callbacks into EventBus posts, so screens learn of messages, unread changes, kicks and
 * bans without holding SDK references. Online status also drives the server-wide chat room:
 * reaching LOGINED enters it, while a kick or logoutNIM resets it. Each observer is one stored
 * instance, so registering and removing pass the same object.
 */
package com.selbetra.whisperparty.mannager

import android.content.Context
import com.selbetra.whisperparty.App
import com.selbetra.whisperparty.activity.MainActivity
import com.selbetra.whisperparty.banner.FloatWindowHelper
import com.selbetra.whisperparty.base.event.LOGOUT_DESC
import com.selbetra.whisperparty.base.event.ModuleEvent
import com.selbetra.whisperparty.base.event.ModuleEventType
import com.selbetra.whisperparty.base.log.LogCollector
import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.selbetra.whisperparty.message.event.IncomingMessageEvent
import com.selbetra.whisperparty.message.event.RecentContactEvent
import com.selbetra.whisperparty.message.im.IMMessageHelper
import com.selbetra.whisperparty.message.provider.MessageModuleProvider
import com.selbetra.whisperparty.room.attach.attachment.PrizePackAttachment
import com.selbetra.whisperparty.room.manager.RoomMessageManager
import com.blankj.utilcode.util.GsonUtils
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.auth.AuthServiceObserver
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.model.IMMessage
import org.greenrobot.eventbus.EventBus

/**
 * @Description:    云信IM：初始化、登录登出、在线状态与消息监听
 */
object IMHelper {

    /**
     * 登录状态：登录成功后进入全服房间，被踢下线或封禁时通知退出登录
     */
    private val mObserveOnlineStatus = Observer<StatusCode> { status ->
        LogCollector.writeRoomLog("IM登录状态：$status")
        // Only LOGINED and KICKOUT have effects; every other status is only logged above.
        when (status) {
            StatusCode.LOGINED -> {
                // Runs on every change to LOGINED; IM_NUM is the same event the message observer
                // posts after each batch.
                ServerRoomHelper.enterServerChatRoom()
                EventBus.getDefault().post(ModuleEvent(ModuleEventType.IM_NUM))
            }
            StatusCode.KICKOUT -> {
                ServerRoomHelper.reset()
                val desc = NIMClient.getService(AuthService::class.java).kickedClientExtension
                // 扩展字段带有封禁标题和内容时为封禁，登录页显示封禁提示
                val ban = runCatching { GsonUtils.fromJson(desc, Map::class.java) }.getOrNull()?.takeIf { it.containsKey("banTitle") }
                EventBus.getDefault().post(ban?.let { ModuleEvent(ModuleEventType.LOGIN_BAN, it) }
                    ?: ModuleEvent(ModuleEventType.LOGIN_KICK_OUT, mapOf(LOGOUT_DESC to desc)))
            }
            else -> {}
        }
    }

    /**
     * 收到消息：通知聊天页、会话列表、消息横幅和未读数，并收下新人礼包
     */
    private val mObserveReceiveMessage = Observer<List<IMMessage>> { list ->
        EventBus.getDefault().post(IncomingMessageEvent(list))
        // One IncomingMessageEvent carries the whole batch, while the recent-contact event, the
        // float banner and the gift-pack check run for each message.
        list.forEach {
            EventBus.getDefault().post(RecentContactEvent(it.sessionId, it.sessionType))
            FloatWindowHelper.sendMsgPopData(it)
            // 新人礼包（160/1601）：留给首次启动的礼包弹窗
            (it.attachment as? PrizePackAttachment)?.prizePackPushMsg?.let { pack -> MainActivity.giftPackData = pack }
        }
        // Posted once per batch, after the loop.
        EventBus.getDefault().post(ModuleEvent(ModuleEventType.IM_NUM))
    }

    /**
     * 初始化SDK并用登录返回的云信token登录
     */
    fun initSDK() {
        // These three steps run even when the guard below returns, so with no stored account the
        // SDK is initialized but not logged in.
        NIMClient.init(App.instance)
        RoomMessageManager.initParser()
        MessageModuleProvider.initChatSDK(App.instance)
        val uid = MMKVHelper.user.getUserId()
        val token = MMKVHelper.user.netEaseToken
        // A zero user id or an empty token skips the login call.
        if (uid == 0L || token.isEmpty()) return
        // The account id is the numeric user id as text; the callback only writes the result to
        // the log, and nothing is retried or posted here.
        NIMClient.getService(AuthService::class.java).login(LoginInfo(uid.toString(), token))
            .setCallback(object : RequestCallback<LoginInfo> {
                override fun onSuccess(result: LoginInfo?) {
                    LogCollector.writeRoomLog("IM登录成功 ${result?.account}")
                }

                override fun onFailed(code: Int) {
                    LogCollector.writeRoomLog("IM登录失败 $code")
                }

                override fun onException(exception: Throwable?) {
                    LogCollector.writeRoomLog("IM登录异常 $exception")
                }
            })
    }

    /**
     * 注册在线状态、收消息监听和消息过滤
     */
    fun observeNIMCallback(context: Context) {
        IMMessageHelper.initMsgFilter(context)
        NIMClient.getService(AuthServiceObserver::class.java).observeOnlineStatus(mObserveOnlineStatus, true)
        NIMClient.getService(MsgServiceObserve::class.java).observeReceiveMessage(mObserveReceiveMessage, true)
    }

    fun release() {
        NIMClient.getService(AuthServiceObserver::class.java).observeOnlineStatus(mObserveOnlineStatus, false)
        NIMClient.getService(MsgServiceObserve::class.java).observeReceiveMessage(mObserveReceiveMessage, false)
    }

    fun logoutNIM() {
        // The same server-room reset the KICKOUT branch performs, done before the SDK logout.
        ServerRoomHelper.reset()
        NIMClient.getService(AuthService::class.java).logout()
    }

    /**
     * Any status other than LOGINED, including the transitional ones, counts as not logged in.
     */
    fun isImNoLogin(): Boolean = NIMClient.getStatus() != StatusCode.LOGINED
}
