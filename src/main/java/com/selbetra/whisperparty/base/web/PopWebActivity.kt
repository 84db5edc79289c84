/*
 * Shows a web page in the lower part of the screen, with the area above closing the activity on
 * tap. openUrl starts it with the URL as an extra; initCreate reads that extra, sets up the
 * WebView and loads the page. The androidJsObj bridge is added only when the first URL passes
 * AppWebActivity.isAppH5, and the WebViewClient removes it once a main-frame http(s) navigation
 * leads to a URL that does not pass that check. Back presses walk the WebView history first, and
 * onDestroy clears and destroys the WebView.
 */
package com.selbetra.whisperparty.base.web

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.lifecycleScope
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseActivity
import com.selbetra.whisperparty.databinding.ActivityWebPopBinding

/**
 * 半屏H5弹窗：页面在下半屏显示，点上方空白处关闭
 */
class PopWebActivity : BaseActivity<ActivityWebPopBinding>() {

    companion object {

        private const val OPEN_URL = "OPEN_URL"

        /**
         * A null context or a null or empty URL returns without starting anything.
         */
        fun openUrl(context: Context?, url: String?) {
            if (context == null) return
            if (url.isNullOrEmpty()) return
            val intent = Intent(context, PopWebActivity::class.java)
            intent.putExtra(OPEN_URL, url)
            // Starting an activity from a context that is not an Activity, such as an Application,
            // needs FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_web_pop
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initCreate() {
        val url = intent.getStringExtra(OPEN_URL)
        // Without a URL there is nothing to show, so the screen closes at once and returns before
        // the WebView is touched.
        if (url.isNullOrEmpty()) {
            finish()
            return
        }
        // popWebTop is the area above the page; tapping it closes the screen.
        binding.popWebTop.setOnClickListener { finish() }

        val settings = binding.webView.settings
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.defaultTextEncodingName = "utf-8"
        // LOAD_NO_CACHE makes every load fetch from the network instead of the WebView cache.
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        // Colour 0 is fully transparent, so areas the page does not paint let what lies behind the
        // WebView show through.
        binding.webView.setBackgroundColor(0)
        //h5与（WebView + Native）交互，和 AppWebActivity 同一个对象名; only the app's own H5 pages get it
        if (AppWebActivity.isAppH5(url)) binding.webView.addJavascriptInterface(
            JSInterface(this, binding.webView, lifecycleScope), "androidJsObj"
        )
        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // links load here; a page of another host gets no native bridge, for the rest of this screen
                if (request?.isForMainFrame == true && request.url.scheme?.startsWith("http") == true && !AppWebActivity.isAppH5("${request.url}")) {
                    view?.removeJavascriptInterface("androidJsObj")
                }
                // Returning false lets the WebView load the URL itself instead of handing it to
                // another app.
                return false
            }
        }
        binding.webView.loadUrl(url)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back first goes to the previous page in the WebView history; only with no history left
        // does the activity handle it and close.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {
            binding.webView.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        // The page is swapped for empty content and the history cleared before destroy, so the old
        // page stops running before the WebView is released.
        binding.webView.let { webView: WebView ->
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            webView.clearHistory()
            webView.destroy()
        }
        super.onDestroy()
    }
}
