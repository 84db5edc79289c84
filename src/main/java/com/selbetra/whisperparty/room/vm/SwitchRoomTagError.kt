/*
 * Stateless failure handler for switchRoomTag that writes the message to the room log and then
 * toasts it.
 */
package com.selbetra.whisperparty.room.vm

import com.selbetra.whisperparty.base.log.LogCollector
import com.hjq.toast.Toaster

object SwitchRoomTagError : (Throwable) -> Unit {
	override fun invoke(it: Throwable) {
		LogCollector.writeRoomLog("switchRoomTag ${it.message}")
		Toaster.show("${it.message}")
	}
}
