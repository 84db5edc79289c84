/*
 * Runs after a moment delete request. On false it does nothing; on true it posts a
 * MomentDeleteEvent with the intent's index (default -1) and id (default 0), then finishes the
 * activity.
 */
package com.selbetra.whisperparty.moment.activity

import com.selbetra.whisperparty.moment.event.MomentDeleteEvent
import org.greenrobot.eventbus.EventBus

/**
 * 主动删除动态成功
 * */
internal class DeleteMomentDoneHandler(private val activity: MomentDetailsActivity) :
    (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        if (!it) return
        EventBus.getDefault().post(
            MomentDeleteEvent(
                activity.intent.getIntExtra("MOMENT_INDEX", -1),
                activity.intent.getLongExtra("MOMENT_ID", 0)
            )
        )
        activity.setFinishAnim()
    }
}
