/*
 * Keeps at most one game WebView for the whole app, so it outlives page changes inside a room.
 * buildWebView always releases the old page through exit before building a new one, and gameOver
 * does the same release.
 */
package com.selbetra.whisperparty.room.manager

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import com.selbetra.whisperparty.room.bean.RoomGameInfo

/**
 * 小游戏H5：游戏页的WebView（房间页面切换时保留）和APP调用H5的js接口
 */
object H5GameManager {

    var webView: WebView? = null
        private set

    val h5Js = H5Js()

    /**
     * 加载游戏页，替换之前的游戏页
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun buildWebView(context: Context, gameInfo: RoomGameInfo) {
        exit()
        webView = WebView(context).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // Page scripts reach AppJs under the name androidJsObj.
            addJavascriptInterface(AppJs(), "androidJsObj")
            loadUrl(gameInfo.url)
        }
    }

    /**
     * 游戏结束（切换房间玩法）：释放游戏页
     */
    fun gameOver() {
        exit()
    }

    /**
     * 退出房间：释放游戏页
     */
    fun exit() {
        webView?.apply {
            (parent as? ViewGroup)?.removeView(this)
            destroy()
        }
        webView = null
    }
}
