/*
 * Click handler that collapses the quick panel by hiding the full momentDetailsQuick view and
 * showing momentDetailsQuickShort; ShortToQuickClick does the reverse.
 */
package com.selbetra.whisperparty.moment.activity

import android.view.View
import com.selbetra.whisperparty.base.ext.gone
import com.selbetra.whisperparty.base.ext.visible

/**
 * 隐藏momentDetailsQuick，显示momentDetailsQuickShort
 */
internal class QuickToShortClick(
    private val activity: MomentDetailsActivity
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        activity.binding.momentDetailsQuick.gone()
        activity.binding.momentDetailsQuickShort.visible()
    }
}
