/*
 * Runs a list of interceptors one at a time. process gives the chain to the interceptor at index
 * and moves index on. Each interceptor calls process again when it finishes. After the last one
 * finishes, index equals the list size, so the chain clears its list and context and marks itself
 * not running. Builder collects the interceptors and a context into a new chain.
 */
package com.selbetra.whisperparty.intercept

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 自定义拦截链
 */
class InterceptChain(
    //context
    var context: WeakReference<Context>?,
    //拦截器集合
    private val interceptors: ArrayList<Interceptor>
) {
    private var index = 0

    //当前任务集合是否在执行中
    var isRunning: AtomicBoolean

    init {
        isRunning = AtomicBoolean(false)
    }

    fun process() {
        isRunning.set(true)
        // With three interceptors, the calls at index 0, 1 and 2 run each interceptor in turn, and
        // the fourth call sees 3 == size and clears the chain. An empty list clears on the first
        // call.
        if (index >= 0 && index < interceptors.size) {
            val interceptor = interceptors[index]
            // index moves on before intercept, so an interceptor that calls process at once
            // reaches the next interceptor and does not run again.
            ++index
            interceptor.intercept(this)
        } else if (index == interceptors.size) {
            clearAll()
        }
    }

    //清除所有引用
    private fun clearAll() {
        index = 0
        interceptors.clear()
        context = null
        isRunning.set(false)
    }

    open class Builder {
        private val interceptors: ArrayList<Interceptor> = ArrayList()
        private var context: Context? = null
        fun attach(activity: Activity): Builder {
            context = activity
            return this
        }

        fun attach(fragment: Fragment): Builder {
            context = fragment.activity
            return this
        }

        fun attach(view: View): Builder {
            context = view.context
            return this
        }

        fun addIntercept(interceptor: Interceptor): Builder {
            interceptors.add(interceptor)
            return this
        }

        fun addIntercept(interceptors: List<Interceptor>): Builder {
            this.interceptors.addAll(interceptors)
            return this
        }

        fun build(): InterceptChain {
            return InterceptChain(WeakReference(context), interceptors)
        }
    }

    companion object {
        fun create(): Builder {
            return Builder()
        }
    }
}
