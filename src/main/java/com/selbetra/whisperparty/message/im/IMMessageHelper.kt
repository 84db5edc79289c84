/*
 * Wraps the NIMClient instant-messaging SDK for the app's chat screens: it registers SDK observers
 * and relays their callbacks as EventBus events, installs an incoming-message filter built from
 * cached chat config and the user's levels, and wraps sending, revoking, muting, history and
 * unread-count calls. init and release must be called as a pair, because each observer is a single
 * stored instance that release passes back with false to unregister. Send, revoke and download
 * methods turn SDK callbacks into a nullable Kotlin block, so callers learn success and failure on
 * one path. createPushPayload builds the vendor push extras for a session.
 */
package com.selbetra.whisperparty.message.im

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.selbetra.whisperparty.base.event.ModuleEvent
import com.selbetra.whisperparty.base.event.ModuleEventType
import com.selbetra.whisperparty.base.ext.loge
import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.selbetra.whisperparty.base.util.AppUtil
import com.selbetra.whisperparty.base.weight.emote.EmojiManager
import com.selbetra.whisperparty.data.ChatConfigBean
import com.selbetra.whisperparty.login.provider.LoginModuleProvider
import com.selbetra.whisperparty.message.event.ClearTeamEvent
import com.selbetra.whisperparty.message.event.MsgReceiptEvent
import com.selbetra.whisperparty.message.event.MsgStatusEvent
import com.selbetra.whisperparty.message.event.MsgUmNumEvent
import com.selbetra.whisperparty.message.event.RevokeMessageEvent
import com.selbetra.whisperparty.room.attach.attachment.DrawBannerMsgAttachment
import com.selbetra.whisperparty.room.attach.attachment.DrawMsgAttachment
import com.hjq.toast.Toaster
import com.netease.nimlib.sdk.InvocationFuture
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.ResponseCode
import com.netease.nimlib.sdk.friend.FriendService
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.MessageReceipt
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

object IMMessageHelper {

    //是否过滤绘画
    var isFilterDraw = false

    /**
     * Registers recent-contact, contact-deleted, revoke, message-status and read-receipt
     * observers, then posts IM_NUM once so listeners can load the unread badge before any contact
     * changes.
     */
    fun init(context: Context) {
        EmojiManager.init(context)
        addRegisterSessionChangedObserver()
        addObserveRecentContactDeleted()
        registerRevokeMessageListener()
        NIMClient.getService(MsgServiceObserve::class.java).observeMsgStatus(mObserveMsgStatus, true)
        NIMClient.getService(MsgServiceObserve::class.java).observeMessageReceipt(mObserveMessageReceipt, true)

        EventBus.getDefault().post(ModuleEvent(ModuleEventType.IM_NUM))
    }

    /**
     * Unregisters the same observer instances that init registered; without this they stay
     * attached to the SDK.
     */
    fun release() {
        unregisterSessionChangedObserver()
        unregisterObserveRecentContactDeleted()
        unregisterRevokeMessageListener()
        NIMClient.getService(MsgServiceObserve::class.java).observeMsgStatus(mObserveMsgStatus, false)
        NIMClient.getService(MsgServiceObserve::class.java).observeMessageReceipt(mObserveMessageReceipt, false)
    }

