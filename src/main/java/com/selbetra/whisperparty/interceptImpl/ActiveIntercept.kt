/*
 * Fetches the active list from MainRepository in a lifecycle coroutine and shows ActiveDialog for
 * the first entry. The chain moves on only when that dialog's callback runs. An empty result also
 * moves the chain on, and so does any thrown exception, after a toast. The chain continues whether
 * the request succeeds, returns nothing, or fails.
 */
package com.selbetra.whisperparty.interceptImpl

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleCoroutineScope
import com.blankj.utilcode.util.CollectionUtils
import com.selbetra.whisperparty.base.net.ApiException
import com.selbetra.whisperparty.intercept.BaseInterceptImpl
import com.selbetra.whisperparty.intercept.InterceptChain
import com.selbetra.whisperparty.main.dialog.ActiveDialog
import com.selbetra.whisperparty.main.net.MainRepository
import com.hjq.toast.Toaster
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class ActiveIntercept(
    var lifecycleScope: LifecycleCoroutineScope,
    var manager: FragmentManager
) : BaseInterceptImpl() {
    override fun intercept(chain: InterceptChain) {
        super.intercept(chain)
        // 异常处理
        val errorHandler = object : AbstractCoroutineContextElement(
            CoroutineExceptionHandler
        ), CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                if (exception is ApiException) {
                    Toaster.show(exception.msg)
                } else {
                    Toaster.show(exception.toString())
                }
                process()
            }
        }

        lifecycleScope.launch(errorHandler) {
            val activeList = MainRepository.getActive()
            // A non-empty list moves the chain on only through the dialog callback. An empty list
            // goes to the else branch and moves on at once.
            if (CollectionUtils.isNotEmpty(activeList)) {
                if (activeList.size > 0) {
                    activeList[0].run {
                        ActiveDialog.show(manager, this) {
                            process()
                        }
                    }
                }
            } else {
                process()
            }
        }
    }
}
