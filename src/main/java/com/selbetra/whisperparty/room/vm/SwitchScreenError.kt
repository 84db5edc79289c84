/*
 * Stateless failure handler for switchScreen that writes the message to the room log and then
 * toasts it.
 */
package com.selbetra.whisperparty.room.vm

import com.selbetra.whisperparty.base.log.LogCollector
import com.hjq.toast.Toaster

object SwitchScreenError : (Throwable) -> Unit {
	override fun invoke(it: Throwable) {
		LogCollector.writeRoomLog("switchScreen ${it.message}")
		Toaster.show("${it.message}")
	}
}
