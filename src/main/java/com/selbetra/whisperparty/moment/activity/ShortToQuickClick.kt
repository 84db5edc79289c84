/*
 * Click handler that expands the quick panel by showing momentDetailsQuick and hiding
 * momentDetailsQuickShort; QuickToShortClick does the reverse.
 */
package com.selbetra.whisperparty.moment.activity

import android.view.View
import com.selbetra.whisperparty.base.ext.gone
import com.selbetra.whisperparty.base.ext.visible

/**
 * 显示momentDetailsQuick，隐藏momentDetailsQuickShort
 */
internal class ShortToQuickClick(
    private val activity: MomentDetailsActivity
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        activity.binding.momentDetailsQuick.visible()
        activity.binding.momentDetailsQuickShort.gone()
    }
}
