/*
 * Keeps the app inside the chat room whose id is stored in MMKV as fullServiceRoomId, and forwards
 * that room's banner messages to FloatWindowHelper. The NIM observers are registered in the
 * object's init, so they start when the object is first used. enterServerChatRoom, the
 * online-status observer and the failure callbacks share the isEnter flag and retryCount. A
 * failure or a relogin status clears the flag and schedules another entry on the main thread, up
 * to RETRY_TOTAL times, and a success sets the count back to 0. reset lets a caller clear the flag
 * so that the next enter call goes through.
 */
package com.selbetra.whisperparty.mannager

import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.StringUtils
import com.selbetra.whisperparty.banner.FloatWindowHelper
import com.selbetra.whisperparty.base.log.LogCollector
import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.selbetra.whisperparty.room.attach.NewAttachment
import com.netease.nimlib.sdk.NIMChatRoomSDK
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import java.util.concurrent.atomic.AtomicBoolean

/**
 * @Description:    全服房间数据处理
 */
object ServerRoomHelper {

    private val mHandler = Handler(Looper.getMainLooper())
    var serverRoomId = ""

    private const val RETRY_TOTAL = 10
    var retryCount = 0
    private val isEnter = AtomicBoolean(false)

    init {
        // 接收实时在线状态
        val observe = NIMChatRoomSDK.getChatRoomServiceObserve()
        observe.observeOnlineStatus({ status ->
            if (status.roomId != serverRoomId || status.status.shouldReLogin()) {
                if (status.roomId == serverRoomId) isEnter.set(false)
                retryEnterServerChatRoom()
            }
        }, true)
        observe.observeReceiveMessage({ chatRoomMessage -> if (chatRoomMessage.isNotEmpty()) dealChatRoomMessage(chatRoomMessage) }, true)
    }

    /**
     * 进入全服房间
     */
    fun enterServerChatRoom() {
        if (isEnter.get()) return
        // The flag is set before the room id is checked, so an empty id leaves it true. Later
        // calls then return at once until reset clears it.
        isEnter.set(true)
        serverRoomId = MMKVHelper.init.fullServiceRoomId
        if (StringUtils.isEmpty(serverRoomId)) {
            LogCollector.writeRoomLog("进入全服房间失败！ serverRoomId is empty!")
            return
        }
        // RETRY_TOTAL is also passed to enterChatRoomEx as its second argument.
        NIMChatRoomSDK.getChatRoomService().enterChatRoomEx(EnterChatRoomData(serverRoomId), RETRY_TOTAL)
            .setCallback(object : RequestCallback<EnterChatRoomResultData> {
                override fun onSuccess(data: EnterChatRoomResultData) {
                    retryCount = 0
                    LogCollector.writeRoomLog("进入全服房间成功。$serverRoomId")
                }

                override fun onFailed(code: Int) {
                    LogCollector.writeRoomLog("全服房间登录失败！ $code")
                    isEnter.set(false)
                    retryEnterServerChatRoom()
                }

                override fun onException(exception: Throwable?) {
                    LogCollector.writeRoomLog("全服房间登录异常！ $exception")
                    isEnter.set(false)
                    retryEnterServerChatRoom()
                }
            })
    }

    fun reset(){
        isEnter.set(false)
    }

    private fun retryEnterServerChatRoom() {
        // Counts 0 through 9 each schedule one attempt 3 seconds later. At 10 nothing more is
        // scheduled until onSuccess sets the count back to 0.
        if (retryCount == RETRY_TOTAL || isEnter.get()) return
        retryCount++
        mHandler.postDelayed({ enterServerChatRoom() }, 3000)
    }


    private fun dealChatRoomMessage(chatRoomMessages: List<ChatRoomMessage>) {
        for (msg in chatRoomMessages) {
            // Only custom messages from the server room are looked at, and only if their
            // attachment is a NewAttachment.
            if (msg.sessionId == serverRoomId && msg.msgType == MsgTypeEnum.custom) {
                (msg.attachment as? NewAttachment)
                    ?.apply {
                        // Missing fields become 0 before matching. Any pair outside the listed
                        // ones is ignored.
                        val first: Int = this.first ?: 0
                        val second: Int = this.second ?: 0
                        when (first) {

                            // 横幅消息
                            NewAttachment.GIFT, NewAttachment.RANK, NewAttachment.SYS_MSG, NewAttachment.DRAW, NewAttachment.GAME, NewAttachment.ACHIEVEMENT -> when (second) {
                                NewAttachment.SEND_BANNER_GIFT,
                                NewAttachment.BANNER_HOUR_MSG,
                                NewAttachment.SYS_BANNER_MSG,
                                NewAttachment.DRAW_BANNER_MSG,
                                NewAttachment.RUN_GAME_BANNER,
                                NewAttachment.ACHIEVEMENT_TASK_BANNER -> {
                                    LogCollector.writeRoomLog(">>>处理横幅消息>>> first:$first second:$second")
                                    FloatWindowHelper.sendAllServerGiftNotice(msg)
                                }
                            }
                        }
                    }
            }
        }
    }
}
