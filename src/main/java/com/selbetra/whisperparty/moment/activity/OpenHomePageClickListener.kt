/*
 * Opens the moment author's home page on click; the return inside the argument skips the call when
 * mMomentItem or its uid is null.
 */
package com.selbetra.whisperparty.moment.activity

import android.view.View
import com.selbetra.whisperparty.me.provider.MeModuleProvider

/**
 * 打开用户主页
 * */
internal class OpenHomePageClickListener(private val activity: MomentDetailsActivity) :
    (View) -> Unit {
    override fun invoke(it: View) {
        MeModuleProvider.startHomePage(
            activity, activity.mMomentItem?.uid ?: return
        )
    }
}