    /**
     * Decides whether plain chat messages are filtered, then registers a filter with the SDK.
     * Example: is_audit not true, channel containing this build's channel, wealth limit "5", charm
     * limit "3"; a user at wealth 2 and charm 1 is filtered, while a user at charm 4 is not,
     * because both levels must be below their limits.
     */
    fun initMsgFilter(context: Context) {
        val chatMsgConfig = MMKVHelper.init.chatMsgConfig
        ">>>>>>>>>>>>>>>>>>>>> 消息过滤器执行>>> 当前客户端配置$chatMsgConfig".loge()
        var isFilter = false
        if (StringUtils.isEmpty(chatMsgConfig)) {
            isFilter = false
        } else {
            val chatConfigBean = GsonUtils.fromJson<ChatConfigBean>(chatMsgConfig, ChatConfigBean::class.java)
            // An audit flag that parses as true filters text, image and audio for every user,
            // before channel or level checks.
            if (chatConfigBean.is_audit.toBoolean()) {
                isFilter = true
            } else {
                if (StringUtils.isEmpty(chatConfigBean.channel)) {
                    isFilter = false
                } else {
                    // The level limits apply only to builds whose channel name appears in the
                    // configured channel value; other channels are never filtered here.
                    if (chatConfigBean.channel.contains(AppUtil.getChannelNameByWalle(context))) {
                        // A limit that is missing or not a number becomes 0, so only a levelSeq
                        // below 0 would count as under the limit.
                        val wealth = chatConfigBean.wealth_level_limit.toIntOrNull() ?: 0
                        val charm = chatConfigBean.charm_level_limit.toIntOrNull() ?: 0
                        // With no logged-in user or no level data, isFilter stays false.
                        LoginModuleProvider.userInfo?.level?.let {
                            ">>>>>>>>>>>>>>>>>>>>> 消息过滤器执行>>>当前用户的财富:${it.wealth.levelSeq}>>>> 魅力等级:${it.charm.levelSeq}".loge()
                            isFilter = (it.wealth.levelSeq < wealth && it.charm.levelSeq < charm)
                        } ?: kotlin.run {
                            isFilter = false
                        }
                    } else
                        isFilter = false
                }
            }
        }

        // An empty cached box limit leaves isFilterDraw unchanged; a limit that is not a number
        // becomes 0.
        val roomBoxLevelLimit = MMKVHelper.init.roomBoxLevelLimit
        if (!StringUtils.isEmpty(roomBoxLevelLimit)) {
            val draw = roomBoxLevelLimit.toIntOrNull() ?: 0
            LoginModuleProvider.userInfo?.level?.let {
                isFilterDraw = it.wealth.levelSeq < draw
            }
        }

        ">>>>>>>>>>>>>>>>>>>>> 消息过滤器执行>>>Channel:${AppUtil.getChannelNameByWalle(context)}>>>> isFilter:${isFilter}".loge()
        // The lambda captures isFilter as computed now, so later level or config changes need
        // another call to initMsgFilter; isFilterDraw is read live from the field instead.
        NIMClient.getService(MsgService::class.java).registerIMMessageFilter {
            when (it.msgType) {
                MsgTypeEnum.text, MsgTypeEnum.image, MsgTypeEnum.audio -> {
                    isFilter
                }
                MsgTypeEnum.custom -> {
                    // Only the two draw attachment types follow isFilterDraw; every other custom
                    // message passes the filter.
                    if (it.attachment is DrawMsgAttachment || it.attachment is DrawBannerMsgAttachment)
                        return@registerIMMessageFilter isFilterDraw
                    return@registerIMMessageFilter false
                }
                else -> false
            }
        }
    }

    /**
     * Creates a P2P recent contact with tag 0 and the current time, so the chat list shows the
     * user before any message exists; tag 0 is the value setMute replaces with LOCAL_MUTE.
     */
    fun createEmptyRecentContact(uid: String) {
        NIMClient.getService(MsgService::class.java).createEmptyRecentContact(uid, SessionTypeEnum.P2P, 0, System.currentTimeMillis(), true)
    }

    /**
     * Runs on every recent-contact change and posts both the fresh total unread count and the
     * IM_NUM module event.
     */
    private val mObserveRecentContact = Observer<List<RecentContact>> {
        //刷新全部未读数
        EventBus.getDefault().post(MsgUmNumEvent(getTotalUnreadCount()))
        EventBus.getDefault().post(ModuleEvent(ModuleEventType.IM_NUM))
    }

    private fun addRegisterSessionChangedObserver() {
        NIMClient.getService(MsgServiceObserve::class.java).observeRecentContact(mObserveRecentContact, true)
    }

    private fun unregisterSessionChangedObserver() {
        NIMClient.getService(MsgServiceObserve::class.java).observeRecentContact(mObserveRecentContact, false)
    }

    /**
     * Posts the deleted contact's id so other parts of the app can clear state tied to that
     * contact.
     */
    private val mObserveRecentContactDeleted = Observer<RecentContact> {
        ">>>>>>> 删除某个联系人 ${it.contactId}  ${it.fromNick}".loge()
        EventBus.getDefault().post(ClearTeamEvent(it.contactId))
    }

    private fun addObserveRecentContactDeleted() {
        NIMClient.getService(MsgServiceObserve::class.java).observeRecentContactDeleted(mObserveRecentContactDeleted, true);
    }

    private fun unregisterObserveRecentContactDeleted() {
        NIMClient.getService(MsgServiceObserve::class.java).observeRecentContactDeleted(mObserveRecentContactDeleted, false)
    }

