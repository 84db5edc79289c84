/*
 * Supplies the home module's screen, building a new MainFragment on each call.
 */
package com.selbetra.whisperparty.main.provider

import androidx.fragment.app.Fragment
import com.selbetra.whisperparty.main.fragment.MainFragment

object HomeModuleProvider {
    fun getFragment():Fragment{
        return MainFragment()
    }
}
