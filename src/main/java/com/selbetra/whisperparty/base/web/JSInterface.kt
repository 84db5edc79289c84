/*
 * Bridges a WebView page and the app in both directions. The page calls the annotated methods to
 * read stored tokens and headers, start voice recording, run face verification, copy text, route,
 * share, configure the top bar or close the screen. Results that finish later go back through
 * EventBus as WebEvent posts. The app calls page functions through callJsInterface, which builds a
 * javascript: call string. Work that must touch the UI is posted to a main-looper handler, and its
 * pending posts are dropped once the WebView detaches.
 */
package com.selbetra.whisperparty.base.web

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebView
import com.alibaba.fastjson.JSON
import com.alipay.face.api.ZIMFacade
import com.alipay.face.api.ZIMFacadeBuilder
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.event.OpenGiftTrayEvent
import com.selbetra.whisperparty.base.event.WebEvent
import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.selbetra.whisperparty.base.net.ApiFactory
import com.selbetra.whisperparty.login.provider.LoginModuleProvider
import com.selbetra.whisperparty.me.provider.MeModuleProvider
import com.selbetra.whisperparty.room.manager.PermissionsManager
import com.selbetra.whisperparty.room.manager.RoomManager
import com.selbetra.whisperparty.room.provider.RoomModuleProvider
import com.hjq.permissions.XXPermissions
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.CoroutineScope
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

/**
 * WebView和JavaScript之间交互的接口
 */
class JSInterface(context: Context, webView: WebView, scope: CoroutineScope) {

    /**
     * Popups, permission requests, routing and sharing all use this context, and the close methods
     * finish it only when it is an Activity.
     */
    var context: Context = context
    var webView: WebView = webView
    var scope: CoroutineScope = scope

    private var mPosition = 0
    fun setPosition(position: Int) {
        mPosition = position
    }

