/*
 * Shows a URL in a full-screen WebView with a title bar, a close button and an optional text or
 * image action in the top corner. openUrl starts it with the URL as an intent extra, and
 * initCreate loads that URL, then applies the WebView settings and the two clients. Only a first
 * URL on the app's own H5 host gets the "androidJsObj" bridge. The bridge is removed once the main
 * frame moves to another http host. Native code answers the page through WebEvent messages from
 * EventBus, which run JavaScript or set the corner action. A pending file chooser callback waits
 * in uploadMessage until the picker returns.
 */
package com.selbetra.whisperparty.base.web

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.view.KeyEvent
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseActivity
import com.selbetra.whisperparty.base.event.WebEvent
import com.selbetra.whisperparty.base.ext.clickWithTrigger
import com.selbetra.whisperparty.base.ext.gone
import com.selbetra.whisperparty.base.ext.loge
import com.selbetra.whisperparty.base.ext.visible
import com.selbetra.whisperparty.base.helper.UmHelper
import com.selbetra.whisperparty.base.mmkv.H5UrlHelper
import com.selbetra.whisperparty.base.net.NetCode
import com.selbetra.whisperparty.base.util.ActivityUtil
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.databinding.ActivityWebBinding
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.toast.Toaster
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * H5页面
 */
class AppWebActivity : BaseActivity<ActivityWebBinding>() {

    companion object {

        /**
         * Intent extra key that openUrl writes and initCreate reads back.
         */
        private const val OPEN_URL = "OPEN_URL"

        fun openUrl(context: Context?, url: String?) {
            if (context == null) return
            if (url == null) return
            val intent = Intent(context, AppWebActivity::class.java)
            intent.putExtra(OPEN_URL, url)
            context.startActivity(intent)
        }

        //打开外部浏览器
        fun openLocalBrowser(context: Context, url: String?){
            // StringUtils.isEmpty is true for both null and "", so either case shows the toast and
            // starts nothing.
            if (StringUtils.isEmpty(url)){
                Toaster.show("跳转链接为空~")
                return
            }
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            context.startActivity(intent)
        }

        /** Whether [url] is on the app's own H5 host (that of H5UrlHelper's pages). */
        fun isAppH5(url: String?) =
            Uri.parse("$url").host.let { it == Uri.parse(H5UrlHelper.userProtocol).host || it == Uri.parse(H5UrlHelper.userProtocolComplete).host }

    }