    /**
     * The tag is set to LOCAL_MUTE only when it is 0, so a contact already carrying another tag
     * keeps it; the tag is changed before the request, and the value passed to block is the tag as
     * it stands after that step, on success or failure.
     */
    fun setMute(recentContact: RecentContact, block: ((Boolean, Long) -> Unit)?) {
        if (recentContact.tag == 0L)
            recentContact.tag = LOCAL_MUTE
        NIMClient.getService(FriendService::class.java).setMessageNotify(recentContact.contactId, false)
                .setCallback(object : RequestCallback<Void> {
                    override fun onSuccess(result: Void?) {
                        Toaster.show("关闭消息提醒成功")
                        // Muting also clears this contact's unread count, and updateRecent saves
                        // the changed tag to the stored recent contact.
                        clearUnreadCount(recentContact.contactId, recentContact.sessionType)
                        NIMClient.getService(MsgService::class.java).updateRecent(recentContact)
                        block?.invoke(true, recentContact.tag)
                    }

                    override fun onFailed(code: Int) {
                        Toaster.show("设置失败")
                        block?.invoke(false, recentContact.tag)
                    }

                    override fun onException(exception: Throwable?) {
                        ">>>>>>>>>>>>>>>>>>>>设置免打扰发生了异常 $exception".loge()
                        block?.invoke(false, recentContact.tag)
                    }
                })
    }

    /**
     * Resets the tag only when it equals LOCAL_MUTE, mirroring setMute; unlike setMute, it leaves
     * the unread count alone on success.
     */
    fun removeMute(recentContact: RecentContact, block: ((Boolean, Long) -> Unit)?) {
        if (recentContact.tag == LOCAL_MUTE)
            recentContact.tag = 0
        NIMClient.getService(FriendService::class.java).setMessageNotify(recentContact.contactId, true)
                .setCallback(object : RequestCallback<Void> {
                    override fun onSuccess(result: Void?) {
                        Toaster.show("开启消息提醒成功")
                        NIMClient.getService(MsgService::class.java).updateRecent(recentContact)
                        block?.invoke(true, recentContact.tag)
                    }

                    override fun onFailed(code: Int) {
                        Toaster.show("设置失败")
                        block?.invoke(false, recentContact.tag)
                    }

                    override fun onException(exception: Throwable?) {
                        ">>>>>>>>>>>>>>>>>>>>取消免打扰发生了异常 $exception".loge()
                        block?.invoke(false, recentContact.tag)
                    }
                })
    }

    /**
     * block receives the list on RES_SUCCESS and null on any other code; each returned contact is
     * then logged whatever the code was.
     */
    fun queryRecentContacts(block: (List<RecentContact>?) -> Unit) {
        NIMClient.getService(MsgService::class.java).queryRecentContacts()
                .setCallback(object : RequestCallbackWrapper<List<RecentContact>>() {
                    override fun onResult(code: Int, result: List<RecentContact>?, exception: Throwable?) {
                        "queryRecentContacts code: $code result: ${result} exception: ${exception}".loge()
                        if (code == ResponseCode.RES_SUCCESS.toInt()) {
                            block.invoke(result)
                        } else block.invoke(null)

                        result?.forEach { recentContact: RecentContact ->
                            val contactId = recentContact.contactId
                            val fromAccount = recentContact.fromAccount
                            val fromNick = recentContact.fromNick
                            val attachment = recentContact.attachment
                            val extension = recentContact.extension
                            "queryRecentContacts recentContact ${contactId} ${fromAccount} ${fromNick} ${attachment} ${extension}".loge()
                        }
                    }
                })
    }

    fun deleteRecentContact2(account: String, sessionType: SessionTypeEnum) {
        NIMClient.getService(MsgService::class.java).deleteRecentContact2(account, sessionType)
    }

    fun getTotalUnreadCount(): Int {
        return NIMClient.getService(MsgService::class.java).getTotalUnreadCount(true)
    }

    /**
     * Returns the SDK future so callers can attach their own callback; setMute ignores it.
     */
    fun clearUnreadCount(account: String, sessionType: SessionTypeEnum): InvocationFuture<Void> {
        return NIMClient.getService(MsgService::class.java).clearUnreadCount(account, sessionType)
    }

    fun clearAllUnreadCount() {
        NIMClient.getService(MsgService::class.java).clearAllUnreadCount()
    }

    /**
     * If the SDK returns null for the account, the non-null return type makes Kotlin throw here.
     */
    fun getUserInfo(account: String): NimUserInfo {
        return NIMClient.getService(UserService::class.java).getUserInfo(account)
    }

