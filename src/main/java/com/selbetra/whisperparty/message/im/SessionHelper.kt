/*
 * Wraps NIM MsgService calls for the recent-session list: creating empty sessions for fixed
 * official accounts, paging and querying sessions, pinning and unpinning, mention flags and the
 * open-chat marker. Pin changes finish asynchronously; their callbacks post SessionRefreshEvent on
 * the EventBus or show a toast, and list screens refresh from that event. Mention state is kept in
 * each recent contact's extension map under ImConstantKey keys. addAt and removeAt read that map,
 * patch it and push the contact back through updateRecentAndNotify. Leaving a team clears the
 * server history, then either unpins the team or deletes its contact directly.
 */
package com.selbetra.whisperparty.message.im

import com.selbetra.whisperparty.BuildConfig
import com.selbetra.whisperparty.base.ext.loge
import com.selbetra.whisperparty.message.event.SessionRefreshEvent
import com.hjq.toast.Toaster
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.ResponseCode
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo
import org.greenrobot.eventbus.EventBus

object SessionHelper {

    /**
     * Id lists are joined with commas and checked with String.contains, so the match is a
     * substring search over the whole string rather than a comparison of whole ids.
     */
    private fun getTestUsers(): String = "90310023,90310024,90310025,90310026,90312181"

    /**
     * The online list starts with OFFICIAL_COMMUNICATION, a constant defined elsewhere in this
     * package.
     */
    private fun getOnlineUsers(): String =
        "$OFFICIAL_COMMUNICATION,90310697,90310698,90310699,90794449"

    /**
     * Each holds one helper account id; the checks below look for the argument inside these
     * constants.
     */
    private const val mTestTeamHelper = "90311907"
    private const val mOnLineTeamHelper = "90760790"
    fun isTestUser(id: String): Boolean {
        return getTestUsers().contains(id)
    }

    fun isOnlineUser(id: String): Boolean {
        return getOnlineUsers().contains(id)
    }

    fun isTestTeamHelper(id: String): Boolean {
        return mTestTeamHelper.contains(id)
    }

    fun isOnLineTeamHelper(id: String): Boolean {
        return mOnLineTeamHelper.contains(id)
    }

    /**
     * 自动创建会话
     */
    fun createEmptyRecentContact() {
        //创建官方沟通和系统通知的空会话
        if (BuildConfig.DEBUG) {
            // Each call creates a P2P session with tag 0 and the current time.
            NIMClient.getService(MsgService::class.java).createEmptyRecentContact(
                OFFICIAL_COMMUNICATION_TEST, SessionTypeEnum.P2P, 0, System.currentTimeMillis(), true
            )
            NIMClient.getService(MsgService::class.java).createEmptyRecentContact(
                SYSTEM_MESSAGES_TEST, SessionTypeEnum.P2P, 0, System.currentTimeMillis(), true
            )
        } else {
            NIMClient.getService(MsgService::class.java).createEmptyRecentContact(
                OFFICIAL_COMMUNICATION, SessionTypeEnum.P2P, 0, System.currentTimeMillis(), true
            )
            NIMClient.getService(MsgService::class.java).createEmptyRecentContact(
                SYSTEM_MESSAGES, SessionTypeEnum.P2P, 0, System.currentTimeMillis(), true
            )
        }
    }
    /**
     * 获取单个会话数据
     */
    fun queryRecentContact(contactId: String, sessionType: SessionTypeEnum): RecentContact? {
        return NIMClient.getService(MsgService::class.java).queryRecentContact(contactId, sessionType)
    }

    /**
     * 查询置顶的联系人列表。
     */
    fun queryStickTopSessionBlock(): List<StickTopSessionInfo> {
        val result: List<StickTopSessionInfo> = NIMClient.getService(MsgService::class.java).queryStickTopSessionBlock()
        return result
    }

    /**
     * 查询当前会话是否置顶。
     */
    fun isStickTopSession(sessionId: String, sessionType: SessionTypeEnum): Boolean {
        return NIMClient.getService(MsgService::class.java).isStickTopSession(sessionId, sessionType)
    }
    /**
     * 分页查询会话列表。
     * @param anchor           可以设置为null
     * @param direction        查询的方向：QUERY_OLD或者QUERY_NEW
     * @param limit            请求的会话数量
     * @param block            成功时回调结果，失败时回调null
     */
    fun queryRecentContactsPage(anchor: RecentContact?, direction: QueryDirectionEnum, limit: Int, block: (List<RecentContact>?) -> Unit) {
        // The SDK answers asynchronously, so results reach the caller only through block.
        NIMClient.getService(MsgService::class.java).queryRecentContacts(anchor, direction, limit)
            .setCallback(object : RequestCallbackWrapper<List<RecentContact>?>() {
                override fun onResult(code: Int, result: List<RecentContact>?, exception: Throwable?) {
                    ("queryRecentContacts code: $code" + " result size: ${result?.size} exception: $exception").loge()
                    // RES_SUCCESS is a Short constant, so it is converted to Int before it is
                    // compared with code.
                    if (code == ResponseCode.RES_SUCCESS.toInt()) {
                        block(result)
                    } else {
                        // On any non-success code the caller gets null, even when the SDK also
                        // supplied a list.
                        block(null)
                    }
                    // Logging runs after block returns. For example, a successful page of 20
                    // contacts is handed to the caller first and then produces 20 log lines.
                    result?.forEach { recentContact ->
                        val contactId = recentContact.contactId
                        val fromAccount = recentContact.fromAccount
                        val fromNick = recentContact.fromNick
                        val attachment = recentContact.attachment
                        val extension = recentContact.extension
                        "queryRecentContacts recentContact $contactId $fromAccount $fromNick $attachment $extension".loge()
                    }
                }
            })
    }

