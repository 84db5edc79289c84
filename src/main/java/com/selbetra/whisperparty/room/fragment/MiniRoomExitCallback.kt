/*
 * Posts a MINI_ROOM ModuleEvent carrying the given flag on the default EventBus, then finishes the
 * hosting activity.
 */
package com.selbetra.whisperparty.room.fragment

import com.selbetra.whisperparty.base.event.ModuleEvent
import com.selbetra.whisperparty.base.event.ModuleEventType
import org.greenrobot.eventbus.EventBus

internal class MiniRoomExitCallback(private val fragment: BaseRoomFragment<*>) :
    (Boolean) -> Unit {

    override fun invoke(fromBoar: Boolean) {
        EventBus.getDefault()
            .post(ModuleEvent(ModuleEventType.MINI_ROOM, fromBoar))
        fragment.requireActivity().finish()
    }
}
