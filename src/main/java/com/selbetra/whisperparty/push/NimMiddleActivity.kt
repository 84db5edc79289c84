/*
 * Opens from a notification, sends the user to one screen based on the intent extras, and then
 * closes itself. onCreate checks the extras. The NIM notify-content extra goes to
 * parseNotifyIntent, and any other extras go to MainActivity. parseNotifyIntent looks at the last
 * message in the list. Custom messages, and P2P messages that have a push payload, hand the
 * payload's "data" map to parsePush, which chooses a target by skipType. A missing payload or a
 * failure falls back to skipPage, which picks a screen by session id. Each branch that starts a
 * screen then calls finish().
 */
package com.selbetra.whisperparty.push

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.selbetra.whisperparty.activity.MainActivity
import com.selbetra.whisperparty.base.ext.loge
import com.selbetra.whisperparty.base.util.JavaUtil
import com.selbetra.whisperparty.base.web.AppWebActivity
import com.selbetra.whisperparty.base.web.H5RouterHandler
import com.selbetra.whisperparty.message.im.SessionHelper
import com.selbetra.whisperparty.message.provider.MessageModuleProvider
import com.selbetra.whisperparty.room.enums.EntryRoomType
import com.selbetra.whisperparty.room.provider.RoomModuleProvider
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage

class NimMiddleActivity : Activity() {
    /**
     * onCreate looks for this key and for EXTRA_FROM_NOTIFICATION, and either one sends the user
     * to the main screen.
     */
    val INTENT_ACTION_AVCHAT = "INTENT_ACTION_AVCHAT"
    var EXTRA_FROM_NOTIFICATION = "from_notification"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        "onCreate: NimMiddleActivity : ${(intent?.extras)}".loge()
        // When intent is null, nothing is started and finish() is not called.
        intent?.let {
            if (it.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) { //通知栏进入
                "onCreate: NimMiddleActivity EXTRA_NOTIFY_CONTENT: ${it.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")}".loge()
                parseNotifyIntent(intent)
                // The routing paths in parseNotifyIntent call finish() themselves.
                return
            }
            else if (it.hasExtra(EXTRA_FROM_NOTIFICATION) || it.hasExtra(INTENT_ACTION_AVCHAT)) {
                "onCreate: NimMiddleActivity EXTRA_FROM_NOTIFICATION: ${it.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")}".loge()
                // These extras lead to the main screen without reading any message.
                MainActivity.start(this, false)
                finish()
            } else {
                "onCreate: NimMiddleActivity goMain: ${it.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")}".loge()
                MainActivity.start(this, false)
                finish()
            }
        }
    }

    /**
     * The four fixed ids open MainActivity. Ids that SessionHelper reports as test or online users
     * open the system chat with nick, and all other ids open a P2P chat. finish() runs after any
     * of the three.
     */
    private fun skipPage(sessionId: String, nick: String) {
        if (listOf("90312324", "90312326").contains(sessionId) || listOf("90310700", "90310701").contains(
                sessionId
            )
        ) {
            MainActivity.start(this, false)
        } else if (SessionHelper.isTestUser(sessionId) || SessionHelper.isOnlineUser(sessionId)) {
            MessageModuleProvider.skipSys(this, sessionId, nick)
        } else {
            MessageModuleProvider.skipP2P(this, sessionId)
        }
        finish()
    }


    private fun parseNotifyIntent(intent: Intent) {
        // Only the last element of the list is used. A null or empty list starts nothing.
        val list = intent.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT") as ArrayList<IMMessage>?
        if (list != null && list.isNotEmpty()) {
            val msg = list[list.size - 1]
            //自定义消息
            if (msg.msgType == MsgTypeEnum.custom) {
                "onCreate: NimMiddleActivity 自定义消息: ${msg.pushPayload}".loge()
                if (msg.pushPayload != null) {
                    try {
                        // as? gives null when "data" is missing or is not a map. parsePush then
                        // finds no skipType and opens the main screen.
                        val data = msg.pushPayload["data"] as? Map<String, Any?>
                        "onCreate: NimMiddleActivity 解析成功>>>>> $data".loge()
                        // parsePush catches its own exceptions, so this catch covers only the
                        // lookup and logging before the call.
                        parsePush(data)
                    } catch (e: Exception) {
                        "onCreate: NimMiddleActivity 解析报错了>>>>> ${e.message}".loge()
                        skipPage(msg.sessionId, msg.fromNick)
                    }
                } else {
                    skipPage(msg.sessionId, msg.fromNick)
                }
            } else {
                // P2P messages use the push payload when one exists, and Team messages open the
                // group chat. Other session types open the main screen.
                if (msg.sessionType == SessionTypeEnum.P2P) {
                    val pushPayload = msg.pushPayload
                    if (pushPayload != null) {
                        try {
                            // This lookup reads msg.pushPayload again, which is the same value as
                            // the local pushPayload checked above.
                            val data = msg.pushPayload["data"] as? Map<String, Any?>
                            data.loge("push")
                            parsePush(data)
                        } catch (e: Exception) {
                            skipPage(msg.sessionId, msg.fromNick)
                        }
                    } else {
                        skipPage(msg.sessionId, msg.fromNick)
                    }
                } else if (msg.sessionType == SessionTypeEnum.Team) {
                    //进入群聊
                    MessageModuleProvider.skipTeam(this, msg.sessionId)
                    finish()
                } else {
                    MainActivity.start(this, false)
                    finish()
                }
            }

        }
    }

    private fun parsePush(data: Map<String, Any?>?) {
        try {
            // as? Int gives null for any other type. For example, a skipType stored as the Double
            // 2.0 becomes null and leads to the main screen instead of a room.
            val skipType = data?.get("skipType") as? Int
            val detailSkipType = data?.get("detailSkipType") as? Int
            val skipValue = data?.get("skipValue") as? String
            "onCreate: parsePush 处理push: skipType $skipType detailSkipType：$detailSkipType skipValue:$skipValue".loge()
            when (skipType) {
                1 -> { //H5
                    // A missing detailSkipType becomes 0, and a missing skipValue becomes an empty
                    // string.
                    H5RouterHandler.handle(this, detailSkipType ?: 0, skipValue ?: "")
                }
                2 -> { //房间
                    // skipValue is turned into a long by JavaUtil.str2long and passed along with
                    // the DEFULT entry type.
                    RoomModuleProvider.entryRoom(this, JavaUtil.str2long(skipValue), EntryRoomType.DEFULT.type, -1)
                }
                3 -> {
                    // skipValue is passed as it is and may be null here.
                    AppWebActivity.openUrl(this, skipValue)
                }
                else -> {
                    //主页
                    MainActivity.start(this, false)
                }
            }

        } catch (e: Exception) {
         ("onCreate: parsePush 错误" + e.message).loge()
           // Any exception during dispatch falls back to the main screen.
           MainActivity.start(this, false)
        }
        // finish() runs whether the dispatch succeeded or went through the catch.
        finish()
    }
}