    /**
     * 查询最后一条
     */
    fun getLastMsg(account: String, sessionType: SessionTypeEnum): String {
        val msg = NIMClient.getService(MsgService::class.java).queryLastMessage(account, sessionType)
        return msg.content.toString()
    }

    /**
     * 置顶一个会话，支持点对点会话和群会话。
     */
    fun addStickTopSession(contactId: String, sessionType: SessionTypeEnum) {
        // The pin is sent with an empty extension string. Only success posts SessionRefreshEvent;
        // a failure shows a toast with the code, and an exception is only logged, so neither of
        // them refreshes the list.
        NIMClient.getService(MsgService::class.java).addStickTopSession(contactId, sessionType, "")
            .setCallback(object : RequestCallback<StickTopSessionInfo?> {
                override fun onSuccess(param: StickTopSessionInfo?) {
                    EventBus.getDefault().post(SessionRefreshEvent())
                }

                override fun onFailed(code: Int) {
                    Toaster.show("设置置顶失败 $code")
                }

                override fun onException(exception: Throwable?) {
                    ">>>>>>>>>>>>>>>>>>>>置顶发生了异常 $exception".loge()
                }
            })
    }

    /**
     * 移除已置顶的会话。
     */
    fun removeStickTopSession(contactId: String, sessionType: SessionTypeEnum, isTip: Boolean? = true) {
        // isTip is a nullable Boolean compared with == true, so both false and null take the
        // delete branch on success.
        NIMClient.getService(MsgService::class.java).removeStickTopSession(contactId, sessionType, "")
            .setCallback(object : RequestCallback<Void?> {
                override fun onSuccess(param: Void?) {
                    if (isTip == true) {
                        Toaster.show("取消置顶成功")
                        EventBus.getDefault().post(SessionRefreshEvent())
                    } else {
                        // When no tip is wanted (removeTeam passes false), the recent contact is
                        // deleted once unpinning succeeds, with no toast and no refresh event from
                        // this callback.
                        IMMessageHelper.deleteRecentContact2(contactId, sessionType)
                    }
                }

                override fun onFailed(code: Int) {
                    // A failure shows a toast whatever isTip is, and the contact is not deleted.
                    Toaster.show("取消置顶失败 $code")
                }

                override fun onException(exception: Throwable?) {
                    ">>>>>>>>>>>>>>>>>>>>取消置顶发生了异常 $exception".loge()
                }
            })
    }

    /***
     * 更新会话并通知
     */
    fun updateRecent(recentContact: RecentContact) {
        // Saves the changed contact and notifies the SDK's recent-contact observers, which is how
        // addAt and removeAt show up in the session list.
        NIMClient.getService(MsgService::class.java).updateRecentAndNotify(recentContact)
    }

    /**
     * For nick "Amy", this sets TEAM_IS_AT to true and TEAM_AT_CONTENT to "【Amy】的传送门". If no
     * recent contact exists for the session, nothing is written.
     */
    fun addAt(sessionId: String, sessionType: SessionTypeEnum, nick: String) {
        val recent = queryRecentContact(sessionId, sessionType)
        if (recent?.extension == null) {
            // When there is no extension yet, a new map is built that holds only the two mention
            // keys.
            recent?.extension = mapOf(ImConstantKey.TEAM_IS_AT to true, ImConstantKey.TEAM_AT_CONTENT to "【$nick】的传送门")
        } else {
            // An existing extension is updated in place so that its other keys are kept.
            val extension = recent.extension as? HashMap<String, Any>
            extension?.put(ImConstantKey.TEAM_IS_AT, true)//是否有人@自己
            extension?.put(ImConstantKey.TEAM_AT_CONTENT, "【$nick】的传送门")//@内容
            recent.extension = extension
        }
        if (recent != null) {
            updateRecent(recent)
        }
    }

    /**
     * Only TEAM_IS_AT is set to false; any earlier TEAM_AT_CONTENT text stays in the map.
     */
    fun removeAt(sessionId: String, sessionType: SessionTypeEnum) {
        val recent = queryRecentContact(sessionId, sessionType)
        if (recent?.extension == null) {
            recent?.extension = mapOf(ImConstantKey.TEAM_IS_AT to false)
        } else {
            val extension = recent.extension as? HashMap<String, Any>
            extension?.put(ImConstantKey.TEAM_IS_AT, false)//是否有人@自己
            recent.extension = extension
        }
        if (recent != null) {
            updateRecent(recent)
        }
    }

    /**
     *  退群
     */
    fun removeTeam(sessionId: String) {
        // Server history is cleared first. A pinned team is then unpinned, and its contact is
        // deleted in the unpin success callback. If unpinning fails, the contact stays and a toast
        // is shown.
        TeamHelper.clearServerHistory(sessionId, SessionTypeEnum.Team)
        if (isStickTopSession(sessionId, SessionTypeEnum.Team)) {
            removeStickTopSession(sessionId, SessionTypeEnum.Team, false)
        } else {
            IMMessageHelper.deleteRecentContact2(sessionId, SessionTypeEnum.Team)
        }
    }

    /**
     * 进入聊天界面
     * account 非置空
     */
    fun setChattingAccount(account: String, sessionType: SessionTypeEnum) {
        NIMClient.getService(MsgService::class.java).setChattingAccount(account, sessionType)
    }

    /**
     * 离开聊天界面
     */
    fun reSetChattingAccount() {
        // MSG_CHATTING_ACCOUNT_NONE together with SessionTypeEnum.None clears the open-chat marker
        // set by setChattingAccount.
        NIMClient.getService(MsgService::class.java)
            .setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None)
    }

}
