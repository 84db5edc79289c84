/*
 * Holds two string constants and a shared atomic flag, and offers one entry point that forwards
 * its arguments unchanged to MainActivity.start.
 */
package com.selbetra.whisperparty.provider

import android.content.Context
import com.selbetra.whisperparty.activity.MainActivity
import com.selbetra.whisperparty.data.SplashPageBean
import java.util.concurrent.atomic.AtomicBoolean

object MainModuleProvider {
    const val IS_SYSTEM_MIN = "IS_SYSTEM_MIN"
    const val NO_SYSTEM_MIN = "NO_SYSTEM_MIN"

    /**
     * The flag can be read and set atomically, but the var itself can also be replaced with a new
     * AtomicBoolean.
     */
    var isMiniShowing = AtomicBoolean(false)

    fun startAppMain(
        context: Context,
        clickAd: Boolean = false,
        skipData: SplashPageBean? = null
    ) {
        // With the defaults, a caller passes only a context, which gives clickAd false and no skip
        // data.
        MainActivity.start(context, clickAd, skipData)
    }

}
