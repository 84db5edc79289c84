/*
 * Lets code reach a UI host's contexts, lifecycle and fragment manager through one interface that
 * is itself a LifecycleOwner.
 */
package com.selbetra.whisperparty.base.base

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

interface Container : LifecycleOwner {
    /**
     * 上下文
     */
    val containerContext: Context

    /**
     * 应用上下文
     */
    val applicationContext: Context

    /**
     * 生命周期管理器
     */
    val lifecycleOwner: LifecycleOwner

    /**
     * 碎片管理器
     */
    val containerFragmentManager: FragmentManager
}
