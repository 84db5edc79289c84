/*
 * Serves as the message module's entry point for other modules: it opens P2P, system and team chat
 * screens, shows in-room chat dialogs, starts the IM SDK and sends or escalates chats. Most
 * functions pass their arguments straight to the activity, dialog or helper they call.
 * sendTxtFollowMsg builds a text message whose remote extension carries the sender's avatar,
 * current room, relation flag and gender, read from LoginModuleProvider and RoomManager.
 * escalationGroupChat runs a repository call on the shared scope, then opens a chat with the
 * target as a room dialog or a full activity, depending on the top activity.
 */
package com.selbetra.whisperparty.message.provider

import android.annotation.SuppressLint
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.selbetra.whisperparty.base.net.ApiException
import com.selbetra.whisperparty.login.provider.LoginModuleProvider
import com.selbetra.whisperparty.message.activity.P2PChatActivity
import com.selbetra.whisperparty.message.activity.SysChatActivity
import com.selbetra.whisperparty.message.activity.TeamActivity
import com.selbetra.whisperparty.message.bean.ChatExistsRoom
import com.selbetra.whisperparty.message.bean.MessageUserBean
import com.selbetra.whisperparty.message.bean.SessionBean
import com.selbetra.whisperparty.message.dialog.RoomMessageDialog
import com.selbetra.whisperparty.message.dialog.RoomP2PChatDialog
import com.selbetra.whisperparty.message.fragment.MessageFragment
import com.selbetra.whisperparty.message.im.IMMessageHelper
import com.selbetra.whisperparty.message.net.MessageRepository
import com.selbetra.whisperparty.room.activity.RoomActivity
import com.selbetra.whisperparty.room.manager.RoomManager
import com.hjq.toast.Toaster
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import okhttp3.internal.toLongOrDefault

@SuppressLint("StaticFieldLeak")
object MessageModuleProvider {

    /**
     * Shared scope for this object's launches; SupervisorJob keeps one failed launch from
     * cancelling the scope, and Main.immediate keeps the navigation after the network call on the
     * main thread.
     */
    private val mMsgModuleCoroutine = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * 跳转指定用户的P2P聊天
     */
    fun skipP2P(context: Context, uid: Long) {
        P2PChatActivity.start(context, uid.toString())
    }

    /**
     * Passes the id through unchanged, while the Long overload above turns it into its decimal
     * string first.
     */
    fun skipP2P(context: Context, uid: String) {
        P2PChatActivity.start(context, uid)
    }

    /**
     * 跳转系统消息
     */
    fun skipSys(context: Context, uid: String, nick: String) {
        // Only the nick is set in the server data, and the session is always typed P2P.
        SysChatActivity.start(
            context,
            SessionBean(
                id = uid,
                sessionType = SessionTypeEnum.P2P,
                serverData = MessageUserBean(nick = nick)
            )
        )
    }

    /**
     * 跳转指定群组
     */
    fun skipTeam(context: Context, uid: String) {
        TeamActivity.start(context, uid)
    }

    /**
     * 跳转房间内P2P聊天
     */
    fun skipRoomP2P(fragmentManager: FragmentManager, uid: String) {
        RoomP2PChatDialog.build(fragmentManager, uid)
    }

    /**
     * 初始化聊天SDK
     */
    fun initChatSDK(context: Context) {
        IMMessageHelper.init(context)
    }

    /**
     * 返回消息fragment
     */
    fun getFragment(): Fragment {
        return MessageFragment()
    }

    /**
     * 开启消息
     */
    fun startMessage(fragmentManager: FragmentManager) {
        RoomMessageDialog.build(fragmentManager)
    }

    /**
     * 发送跟进消息
     */
    fun sendTxtFollowMsg(uid: String, content: String, relation: Int){
        val txtMsg =
            MessageBuilder.createTextMessage(uid, SessionTypeEnum.P2P, content)
        txtMsg.status = MsgStatusEnum.sending
        val msgExt = HashMap<String, Any>()
        // With no user info loaded, toString on the null result gives the text "null" rather than
        // an empty value.
        msgExt["avatar"] = LoginModuleProvider.userInfo?.avatar.toString()
        msgExt["header"] = ""
        // Outside a room the "room" key is an empty string; inside one it holds the JSON of
        // ChatExistsRoom built from isPermitRoom and roomId.
        if (RoomManager.roomInitData == null) {
            msgExt["room"] = ""
        } else {
            RoomManager.roomInitData?.let {
                val userRoom = ChatExistsRoom(it.isPermitRoom, it.roomId)
                msgExt["room"] = GsonUtils.toJson(
                    userRoom
                )
            }
        }
        // Maps relation 0 to 1 and any other value to 2, so relation 5 is sent as 2.
        if (relation == 0) {
            msgExt["relation"] = 1
        } else {
            msgExt["relation"] = 2
        }
        // Falls back to 1 when no user info is loaded.
        msgExt["gender"] = LoginModuleProvider.userInfo?.gender ?: 1
        txtMsg.remoteExtension = msgExt
        // The callback ignores both of its arguments, so the caller never learns whether the send
        // worked.
        IMMessageHelper.sendP2PTextMsg(txtMsg, ) { _, _ -> }
    }

    /**
     * 升级到群聊
     */
    @SuppressLint("CheckResult")
    fun escalationGroupChat(context: Context, targetUid: String, msg: IMMessage) {
        // Compares as strings, so with no user info the right side is "null" and any numeric
        // target goes on.
        if (targetUid == LoginModuleProvider.userInfo?.uid.toString()) {
            Toaster.show("不能点击自己哦~")
            return
        }

        // Shows failures as toasts: an ApiException shows its msg, and any other error shows a
        // network hint when its message ends with "hostname", or else its toString.
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
            when (throwable) {
                is ApiException -> {
                    Toaster.show(throwable.msg)
                }

                else -> {
                    Toaster.show(
                        if (throwable.message?.endsWith("hostname") == true) {
                            "网络错误，请检查手机网络"
                        } else {
                            "$throwable"
                        }
                    )
                }
            }
        }
        mMsgModuleCoroutine.launch(coroutineExceptionHandler) {
            // Navigation runs only if this call returns normally; a thrown error goes to the
            // handler and nothing opens.
            MessageRepository.escalationGroupChat(targetUid, msg.serverId)
            // A non-numeric id becomes 0 and opens nothing; "abc" gives 0, while "123" gives 123.
            targetUid.toLongOrDefault(0).let {
                if (it != 0L) {
                    // When a RoomActivity is on top, the chat opens as a dialog in its fragment
                    // manager so the room stays open; otherwise it opens P2PChatActivity from the
                    // given context.
                    if(ActivityUtils.getTopActivity() is RoomActivity){
                        (ActivityUtils.getTopActivity() as? RoomActivity)?.supportFragmentManager?.let { fm ->
                            skipRoomP2P(fm, it.toString())
                        }
                    }else{
                        skipP2P(context, it)
                    }
                }
            }
        }
    }
}
