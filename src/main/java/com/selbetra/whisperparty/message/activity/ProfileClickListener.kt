/*
 * Opens the chat partner's home page when the profile is clicked.
 */
package com.selbetra.whisperparty.message.activity

import android.view.View
import com.selbetra.whisperparty.me.provider.MeModuleProvider
import com.selbetra.whisperparty.message.bean.MessageUserBean

/**
 * Open the user's home page when the uid is set
 */
internal class ProfileClickListener(private val bean: MessageUserBean, private val activity: P2PChatActivity) : (View) -> Unit {
    override fun invoke(p1: View) {
        // The page opens only for a uid that is neither null nor 0.
        bean.uid?.let { uid ->
            if (uid != 0L) {
                MeModuleProvider.startHomePage(activity, bean.uid)
            }
        }
    }
}
