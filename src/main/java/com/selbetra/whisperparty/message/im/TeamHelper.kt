/*
 * Wraps the NIM SDK's team calls: looking up a team, posting tip messages into a team chat,
 * turning a team's notifications off or on together with a local tag on its recent contact, and
 * clearing server history. Each request is asynchronous, and its RequestCallback passes the result
 * on to the caller's lambda. Failures and exceptions are reported as null or false. The only
 * shared state is an observer that initObserve sets, sendTeamTip fires and release clears, so it
 * must be registered before a tip is sent.
 */
package com.selbetra.whisperparty.message.im

import com.selbetra.whisperparty.base.ext.loge
import com.hjq.toast.Toaster
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.netease.nimlib.sdk.team.TeamService
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum
import com.netease.nimlib.sdk.team.model.Team

import java.lang.ref.SoftReference

object TeamHelper {

    private const val TAG = "TeamHelper"

    /**
     * Held through a SoftReference, so the garbage collector may clear it under memory pressure
     * and tips would then go unreported without any error.
     */
    private var block:SoftReference< ((message:IMMessage)->Unit)?>? = null

    /**
     * Replaces any earlier observer; passing null stores a reference to null, which has the same
     * effect as no observer.
     */
    fun initObserve(block: ((message:IMMessage)-> Unit)?) {
        this.block = SoftReference(block)
    }

    /**
     * 根据群id请求群组的信息
     * @param teamId 群id
     * @param block 群组资料回调
     */
    fun searchTeam(teamId:String,block:((Team?)->Unit)?){
        // The caller receives the Team on success, or null on either failure path, so it must
        // handle null.
        NIMClient.getService(TeamService::class.java).searchTeam(teamId).setCallback(object :
            RequestCallback<Team> {
            override fun onSuccess(team: Team?) {
                block?.invoke(team)
            }

            override fun onFailed(code: Int) {
                ">>>>>>>>>>>>>>>>>>>>> 查询群组资料出错了 $code".loge(TAG)
                block?.invoke(null)
            }

            override fun onException(throwable: Throwable?) {
                ">>>>>>>>>>>>>>>>>>>>> 查询群组资料异常 $throwable".loge(TAG)
                block?.invoke(null)
            }
        })
    }

    /**
     * 在群聊中发送一条友情提示的消息
     * @param teamId 群id
     * @param tipContent 提示内容
     */
    fun sendTeamTip(teamId: String, tipContent: String){
        // The message is built for a Team session, so teamId must be a team id, not a user
        // account.
        val tipMsg: IMMessage = MessageBuilder.createTipMessage(teamId, SessionTypeEnum.Team)
        tipMsg.content = tipContent
        NIMClient.getService(MsgService::class.java).sendMessage(tipMsg, false).setCallback(object : RequestCallback<Void> {
            override fun onSuccess(result: Void?) {
                ">>>>>>>>>>>>>>>>>>>>>>> 发送成功".loge()
                // Only a successful send reaches the observer; failures and exceptions are only
                // logged.
                block?.get()?.invoke(tipMsg)
            }

            override fun onFailed(code: Int) {
                ">>>>>>>>>>>>>>>>>>>>>>> 发送失败 $code".loge()
            }

            override fun onException(exception: Throwable?) {
                ">>>>>>>>>>>>>>>>>>>>>>> 发送异常 $exception".loge()
            }


        })
    }

    /**
     * 设置群组免打扰
     * @param recentContact 当前的会话
     * @param block 设置免打扰执行的状态
     */
    fun setMuteTeam(recentContact: RecentContact,block: ((Boolean, Long) -> Unit)?){
        // 利用标签，设置当前会话的免打扰状态
        if (recentContact.tag == 0L) {
            // The tag changes only when it is 0, so a nonzero tag is left untouched. The change is
            // made before the request, so it stays on the object even if the request fails, but it
            // is written to the database only on success.
            recentContact.tag = LOCAL_MUTE // 将会话打上免打扰标签
        }

        // 调用设置群消息通知类型的接口，设置无声
        NIMClient.getService(TeamService::class.java).muteTeam(recentContact.contactId, TeamMessageNotifyTypeEnum.Mute).setCallback(object : RequestCallback<Void> {
            override fun onSuccess(result: Void?) {
                Toaster.show("关闭消息提醒成功")
                // 设置完免打扰后，应该将未读消息清空
                IMMessageHelper.clearUnreadCount(recentContact.contactId, recentContact.sessionType)
                // 更新会话到数据库
                NIMClient.getService(MsgService::class.java).updateRecent(recentContact)
                // Unread messages are cleared before the contact is saved, so the saved contact
                // reflects the muted, read state.
                block?.invoke(true, recentContact.tag)
            }

            override fun onFailed(code: Int) {
                Toaster.show("设置失败 $code")
                // On failure the caller still receives the tag, which may already have been
                // changed in memory above.
                block?.invoke(false, recentContact.tag)
            }

            override fun onException(exception: Throwable?) {
                ">>>>>>>>>>>>>>>>>>>>设置免打扰发生了异常 $exception".loge()
                block?.invoke(false, recentContact.tag)
            }
        })
    }

    /**
     * 取消免打扰
     * @param recentContact 当前的会话
     * @param block 设置免打扰执行的状态
     */
    fun removeMuteTeam(recentContact: RecentContact,block: ((Boolean, Long) -> Unit)?){
        // 利用标签，设置当前会话的免打扰状态
        if (recentContact.tag == LOCAL_MUTE) {
            // Mirrors setMuteTeam: only the LOCAL_MUTE tag is reset to 0, and any other tag value
            // is kept.
            recentContact.tag = 0 // 移除会话的免打扰标签
        }

        // 调用设置群消息通知类型的接口，设置有声
        NIMClient.getService(TeamService::class.java).muteTeam(recentContact.contactId, TeamMessageNotifyTypeEnum.All).setCallback(object : RequestCallback<Void> {
            override fun onSuccess(result: Void?) {
                Toaster.show("开启消息提醒成功")
                // 更新会话到数据库
                NIMClient.getService(MsgService::class.java).updateRecent(recentContact)
                // Unlike muting, unmuting does not clear unread counts.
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

    fun clearServerHistory(sessionId: String,sessionType:SessionTypeEnum){
        // The request is sent with no callback, so success or failure is never reported to the
        // caller.
        NIMClient.getService(MsgService::class.java).clearServerHistory(sessionId,sessionType,true,"")
    }

    fun release() {
        // Drops only the reference; tips sent after this no longer notify anyone until initObserve
        // is called again.
        block = null
    }

}