    /**
     * Saves the message only to the local store with the current time as its timestamp; the result
     * is just logged, so callers get no success signal.
     */
    fun insertLocalMessage(msg: IMMessage) {
        NIMClient.getService(MsgService::class.java)
                .saveMessageToLocalEx(msg, true, System.currentTimeMillis())
                .setCallback(object : RequestCallback<Void> {
                    override fun onSuccess(param: Void?) {
                        ">>>>>>>>>>>>>>>>>>>>>>插入成功".loge()
                    }

                    override fun onFailed(code: Int) {
                        ">>>>>>>>>>>>>>>>>>>>>>插入失败code $code".loge()
                    }

                    override fun onException(exception: Throwable?) {
                        ">>>>>>>>>>>>>>>>>>>>>>插入失败异常 ${exception?.message}".loge()
                    }

                })
    }

    /**
     * On failure block receives an empty list rather than null, but on success it receives
     * whatever the SDK returned, which can be null.
     */
    fun queryMessageListEx(anchor: IMMessage, direction: QueryDirectionEnum, limit: Int, asc: Boolean, block: (List<IMMessage>?) -> Unit) {
        NIMClient.getService(MsgService::class.java).queryMessageListEx(anchor, direction, limit, asc).setCallback(object : RequestCallbackWrapper<List<IMMessage>>() {
            override fun onResult(code: Int, result: List<IMMessage>?, exception: Throwable?) {
                if (code == ResponseCode.RES_SUCCESS.toInt()) {
                    block.invoke(result)
                } else block.invoke(ArrayList())
            }

        })
    }

    //消息状态改变监听如:资源未上传成功
    private val mObserveMsgStatus = Observer<IMMessage> {
        ">>>>>>>>>>>>>>>>>>>>>>>>>> 消息状态需要变更 ${it.callbackExtension}".loge(this.javaClass.name)
        EventBus.getDefault().post(MsgStatusEvent(it))
    }

    /**
     * The log line reads the last receipt in the batch; the whole list is forwarded in
     * MsgReceiptEvent.
     */
    private val mObserveMessageReceipt = Observer<List<MessageReceipt>> {
        ">>>>>>>>>>>>>>>>>>>>>>>>>> 触发已读回执监听 >>> 用户ID: ${it.last().sessionId}  >> 用户ID: ${it.last().time}".loge(this.javaClass.name)
        EventBus.getDefault().post(MsgReceiptEvent(it))
    }

    private fun registerRevokeMessageListener() {
        NIMClient.getService(MsgServiceObserve::class.java).observeRevokeMessage(
                mObserveRevokeMessage, true)
    }

    private fun unregisterRevokeMessageListener() {
        NIMClient.getService(MsgServiceObserve::class.java).observeRevokeMessage(
                mObserveRevokeMessage, false)
    }

    /**
     * Revokes made by the current user are skipped because revokeMessage already inserts their own
     * tip. When no user is logged in, the uid side becomes the text "null", so every revoke gets a
     * tip.
     */
    private val mObserveRevokeMessage = Observer<RevokeMsgNotification> {
        ">>>>>>>>>>>>>>> 消息被撤回了 ${it.revokeAccount} ${it.message.fromNick}  撤回的会话类型 ${it.message.sessionType}".loge()
        if (it.revokeAccount != LoginModuleProvider.userInfo?.uid.toString()) {
            EventBus.getDefault().post(RevokeMessageEvent(it))
            // In a P2P session the revoker's account is the session id, so the tip goes there; in
            // team sessions the tip goes to the message's session and names the sender by
            // fromNick.
            if (it.message.sessionType == SessionTypeEnum.P2P) {
                val p2pTip = MessageBuilder.createTipMessage(it.revokeAccount, it.message.sessionType)
                p2pTip.content = "对方撤回了一条信息"
                insertLocalMessage(p2pTip)
            } else {
                val teamTip = MessageBuilder.createTipMessage(it.message.sessionId, it.message.sessionType)
                teamTip.content = "${it.message.fromNick}撤回了一条信息"
                insertLocalMessage(teamTip)
            }
        }
    }

    fun sendReceipt(uid: String, msg: IMMessage) {
        NIMClient.getService(MsgService::class.java).sendMessageReceipt(uid, msg)
    }

