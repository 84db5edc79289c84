/*
 * Runs login-related network calls in a scope the caller supplies and reports each outcome through
 * a callback, and opens the login, phone-binding or main screens. Each async method installs its
 * own exception handler, so a failure becomes a callback with a failure value. Except in
 * getCertification, that failure also shows a toast. startCheckLogin and getUserInfo store the
 * fetched user in userInfo, which goTarget reads to choose a screen. startLogin records the
 * activity that goTarget reopens. logoutClear wipes the stored user and search data.
 */
package com.selbetra.whisperparty.login.provider

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.selbetra.whisperparty.activity.MainActivity
import com.selbetra.whisperparty.base.event.ModuleEventType
import com.selbetra.whisperparty.base.log.LogCollector
import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.selbetra.whisperparty.base.net.ApiException
import com.selbetra.whisperparty.login.activity.BindPhoneActivity
import com.selbetra.whisperparty.login.activity.LoginByVerifyCodeActivity
import com.selbetra.whisperparty.login.bean.UserInfo
import com.selbetra.whisperparty.login.net.LoginRepository
import com.selbetra.whisperparty.provider.MainModuleProvider
import com.selbetra.whisperparty.teenagers.provider.TeenagersModuleProvider
import com.hjq.toast.Toaster
import java.lang.ref.WeakReference
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

 object LoginModuleProvider {

  /**
   * Held weakly so this singleton does not keep a finished activity alive. It starts empty, so
   * outside adolescent mode goTarget opens nothing until startLogin is given a callback activity.
   */
  private var target: WeakReference<Activity> = WeakReference(null)
  /**
   * Shared user cache. startCheckLogin and getUserInfo write it, and goTarget reads it.
   */
  var userInfo: UserInfo? = null

    /**
     * Reports whether a saved session can be restored. With no saved jwt it gives false without
     * any request. Otherwise it refreshes the tokens, loads the user and gives true.
     */
    fun startCheckLogin(
        scope: CoroutineScope,
        block: (isLogin: Boolean) -> Unit
    ) {
        val handler = object : CoroutineExceptionHandler,
            AbstractCoroutineContextElement(CoroutineExceptionHandler) {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                when (exception) {
                    is ApiException -> {
                        Toaster.show(exception.msg)
                    }
                    else -> {
                        Toaster.show(exception.toString())
                    }

                }
                // Any exception from cacheLogin or getUserInfo ends here, so the caller gets false
                // after the toast.
                block(false)
            }
        }
        scope.launch(handler) {
            if (StringUtils.isEmpty(MMKVHelper.user.jwt)) {
                block(false)
                return@launch
            }
            // The refreshed tokens are saved before the user fetch. If cacheLogin succeeds but
            // getUserInfo then fails, the new jwt is already stored while the callback gets false.
            val tokenBean =
                    LoginRepository.cacheLogin()
            MMKVHelper.user.jwt = tokenBean.access_token
            MMKVHelper.user.netEaseToken = tokenBean.netEaseToken
            userInfo = LoginRepository.getUserInfo()
            // Passes null when the user fetch returned null.
            MMKVHelper.user.setUserId(userInfo?.uid)
            block(true)

        }
    }

    /**
     * Reloads the user into the shared cache and hands it to the callback. On failure the callback
     * gets null, and userInfo keeps whatever it held before.
     */
    fun getUserInfo(scope: CoroutineScope, block: (user: UserInfo?) -> Unit) {
        val handler = object : CoroutineExceptionHandler,
            AbstractCoroutineContextElement(CoroutineExceptionHandler) {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                when (exception) {
                    is ApiException -> {
                        Toaster.show(exception.msg)
                    }
                    else -> {
                        Toaster.show(exception.toString())
                    }
                }
                block(null)
            }
        }
        scope.launch(handler) {
            userInfo = LoginRepository.getUserInfo()
            block(userInfo)
        }
    }

    fun getCertification(scope: CoroutineScope, block: (state: Boolean) -> Unit) {
        // Failures are reported as "not certified" without a toast
        val handler = object : CoroutineExceptionHandler,
            AbstractCoroutineContextElement(CoroutineExceptionHandler) {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                block(false)
            }
        }
        // The repository's boolean goes straight to the callback. Any exception is turned into
        // false by the handler above.
        scope.launch(handler) {
            block(LoginRepository.getCertification())
        }
    }


  /**
   * Opens the verify-code screen. The target is replaced only when a callback activity is passed,
   * so a call without one keeps the earlier target.
   */
  fun startLogin(context: Context, state: ModuleEventType? = null, map: Map<*, *>? = null,callback:Activity?=null) {
        LoginByVerifyCodeActivity.start(context, state, map)
        if (callback != null) {
            target  = WeakReference(callback)
        }
  }

    fun startBindPhone(context: Context,type: Int){
        BindPhoneActivity.start(context,type)
    }

    /**
     * Adolescent mode wins: it always opens the teenagers screen. A null userInfo counts as not
     * adolescent. Otherwise a MainActivity target is reopened by its class, and any other live
     * target opens the app main screen. A cleared or never-set target opens nothing.
     */
    fun goTarget(context: Context){
        LogCollector.writeRoomLog("执行时间${TimeUtils.getNowString()}>>>>>> LoginModuleProvider>>>> goTarget " +
                "isAdolescentMode>>>>${userInfo?.isAdolescentMode.toString()}")
        if(userInfo?.isAdolescentMode==true){
            TeenagersModuleProvider.startTeenagersMain(context, 0)
        }else{
            LogCollector.writeRoomLog("执行时间${TimeUtils.getNowString()}>>>>>> LoginModuleProvider>>>> goTarget target >>>>${target.get().toString()}")
            target.get()?.let{
                if(it is MainActivity){
                    context.startActivity(Intent(context,it.javaClass))
                }else{
                    MainModuleProvider.startAppMain(context, false)
                }
            }
        }
    }

  /**
   * Only tells the server to log out and reports true or false. Local data stays until logoutClear
   * is called.
   */
  fun logout(scope: CoroutineScope, block: (state: Boolean) -> Unit) {
        val handler = object : CoroutineExceptionHandler,
            AbstractCoroutineContextElement(CoroutineExceptionHandler) {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                when (exception) {
                    is ApiException -> {
                        Toaster.show(exception.msg)
                    }
                    else -> {
                        Toaster.show(exception.toString())
                    }
                }
                block(false)
            }
        }
        scope.launch(handler) {
            LoginRepository.logout()
            block(true)
        }
  }

    /**
     * 清除缓存
     */
    fun logoutClear() {
        // Clearing the user store removes the saved jwt, so a later startCheckLogin reports false
        // without making a request.
        MMKVHelper.user.clearAll()
        MMKVHelper.search.clearAll()
    }

}
