/*
 * Handles calls from the H5 page, each a @JavascriptInterface method that mostly takes a JSON
 * string. The ready notice makes H5Js push the current user's data back to the page. A status
 * notice updates the shared RoomManager room data. Other calls show toasts, vibrate, read a
 * one-time MMKV flag or post a GameRoomEvent on EventBus.
 */
package com.selbetra.whisperparty.room.manager

import android.content.Context
import android.os.Vibrator
import android.webkit.JavascriptInterface
import com.selbetra.whisperparty.base.ext.loge
import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.selbetra.whisperparty.room.event.GameRoomEvent
import com.hjq.toast.Toaster
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

/**
 * app声明的js接口,供js调用 (小程序)
 */

class AppJs {

    /*
     * @desc:H5日志
     */
    @JavascriptInterface
    fun app_log(str: String) {
        // Shows the page's message as a toast and also writes it to the error log with an "H5: "
        // prefix.
        Toaster.show("H5: $str")
        "H5: $str".loge()
    }

    @JavascriptInterface
    fun showToast(json: String) {
        Toaster.show(json)
    }
    /*
     * @desc:应用js接口就绪通知(此时通知js传递参数)
     */

    @JavascriptInterface
    fun app_jsInterfaceReadyNotify(json: String) {
        // Empty payloads are dropped; malformed JSON or a missing "code" or "message" key throws
        // inside the try and is only printed.
        if (json.isEmpty()) return
        try {
            // 解析JSON数据
            val jsonObject = JSONObject(json)
            // 访问JSON对象中的属性
            val code = jsonObject.getString("code")
            if (code == "200") {
                // Code "200" marks the page as ready for parameters, so the app replies by
                // injecting the current user's info through H5Js.
                H5GameManager.h5Js.injectionUserInfoToH5()
            } else {
                val message = jsonObject.getString("message")
                Toaster.show(message)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /*
     * @desc:用户进入游戏房间通知
     */
    @JavascriptInterface
    @Throws(JSONException::class)
    fun app_userEnterGameRoomNotify(json: String) {
        // There is no try here, so malformed JSON or a missing "uid" lets JSONException propagate
        // out of this method.
        if (json.isEmpty()) return
        // 解析JSON数据
        val jsonObject = JSONObject(json)
        val uid = jsonObject.getString("uid")
        Toaster.show("$uid 进入房间")
    }

    /*
     * @desc:轮到玩家通知
     */
    @JavascriptInterface
    fun app_playerTurnNotify(json: String) {

    }


    /*
     * @desc:用户游戏房间状态变更通知
     */
    @JavascriptInterface
    fun app_userGameStatusChangeNotify(json: String) {
        if (json.isEmpty()) return
        try {
            // 解析JSON数据
            val jsonObject = JSONObject(json)
            val uid = jsonObject.getString("uid")
            // Only status changes for the current user are stored; uid is compared as text, so
            // "1001" matches a currentUserId of 1001.
            if (RoomManager.currentUserId.toString() == uid) {
                val status = jsonObject.getString("status")
                // If roomInitData is not set yet, the new status is not kept anywhere.
                RoomManager.roomInitData?.gameStatus = status
                status.toInt()
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /*
     * @desc:用户参与游戏通知
     */
    @JavascriptInterface
    fun app_joinGameNotify(json: String) {

    }

    /*
     * @desc:用户手牌通知
     */
    @JavascriptInterface
    fun app_userCardNotify(json: String) {
        if (json.isEmpty()) return
        try {
            // 解析JSON数据
            val jsonObject = JSONObject(json)
            jsonObject.getString("uid")

        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /*
     * @desc:修改整个游戏房间状态
     */
    @JavascriptInterface
    fun app_wholeGameStatusNotify(json: String) {

    }

    /*
     * @desc:开始震动
     */
    @JavascriptInterface
    fun app_startVibrate(pattern: LongArray, isRepeat: Boolean) {
        val context = H5GameManager.webView?.context ?: return
        val mVibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        mVibrator.vibrate(pattern, if (isRepeat) 1 else -1) // 重复时从pattern索引1处循环，-1为不重复
    }

    /*
    * @desc:js断开连接通知
    */
    @JavascriptInterface
    fun app_jsSocketDisconnectNotify(json: String) {
    }

    /*
     * @desc:APP跳转到指定页
     */
    @JavascriptInterface
    fun jumpAppointPage(json: String) {
    }

    /**
     * 是否是第一次开始大富翁
     */
    @JavascriptInterface
    fun app_isFirstStartRichMan(): Boolean {
        // One-shot flag: the first call while the MMKV flag is true returns true and clears it, so
        // later calls return false.
        var isFirst = false
        if (MMKVHelper.h5GameData.isFirstStartRichMan) {
            isFirst = true
            MMKVHelper.h5GameData.isFirstStartRichMan = false
        }
        return isFirst
    }

    /**
     * 显示输入框
     */
    @JavascriptInterface
    fun app_showInputLayout(type: Int) {
        // The input type chosen by the page is forwarded as a GameRoomEvent to whichever EventBus
        // subscriber shows the input layout.
        EventBus.getDefault().post(GameRoomEvent(type))
    }
}