    /**
     * The send wrappers share one result convention: success passes RES_SUCCESS, an SDK failure
     * passes its code, and an exception passes -1, with false in both failure cases.
     */
    fun sendP2PTextMsg(txtMsg: IMMessage, block: ((Boolean, Int) -> Unit)?) {
        ">>>>>>>>>>>>>>>>>>>>>发送文本消息的内容 ${txtMsg.content} ".loge()
        NIMClient.getService(MsgService::class.java).sendMessage(txtMsg, false).setCallback(object : RequestCallback<Void> {
            override fun onSuccess(param: Void?) {
                ">>>>>>>>>>>>>>>>>>>>>发送文本消息的内容 ${txtMsg.content} 成功".loge()
                block?.invoke(true, ResponseCode.RES_SUCCESS.toInt())
            }

            override fun onFailed(code: Int) {
                ">>>>>>>>>>>>>>>>>>>>>发送文本消息的内容 ${txtMsg.content} 失败$code".loge()
                block?.invoke(false, code)
            }

            override fun onException(exception: Throwable?) {
                ">>>>>>>>>>>>>>>>>>>>>发送文本消息的内容 ${txtMsg.content} 异常${exception?.message}".loge()
                block?.invoke(false, -1)
            }

        })
    }

    /**
     * Same callback handling as text sends, without logging.
     */
    fun sendP2PImageMsg(imageMsg: IMMessage, block: ((Boolean, Int) -> Unit)?) {
        NIMClient.getService(MsgService::class.java).sendMessage(imageMsg, false).setCallback(object : RequestCallback<Void> {
            override fun onSuccess(param: Void?) {
                block?.invoke(true, ResponseCode.RES_SUCCESS.toInt())
            }

            override fun onFailed(code: Int) {
                block?.invoke(false, code)
            }

            override fun onException(exception: Throwable?) {
                block?.invoke(false, -1)
            }

        })
    }

    fun sendP2PAudioMsg(audioMsg: IMMessage, block: ((Boolean, Int) -> Unit)?) {
        NIMClient.getService(MsgService::class.java).sendMessage(audioMsg, false).setCallback(object : RequestCallback<Void> {
            override fun onSuccess(param: Void?) {
                block?.invoke(true, ResponseCode.RES_SUCCESS.toInt())
            }

            override fun onFailed(code: Int) {
                block?.invoke(false, code)
            }

            override fun onException(exception: Throwable?) {
                block?.invoke(false, -1)
            }

        })
    }

    fun sendP2PVideoMsg(videoMsg: IMMessage, block: ((Boolean, Int) -> Unit)?) {
        NIMClient.getService(MsgService::class.java).sendMessage(videoMsg, false).setCallback(object : RequestCallback<Void> {
            override fun onSuccess(param: Void?) {
                block?.invoke(true, ResponseCode.RES_SUCCESS.toInt())
            }

            override fun onFailed(code: Int) {
                block?.invoke(false, code)
            }

            override fun onException(exception: Throwable?) {
                block?.invoke(false, -1)
            }

        })
    }

    /**
     * Unlike the other send wrappers, an exception here is also shown to the user as a toast with
     * its message.
     */
    fun sendP2PCustomMsg(customMsg: IMMessage, block: ((Boolean, Int) -> Unit)?) {
        NIMClient.getService(MsgService::class.java).sendMessage(customMsg, false)
                .setCallback(object : RequestCallback<Void> {
                    override fun onSuccess(param: Void?) {
                        block?.invoke(true, ResponseCode.RES_SUCCESS.toInt())
                    }

                    override fun onFailed(code: Int) {
                        block?.invoke(false, code)
                    }

                    override fun onException(exception: Throwable?) {
                        Toaster.show("发送消息出错：${exception?.message}")
                        block?.invoke(false, -1)
                    }

                })
    }

    /**
     * On success the toast and block run first, then a local tip is saved to the same session; the
     * tip goes through insertLocalMessage, so its own save result reaches only the log.
     */
    fun revokeMessage(msg: IMMessage, block: ((Boolean) -> Unit)?) {
        NIMClient.getService(MsgService::class.java).revokeMessage(msg).setCallback(object : RequestCallback<Void> {
            override fun onSuccess(result: Void?) {
                Toaster.show("撤回成功")
                block?.invoke(true)

                val tipMsg = MessageBuilder.createTipMessage(msg.sessionId, msg.sessionType)
                tipMsg.content = "您撤回了一条信息"
                insertLocalMessage(tipMsg)
            }

            override fun onFailed(code: Int) {
                // A video whose revoke fails gets its own toast; any other type shows the failure
                // code.
                if (msg.msgType == MsgTypeEnum.video) {
                    Toaster.show("视频发送失败，无法撤回哦")
                } else
                    Toaster.show("撤回失败 $code")
                block?.invoke(false)
            }

            override fun onException(exception: Throwable?) {
                Toaster.show("撤回失败 ${exception?.message}")
                block?.invoke(false)
            }

        })
    }