    init {
        // On detach the listener clears pending handler work and then unregisters itself, so it
        // runs at most once.
        webView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {

            }

            override fun onViewDetachedFromWindow(v: View) {
                clear()
                this@JSInterface.webView.removeOnAttachStateChangeListener(this)
            }

        })
    }

    /**
     * Each argument is appended through its toString, with no quoting or escaping, so string
     * arguments must already carry JS quotes. For example, apiName "f" with 1 and "'a'" gives
     * javascript:f(1,'a'), and no arguments gives f(). Posting to the WebView runs the evaluation
     * on its thread.
     */
    fun callJsInterface(apiName: String?, vararg objects: Any?) {
        webView.post {
            val sb = StringBuilder()
            sb.append("javascript:").append(apiName).append("(")
            if (objects.isNotEmpty()) {
                for (i in objects.indices) {
                    sb.append(objects[i])
                    if (i != objects.size - 1) {
                        sb.append(",")
                    }
                }
            }
            sb.append(")")
            webView.evaluateJavascript(sb.toString(), null)
        }
    }

    /**
     * 调用JS的接口并通过callback接口收到返回值
     *
     * @param apiName  JS接口名
     * @param callback 自定义的返回值回调接口
     * @param objects  JS接口参数
     */
    fun callJsInterfaceForResult(
        apiName: String?,
        callback: ValueCallback<String>?,
        vararg objects: Any?
    ) {
        // Built the same way as callJsInterface, but the callback receives the value the JS
        // expression returns.
        webView.post {
            val sb = StringBuilder()
            sb.append("javascript:").append(apiName).append("(")
            if (objects.isNotEmpty()) {
                for (i in objects.indices) {
                    sb.append(objects[i])
                    if (i != objects.size - 1) {
                        sb.append(",")
                    }
                }
            }
            sb.append(")")
            webView.evaluateJavascript(sb.toString(), callback)
        }
    }

    /**
     * JavascriptInterface methods are invoked off the UI thread, so UI work is posted here, and
     * clear() discards whatever is still queued.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * 获取设备信息
     */
    @JavascriptInterface
    fun getDeviceInfo(): String {
        // Sends the shared public request headers to the page as one JSON object.
        return GsonUtils.toJson(ApiFactory.pubHeaders)
    }

    /**
     * 获取access Token
     *
     * @return
     */
    @JavascriptInterface
    fun getToken(): String {
        return MMKVHelper.user.jwt
    }

    /**
     * 获取网易云信的Token
     *
     * @return
     */
    @JavascriptInterface
    fun getNetEaseToken(): String {
        return MMKVHelper.user.netEaseToken
    }

    /**
     * 录制音效
     */
    @JavascriptInterface
    fun recordSound(type: Int) {
        // Recording is refused while room data is present. Otherwise the recorded file path is
        // posted as WebEvent type 1, status 0.
        if (RoomManager.roomInitData != null) {
            Toaster.show("当前正在房间中，无法录制声音~")
            return
        }
        ThreadUtils.runOnUiThread {
            MeModuleProvider.startVoicePopup(context, type) { path ->
                EventBus.getDefault().post(WebEvent(1, 0, path))
            }
        }
    }

    /**
     * 1.初始化SDK
     *
     * @return
     */
    @JavascriptInterface
    fun initFaceLiveness(): Int {
        // Hands the SDK's install result code straight back to the page.
        return ZIMFacade.install(context.applicationContext)
    }

    /**
     * 2.获取配置
     *
     * @return
     */
    @JavascriptInterface
    fun getMetaInfo(): String {
        return ZIMFacade.getMetaInfos(context.applicationContext)
    }

    /**
     * 3.通过H5的json调用认证
     */
    @JavascriptInterface
    fun openFaceLivenessFromAli(json: String) {
        // Without phone-state permission, a confirm popup asks first, and cancel does nothing. On
        // a grant the flow continues to openFace, and on a denial only a toast shows. A null
        // result shows a second popup that can open the settings page, plus a toast.
        if (!PermissionsManager.checkPermission(context, Manifest.permission.READ_PHONE_STATE)) {
            handler.post {
                XPopup.Builder(context).asConfirm("温馨提示", "逗逗需要开启电话权限，以便使用实名认证功能。", "取消", "开启", {
                    PermissionsManager.requestPhoneStatePermission(context) { authResult ->
                        authResult?.let { auth ->
                            if (auth) {
                                openFace(json)
                            } else {
                                Toaster.show("获取电话权限失败！")
                            }
                        } ?: kotlin.run {
                            XPopup.Builder(context).asConfirm(
                                "温馨提示",
                                "电话权限开启失败，您将无法使用实名认证功能。请在[设置-应用-权限]中开启电话权限",
                                "取消",
                                "确定",
                                { XXPermissions.startPermissionActivity(context, Manifest.permission.READ_PHONE_STATE) },
                                {},
                                false,
                                R.layout.popup_confirm
                            ).show()
                            Toaster.show("获取电话权限失败！")
                        }
                    }

                }, {}, false, R.layout.popup_confirm).show()
            }
        } else {
            openFace(json)
        }
    }

    /**
     * Bad JSON or an empty certifyId ends with a toast and no verification.
     */
    fun openFace(json: String) {
        var jsonobject: JSONObject? = null
        try {
            jsonobject = JSONObject(json)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        if (jsonobject == null) {
            Toaster.show("参数错误")
            return
        }
        val verifyToken = jsonobject.optString("certifyId")
        if (TextUtils.isEmpty(verifyToken)) {
            Toaster.show("缺少参数")
            return
        }
        ZIMFacadeBuilder.create(context).verify(verifyToken, true) { zimResponse ->
            var result = -1
            if (zimResponse != null) {
                // Maps the SDK code to a page status: 1000 gives 2, while 1003 or a null response
                // keeps -1. Any other code gives 1.
                when (zimResponse.code) {
                    // 认证成功
                    1000 -> {
                        result = 2
                    }
                    // 用户取消
                    1003 -> {

                    }
                    else -> {
                        result = 1
                    }
                }
            }
            //EventBus通知认证结果
            EventBus.getDefault().post(WebEvent(0, result, verifyToken))
            // Only a successful verification marks the cached user as certified.
            if (result == 2) {
                LoginModuleProvider.userInfo?.isCertify = true
            }
            // The verify callback returns true for every outcome.
            true
        }
    }

    @JavascriptInterface
    fun closePage(delay: Long) {
        // Delay is in milliseconds, and the Activity is finished only if it is not already
        // finishing or destroyed.
        handler.postDelayed({
            if (context is Activity && !(context as Activity).isFinishing && !(context as Activity).isDestroyed) {
                (context as Activity).finish()
            }
        }, delay)
    }

    @JavascriptInterface
    fun closeWebView() {
        // Finishes without the finishing/destroyed checks that closePage makes.
        handler.post {
            if (context is Activity) {
                (context as Activity).finish()
            }
        }
    }

    @JavascriptInterface
    fun clipboardToPhone(copy: String) {
        ClipboardUtils.copyText(copy)
    }

    /**
     * 跳转制定页面
     */
    @JavascriptInterface
    fun jumpAppointPage(json: String) {
        val bean = JSON.parseObject(json, JSBean::class.java)
        // Routing is delegated entirely, with the parsed type and value passed through unchanged.
        H5RouterHandler.handle(context, bean.routerType, bean.routerVal)
    }

    /**
     * 分享
     */
    @JavascriptInterface
    fun share(json: String) {
        val bean = JSON.parseObject(json, JsShareBean::class.java)
        // Each bean field is converted to text before being handed to the share popup.
        RoomModuleProvider.openShare(
            context,
            bean.shareUrl.toString(),
            bean.shareTitle.toString(),
            bean.shareContent.toString()
        )
    }

    fun clear() {
        // A null token removes every pending post, including a delayed closePage.
        handler.removeCallbacksAndMessages(null)
    }

    // 动态修改顶部导航栏
    @JavascriptInterface
    fun topNavConfig(json: String) {
        // The raw JSON is forwarded unparsed as WebEvent type 2 for the screen to apply.
        EventBus.getDefault().post(WebEvent(type = 2, status = 0, data = json))
    }

    @JavascriptInterface
    fun openGiftTray() {
        // The page has no return value here, and the screen opens the tray from the event.
        EventBus.getDefault().post(OpenGiftTrayEvent())
    }

}
