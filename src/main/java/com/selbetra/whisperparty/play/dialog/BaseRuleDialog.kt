/*
 * Provides a bottom-anchored, cancelable, full-width dialog that shows a web page in a WebView
 * supplied by each subclass through getWebView. initView styles the window, then sets up the
 * WebView's settings and JavaScript bridge, and only then installs its page client. The client
 * keeps same-host links inside the WebView, hands other links to an external activity, and
 * replaces a failed main page with a bundled error page. Settings, bridge and client are applied
 * through separate getWebView calls, so a subclass must return the same WebView each time.
 */
package com.selbetra.whisperparty.play.dialog

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.view.Gravity
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseDialog
import com.selbetra.whisperparty.base.net.NetCode
import com.selbetra.whisperparty.base.web.JSInterface
import com.gyf.immersionbar.ImmersionBar

abstract class BaseRuleDialog<T : ViewDataBinding> : BaseDialog<T>() {

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun initView() {
        ImmersionBar.with(this, false).navigationBarColor(R.color.black).init()
        isCancelable = true
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.attributes?.dimAmount = 0.1f
        isFullWidth = true
        initWebView()
        initWebViewClient()
    }

    override fun initData() {}

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        getWebView().settings.apply {
            javaScriptEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false
            allowFileAccess = true
            javaScriptCanOpenWindowsAutomatically = true
            loadsImagesAutomatically = true
            defaultTextEncodingName = "utf-8"
            domStorageEnabled = true
            allowFileAccess = true
            cacheMode = WebSettings.LOAD_NO_CACHE
        }
        // Page scripts reach JSInterface as window.androidJsObj, and the interface is tied to this
        // dialog's lifecycleScope.
        getWebView().addJavascriptInterface(JSInterface(requireContext(), getWebView(), lifecycleScope), "androidJsObj")
        getWebView().settings.userAgentString = getWebView().settings.userAgentString + "doudou"
        // Color 0 is fully transparent, so the dialog's own background shows behind any page that
        // sets none.
        getWebView().setBackgroundColor(0)
        getWebView().background?.alpha = 0
    }

    private fun initWebViewClient() {
        getWebView().webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val target = request?.url ?: return false
                val currentHost = view?.url?.let { Uri.parse(it).host }
                // A link on the current page's host reloads in this WebView. A different host, or
                // a page with no current URL, goes to an external ACTION_VIEW activity.
                if (currentHost != null && target.host == currentHost) {
                    view?.loadUrl(target.toString())
                    return true
                }
                // If no app handles the link, the exception is dropped and true is still returned,
                // so the WebView stays on the current page.
                try {
                    view?.context?.startActivity(Intent(Intent.ACTION_VIEW, target))
                } catch (e: ActivityNotFoundException) {
                }
                return true
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                // Only main-frame failures swap the page; a failed subresource such as an image
                // leaves the page as it is.
                if (request?.isForMainFrame == true) {
                    view?.loadUrl("file:///android_asset/error_handle.html")
                }
            }

            override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
                // Only a main-frame 404 shows the error page; other HTTP statuses keep the
                // server's response.
                if (request?.isForMainFrame == true && errorResponse?.statusCode == NetCode.NET_CODE_404) {
                    view?.loadUrl("file:///android_asset/error_handle.html")
                }
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                // Cancelling stops the load on any certificate error.
                handler?.cancel()
            }
        }
    }

    protected abstract fun getWebView(): WebView
}
