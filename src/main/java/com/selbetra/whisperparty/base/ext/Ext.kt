/*
 * Logging, coroutine launching and view visibility helpers written as top-level and extension
 * functions. The logging helpers write only in debug builds. The launch helpers funnel every path
 * into the same scope-based launch, which checks network connectivity before starting. Failures
 * reach the caller only through onError, never as a thrown exception.
 */
package com.selbetra.whisperparty.base.ext

import android.util.Log
import android.view.View
import androidx.annotation.StringRes
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.NetworkUtils
import com.selbetra.whisperparty.App
import com.selbetra.whisperparty.BuildConfig
import com.selbetra.whisperparty.base.net.ApiException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**错误日志打印*/
inline fun <T> T.loge(tag: String = "default") {
    // The receiver's toString() is logged, so a null receiver logs the text "null".
    if (BuildConfig.DEBUG) {
        Log.e(tag, this.toString())
    }
}

/**警告日志打印*/
inline fun <T> T.logw(tag: String = "default") {
    if (BuildConfig.DEBUG) {
        Log.w(tag, this.toString())
    }
}

/**
 * When offline, block never starts, onError gets a code 0 ApiException and onComplete is not
 * called.
 */
fun launch(
    scope: CoroutineScope,
    block: suspend CoroutineScope.() -> Unit,
    onError: (Throwable) -> Unit = {},
    onComplete: () -> Unit = {}) { if (NetworkUtils.isConnected()){
    // ApiException is rewrapped with the same code and msg; a message ending in "hostname" becomes
    // the code 0 network error; anything else passes through unchanged.
    val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        if (throwable is ApiException){
            onError(ApiException(throwable.code,throwable.msg))
        }else{
            if (throwable.message?.endsWith("hostname") == true) {
                onError(ApiException(0, "网络错误，请检查手机网络"))
            } else {
                onError(throwable)
            }
        }
    }

    scope.launch(exceptionHandler) {
        try {
            this.block()
        } finally {
            onComplete()
        }
    }
}else{
    onError(ApiException(0,"网络错误，请检查手机网络"))
}
}

fun ViewModel.launch(
    block: suspend CoroutineScope.() -> Unit,
    onError: (Throwable) -> Unit = {},
    onComplete: () -> Unit = {}
) {
    // viewModelScope cancels the work when the ViewModel is cleared.
    launch(
        this.viewModelScope, block,onError,onComplete
    )
}

fun LifecycleOwner.launch(
    block: suspend CoroutineScope.() -> Unit,
    onError: (Throwable) -> Unit = {},
    onComplete: () -> Unit = {}
) {
    // lifecycleScope cancels the work when the owner's lifecycle is destroyed.
    launch(
        this.lifecycleScope, block,onError,onComplete
    )
}

/**
 * View扩展
 */
fun View.visible() {
    this.visibility = View.VISIBLE
}
fun View.gone() {
    this.visibility = View.GONE
}
fun View.invisible() {
    this.visibility = View.INVISIBLE
}
fun View.visibleOrGone(flag: Boolean) {
    this.visibility = if (flag) View.VISIBLE else View.GONE
}
fun View.visibleOrInvisible(flag: Boolean) {
    this.visibility = if (flag) View.VISIBLE else View.INVISIBLE
}

/**
 * Resolves through App.instance, so it works without an Activity or View context.
 */
fun getString(@StringRes res:Int):String{
    return App.instance.getString(res)
}
