/*
 * Sends calls from the app into the H5 page by evaluating javascript: expressions on the WebView
 * held by H5GameManager. Every js_ method goes through callJsInterface, which pastes each
 * argument's text in unchanged, so callers pass ready-made JS literals such as JSON. User info
 * injection first makes sure a chat-room member is cached in RoomManager. It then builds a
 * PlayerInfo from RoomManager state and sends it as JSON.
 */
package com.selbetra.whisperparty.room.manager

import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.room.enums.UserRoleType
import com.google.gson.Gson
import com.netease.nimlib.sdk.NIMChatRoomSDK
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener

/**
 * H5的js接口,供APP调用 (小游戏)
 */
class H5Js {

    /**
     * app调用js
     * @param apiName js接口名称
     * @param objects 参数列表
     */
    fun callJsInterface(apiName: String?, vararg objects: Any?) {
        //小游戏内部调用js代码
        H5GameManager.webView?.apply {
            // post runs the evaluation on the WebView's UI thread, which WebView requires; if
            // webView is null nothing is sent.
            post {
                val sb = StringBuilder()
                sb.append("javascript:").append(apiName).append("(")
                if (objects.isNotEmpty()) {
                    for (index in objects.indices) {
                        // Arguments are joined with commas through their toString, unquoted;
                        // js_exit passes a single null, giving "javascript:js_exit(null)".
                        sb.append(objects[index])
                        if (index != objects.size - 1) sb.append(",")
                    }
                }
                sb.append(")")
                evaluateJavascript(sb.toString(), null)
            }
        }
    }

    /*
    * @desc: 注入用户信息给H5
    */
    fun injectionUserInfoToH5() {
        val userId: String = RoomManager.currentUserId.toString()
        // When roomOwnerMember is not cached, the current user's member record is fetched and
        // stored there first; on failure or exception nothing reaches the page.
        if (RoomManager.roomOwnerMember == null) {
            val req: MutableList<String> = ArrayList()
            req.add(userId)
            NIMChatRoomSDK.getChatRoomService()
                .fetchRoomMembersByIds(RoomManager.currentRoomId, req)
                .setCallback(object : RequestCallback<List<ChatRoomMember>> {
                    override fun onSuccess(result: List<ChatRoomMember>?) {
                        if (result.isNullOrEmpty()) return
                        RoomManager.roomOwnerMember = result[0]
                        fillUserData(userId)
                    }

                    override fun onFailed(code: Int) {

                    }

                    override fun onException(exception: Throwable) {
                    }
                })
        } else {
            fillUserData(userId)
        }
    }

    private fun fillUserData(userId: String?) {
        // Nothing is sent when userId is null or RoomManager.userRoomMember is not set.
        userId ?: return
        val member = RoomManager.userRoomMember
        if (member != null) {
            val gson = Gson()
            val player = PlayerInfo()
            player.uid = member.uid.toString()
            player.nick = member.nick
            player.avatar = ImageLoadUtil.ACCESS_URL + "/" + member.avatar
            player.userNo = member.userNo
            player.gender = member.gender.toString()
            player.roomId = RoomManager.currentRoomId.toString()
            player.roomUid = RoomManager.roomOwnerId.toString()
            val userRole = UserRoleType.getUserRole(RoomManager.roomInitData?.role)
            // Super manager and manager map to "2", creator to "1", and any other or unknown role
            // to "0".
            player.memberType = when (userRole) {
                UserRoleType.SUPER_MANAGER,
                UserRoleType.MANAGER -> "2"

                UserRoleType.CREATOR -> "1"
                else -> "0"
            }
            callJsInterface("js_fillUserData", gson.toJson(player))
        }
    }

    /*
     * @desc:用户退出语音房间
     */
    fun js_userExitVoiceRoom() {
        val json = JSONObject()
        try {
            json.put("uid", RoomManager.currentUserId.toString())
            callJsInterface("js_userExitVoiceRoom", json.toString())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }


    /*
   * @desc:退出h5应用
   */
    fun js_exit() {
        callJsInterface("js_exit", null)
    }

    /*
     * @desc:最小化h5应用
     */
    fun js_minimizeApp() {
        callJsInterface("js_minimizeApp", null)
    }

    /*
     * @desc:最大化h5应用
     */
    fun js_maximizeApp() {
        callJsInterface("js_maximizeApp", null)
    }

    /*
    * @desc:答题回调
    */
    fun js_getAnswer(content: String) {
        callJsInterface("js_getAnswer", toJsArgument(content))
    }

    /**
     * Turns content into one JS literal: text that parses as exactly one JSON value passes as is,
     * otherwise it is quoted; 42 stays 42, {"a":1} stays an object, and hi becomes "hi".
     */
    private fun toJsArgument(content: String): String {
        try {
            val tokener = JSONTokener(content)
            val value = tokener.nextValue()
            // nextClean returns the zero char only at end of input, so any text after the first
            // value falls back to quoting.
            if (tokener.nextClean() == '\u0000') {
                when (value) {
                    is JSONObject, is JSONArray, is Number, is Boolean -> return value.toString()
                    is String -> return JSONObject.quote(value)
                    JSONObject.NULL -> return "null"
                }
            }
        } catch (e: JSONException) {
        }
        return JSONObject.quote(content)
    }
}