    fun isInBlackList(sessionId: String) = NIMClient.getService(FriendService::class.java).isInBlackList(sessionId)

    fun deleteChattingHistory(message: IMMessage) {
        NIMClient.getService(MsgService::class.java).deleteChattingHistory(message, true)
    }

    fun clearChattingHistory(sessionId: String, sessionType: SessionTypeEnum) {
        NIMClient.getService(MsgService::class.java).clearChattingHistory(sessionId, sessionType, false)
    }

    /**
     * Clears the P2P conversation on the server side, unlike clearChattingHistory, which works on
     * the session's local history.
     */
    fun clearP2PServerHistory(sessionId: String) {
        NIMClient.getService(MsgService::class.java).clearServerHistory(sessionId, SessionTypeEnum.P2P, true, "")
    }

    /**
     * On failure a video gets its own toast; other types show the failure code, and block always
     * receives false.
     */
    fun downloadAttachment(msg: IMMessage, block: ((Boolean) -> Unit)?) {
        NIMClient.getService(MsgService::class.java).downloadAttachment(msg, false)
                .setCallback(object : RequestCallback<Void> {
                    override fun onSuccess(result: Void?) {
                        block?.invoke(true)
                    }

                    override fun onFailed(code: Int) {
                        if (msg.msgType == MsgTypeEnum.video) {
                            Toaster.show("视频发送失败，无法播放哦")
                        } else
                            Toaster.show("下载失败 $code")
                        block?.invoke(false)
                    }

                    override fun onException(exception: Throwable?) {
                        Toaster.show("下载失败 ${exception?.message}")
                        block?.invoke(false)
                    }

                })
    }

    /**
     * 厂商推送的拓展推送下 字段
     */
    fun createPushPayload(sessionId: String, sessionType: SessionTypeEnum) = HashMap<String, Any>().apply {
        //华为
        val hwIntent = Intent(Intent.ACTION_VIEW)
        val intentStr = String.format(
                "pushscheme://com.huawei.codelabpush/deeplink?sessionID=%s&sessionType=%s", sessionId, sessionType
        )
        hwIntent.data = Uri.parse(intentStr)
        hwIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val intentUri = hwIntent.toUri(Intent.URI_INTENT_SCHEME)
        val hwAndroidJson = JSONObject()
        val clickAction = JSONObject()
        val notification = JSONObject()
        // A JSONException here is only printed; if it is thrown before the put below, the map has
        // no hwField entry.
        try {
            // Nests as hwField → android → urgency and category, beside click_action → type 1.
            clickAction.putOpt("type", 1)
            notification.putOpt("click_action", clickAction)
            hwAndroidJson.putOpt("urgency", "NORMAL")
                    .putOpt("category", "IM")
            notification.put("android", hwAndroidJson)
            put("hwField", notification)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        //oppo
        val oppoField = HashMap<String, Any>()
        // A plain map rather than a JSONObject; only action_parameters is serialized to a JSON
        // string.
        oppoField["click_action_type"] = 4
        oppoField["channel_id"] = "channel_routine"
        val actionParameters = JSONObject().apply {
            try {
                putOpt("sessionID", sessionId)
                // Uses the enum's numeric value, unlike the top-level sessionType entry, which
                // holds the enum name.
                putOpt("sessionType", sessionType.value)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }.toString()
        oppoField["action_parameters"] = actionParameters
        put("oppoField", oppoField)

        put("sessionID", sessionId)
        put("sessionType", sessionType.name)
    }

}

/**
 * Production and test builds each have their own constant for these accounts; callers choose which
 * one to use.
 */
const val OFFICIAL_COMMUNICATION = "90310696"//官方沟通
const val OFFICIAL_COMMUNICATION_TEST = "90312320"//官方沟通
/**
 * Comma-joined list of two ids; readers must split it rather than compare it whole.
 */
const val SCREEN = "90310700,90310701"//爆事件屏幕
const val SCREEN_TEST = "90312324,90312326"//爆事件屏幕
const val SYSTEM_MESSAGES = "90312321"//系统通知
/**
 * Same id as the production value, so system notices use one account in both builds.
 */
const val SYSTEM_MESSAGES_TEST = "90312321"//系统通知
/**
 * A Long, unlike the String ids above.
 */
const val LOCAL_MUTE = 10000001L//本地禁言
