/*
 * Runs after a follow request: it shows a toast, hides the follow button and posts a
 * MomentDataEvent built from the intent's moment index and id.
 */
package com.selbetra.whisperparty.moment.activity

import com.selbetra.whisperparty.base.ext.gone
import com.selbetra.whisperparty.moment.event.MomentDataEvent
import com.hjq.toast.Toaster
import org.greenrobot.eventbus.EventBus

/**
 * 关注成功
 * */
internal class FollowSuccessHandler(private val activity: MomentDetailsActivity) : (Boolean) -> Unit {
    /**
     * The Boolean is not read, so every step runs for both true and false.
     */
    override fun invoke(it: Boolean) {
        Toaster.show("关注成功")
        activity.binding.momentFollowBtn.gone()
        EventBus.getDefault().post(
            MomentDataEvent(
                activity.intent.getIntExtra("MOMENT_INDEX", -1), null, null, 1,
                activity.intent.getLongExtra("MOMENT_ID", 0)
            )
        )
    }
}
