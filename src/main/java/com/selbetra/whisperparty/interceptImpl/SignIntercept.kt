/*
 * Runs the daily sign-in step of an intercept chain on the given lifecycle scope, loading the
 * sign-in config from MainRepository and, when today is not yet signed, showing SignListDialog and
 * then SignRewardDialog for the chosen id. Each branch, including failed requests, ends in a call
 * to process().
 */
package com.selbetra.whisperparty.interceptImpl

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleCoroutineScope
import com.blankj.utilcode.util.CollectionUtils
import com.selbetra.whisperparty.base.net.ApiException
import com.selbetra.whisperparty.intercept.BaseInterceptImpl
import com.selbetra.whisperparty.intercept.InterceptChain
import com.selbetra.whisperparty.main.dialog.SignListDialog
import com.selbetra.whisperparty.main.dialog.SignRewardDialog
import com.selbetra.whisperparty.main.net.MainRepository
import com.hjq.toast.Toaster
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * Shows the daily sign-in list when today's sign-in is still open, then the reward dialog.
 */
class SignIntercept(var lifecycleScope: LifecycleCoroutineScope,
                    var manager: FragmentManager):BaseInterceptImpl() {
    override fun intercept(chain: InterceptChain) {
        super.intercept(chain)
        // Errors from the config request toast ApiException.msg, or toString() for anything else,
        // and then still call process() so a failed request does not leave the chain waiting.
        lifecycleScope.launch(CoroutineExceptionHandler{ _: CoroutineContext, e: Throwable ->
            if (e is ApiException){
                Toaster.show(e.msg)
            }else{
                Toaster.show(e.toString())
            }
            process()
        }){
            val signConfig = MainRepository.getSignList()
            // Only an explicit false opens the list; true, or null if the field allows it, goes to
            // the else branch.
            if (signConfig.isTodaySignIn ==false){
                // A null list calls process() here, and the let below then does nothing.
                if (signConfig.list == null) process()
                signConfig.list?.let {
                    if (CollectionUtils.isNotEmpty(it)){
                        SignListDialog.show(manager,it) { id: Long? ->
                            if (id==null||id==0L){
                                process()
                            }else{
                                // This callback runs outside the outer coroutine, so the sign-in
                                // request gets its own launch with the same toast-then-process
                                // error handling.
                                lifecycleScope.launch(CoroutineExceptionHandler{ _: CoroutineContext, e: Throwable ->
                                    if (e is ApiException){
                                        Toaster.show(e.msg)
                                    }else{
                                        Toaster.show(e.toString())
                                    }
                                    process()
                                }) {
                                    val signRewardDto = MainRepository.signIn(id)
                                    // process() waits for the reward dialog's callback.
                                    SignRewardDialog.show(manager,signRewardDto){
                                        process()
                                    }
                                }
                            }
                        }
                    }else{
                        process()
                    }
                }
            }else{
                process()
            }
        }
    }
}