    /**
     * The URL from the intent. isAppH5 checks it when deciding on the bridge, and handlerWebPay
     * reuses it as the page to open in the external browser.
     */
    private var openUrl: String? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_web
    }

    override fun initCreate() {
        openUrl = intent.getStringExtra(OPEN_URL)
        if (openUrl?.isEmpty() == true) {
            finish()
        }

        // The title bar's left button goes through the same backClick as the hardware back key, so
        // it steps back through page history before closing.
        binding.webBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                backClick()
            }
        })

        // Enlarges the close button's touch area by 100 on each side; unlike back, it finishes at
        // once whatever the history.
        ClickUtils.expandClickArea(binding.webClose, 100)
        binding.webClose.clickWithTrigger {
            finish()
        }

        // Registered here and unregistered first in onDestroy, so handleWebResultEvent only runs
        // while this activity is alive.
        EventBus.getDefault().register(this)

        //加载链接
        binding.webView.loadUrl(openUrl + "")

        //webView初始化
        initWebView()

        initWebViewClient()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        // Loading an empty document first stops the current page and its scripts; history is then
        // cleared and the WebView destroyed, after which it must not be touched again.
        binding.webView.let { webView ->
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            webView.clearHistory()
            webView.destroy()
        }
        ActivityUtil.removeActivity(this)
        super.onDestroy()
    }

    private fun initWebView() {
        val settings = binding.webView.settings
        // JavaScript is needed both by the bridge and by the page functions that
        // handleWebResultEvent calls.
        settings.javaScriptEnabled = true
        // Wide viewport plus overview mode lays a page out at its own viewport width and zooms out
        // so it fits the screen.
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        //设置支持缩放
        settings.setSupportZoom(true)
        also { settings.builtInZoomControls = true }
        // Pinch zoom stays available while the on-screen zoom buttons are hidden.
        settings.displayZoomControls = false
        //不可訪問文件 (pages of file:///android_asset, the error page, still load)
        settings.allowFileAccess = false
        //是否允许通过JavaScript打开新的窗口
        settings.javaScriptCanOpenWindowsAutomatically = true
        //是否自动加载图片
        settings.loadsImagesAutomatically = true
        //设置编码格式
        settings.defaultTextEncodingName = "utf-8"
        //开启DOM 存储  开启LocalStorage 存储（html5的本地存储方式）
        settings.domStorageEnabled = true
        settings.allowFileAccess = false

        //设置内置缓存机制
        settings.cacheMode = WebSettings.LOAD_NO_CACHE // 设置 缓存模式

        settings.setGeolocationEnabled(true)

        //h5与（WebView + Native）交互，h5可以调用Native API; only the app's own H5 pages get it
        if (isAppH5(openUrl)) binding.webView.addJavascriptInterface(
            JSInterface(
                this,
                binding.webView,
                lifecycleScope
            ), "androidJsObj"
        )

        // Every request from this WebView then carries the default agent with the fixed suffix
        // appended directly, with no separator.
        binding.webView.settings.userAgentString = binding.webView.settings.userAgentString + "doudou"
    }

    /**
     * 处理网页跳转
     */
    private fun handlerWebQQ(view: WebView?, request: WebResourceRequest?) {
        // Only mqqwpa: links leave the WebView, through an ACTION_VIEW intent when
        // UmHelper.isInstallQQ returns true. Every other URL is loaded into the same view, which
        // keeps ordinary links on this screen after shouldOverrideUrlLoading returns true.
        if ("${request?.url}".startsWith("mqqwpa:")) {
            val isInstallQQ = UmHelper.isInstallQQ(this)
            if (isInstallQQ) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("${request?.url}")
                startActivity(intent)
            } else Toaster.show("您暂未安装QQ")
        } else {
            view?.loadUrl("${request?.url}")
        }
    }

    /**
     * 处理支付待定
     */
    private fun handlerWebPay(request: WebResourceRequest?) {
        // URLs of other schemes are ignored here. For alipays: the intent goes to whichever app
        // claims the scheme; if none does, the screen's first URL opens in the external browser
        // instead.
        if ("${request?.url}".startsWith("alipays:")) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("${request?.url}")
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                openLocalBrowser(this, openUrl)
                Toaster.show("您没有安装支付宝~")
            }
        }
    }

    //WebViewClient是WebView的回调，可以获取到各种状态与数据
    private fun initWebViewClient() {
        binding.webView.webViewClient = object : WebViewClient() {

            // Returning true means the WebView does not load the URL itself.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // a page of another host gets no native bridge, for the rest of this screen
                if (request?.isForMainFrame == true && request.url.scheme?.startsWith("http") == true && !isAppH5("${request.url}")) {
                    view?.removeJavascriptInterface("androidJsObj")
                }
                // Below Android O every navigation is taken over here and re-sent through
                // handlerWebQQ, which reloads ordinary URLs with loadUrl. From O on, only mqqwpa:
                // links go that way.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || "${request?.url}".startsWith("mqqwpa:")) {
                    handlerWebQQ(view, request)
                    //error 如果是需要处理url跳转，返回true则表示消耗你设置的该事件。如果返回false，就不会为它消耗
                    return true
                }
                handlerWebPay(request)
                return "${request?.url}".startsWith("alipays:")
            }

            /**
             * 处理网络404
             */
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                // Failures of images, scripts or frames are ignored; only a failed main page is
                // replaced by the bundled error page.
                if (request?.isForMainFrame == true) {
                    view?.loadUrl("file:///android_asset/error_handle.html")
                }
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                // Only a main-frame response whose status equals NetCode.NET_CODE_404 shows the
                // error page. Any other status, or a subresource error, leaves the server's
                // response on screen.
                if (request?.isForMainFrame == true && errorResponse?.statusCode == NetCode.NET_CODE_404) {
                    view?.loadUrl("file:///android_asset/error_handle.html")
                }
            }

            /**
             * 处理网页安全证书
             */
            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                // Cancelling stops the load for any certificate error, so a page with a bad
                // certificate is never displayed.
                handler?.cancel()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Every finished load, including a reload or a history step, hides the corner text
                // and image. A page therefore has to send its top-bar event again after it loads.
                binding.webEndTv.gone()
                binding.webEndIv.gone()
            }
        }

        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                binding.webBar.title = "$title"
            }

            override fun onShowFileChooser(
                mWebView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                // Only one chooser callback is held at a time. An older one is answered with null,
                // which ends that request as cancelled, before the new one is stored.
                if (uploadMessage != null) {
                    uploadMessage?.onReceiveValue(null)
                    uploadMessage = null
                }
                uploadMessage = filePathCallback
                val i = fileChooserParams.createIntent()
                try {
                    startFileForResult.launch(Intent.createChooser(i, "选择图片"))
                } catch (e: ActivityNotFoundException) {
                    uploadMessage = null
                    Toaster.show("文件上传失败")
                    // Returning false after clearing uploadMessage tells the WebView that no
                    // callback will come for this request.
                    return false
                }
                // True promises that uploadMessage will be answered, which the startFileForResult
                // handler does.
                return true
            }
        }
    }

    /**
     * Registered as a property initializer so it exists before the activity starts, as the
     * Activity Result API requires.
     */
    private val startFileForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { startResult ->
            uploadMessage?.onReceiveValue(if (startResult.data?.data != null) arrayOf(startResult.data!!.data!!) else arrayOf())
            // Cleared so a later onShowFileChooser never answers the same callback twice. With no
            // returned data the page gets an empty array; otherwise it gets the single Uri from
            // data.data.
            uploadMessage = null
        }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is always consumed here, so the system never closes the activity on its
        // own.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            backClick()
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    /**
     * The page's callback from onShowFileChooser, kept until startFileForResult or a newer chooser
     * answers it.
     */
    private var uploadMessage: ValueCallback<Array<Uri>>? = null

    private fun backClick() {
        val webBackForwardList = binding.webView.copyBackForwardList()
        // Index 0 is the first page shown on this screen. Example: after following one link the
        // index is 1, so back returns to the first page and a second back closes the activity.
        val canGoBack = webBackForwardList.currentIndex > 0
        if (canGoBack) {
            binding.webView.goBack()
        } else {
            finish()
        }
    }

    /**
     * Delivered on the main thread, where evaluateJavascript and view changes must run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleWebResultEvent(event: WebEvent) {
        // Event types other than 0, 1 and 2 are ignored.
        when (event.type) {
            0 -> {
                //js 传递数据
                binding.webView.evaluateJavascript("renderByStatus(${event.status})", null)
            }
            // JSONObject.quote turns data into an escaped string literal, so the page receives the
            // raw text as one string argument even when it holds quotes.
            1 -> {
                //更新群主信息数据
                binding.webView.evaluateJavascript("upDataMaster(${JSONObject.quote(event.data)})", null)
            }
            2 -> {
                //设置webview顶部
                ">>>>>>>>>>>>>>>>>>>>>> H5传递过来的数据 ${event.data}".loge()
                // For type "1" the value is the label text, and for type "2" it is the image
                // source. handleFunName names a page function that is called with no arguments on
                // click.
                GsonUtils.fromJson(event.data, JsTopNavBean::class.java).let { jsBean ->
                    when (jsBean.type) {
                        "1" -> {//文案设值
                            binding.webEndIv.gone()
                            binding.webEndTv.visible()
                            binding.webEndTv.text = jsBean.value
                            binding.webEndTv.clickWithTrigger {
                                binding.webView.loadUrl("javascript:${jsBean.handleFunName}()")
                            }
                        }
                        "2" -> {//图片设值
                            binding.webEndIv.visible()
                            binding.webEndTv.gone()
                            // Emptying the text leaves no stale label behind once the image
                            // replaces it.
                            binding.webEndTv.text = ""
                            ImageLoadUtil.loadParamsImage(jsBean.value, binding.webEndIv, 22f)
                            binding.webEndIv.clickWithTrigger {
                                binding.webView.loadUrl("javascript:${jsBean.handleFunName}()")
                            }
                        }
                        else -> {
                            binding.webEndIv.gone()
                            binding.webEndTv.gone()
                        }
                    }
                }
            }
        }
    }
}
