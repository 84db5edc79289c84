/*
 * Stateless failure handler for setRoomBg that writes the message to the room log and then toasts
 * it.
 */
package com.selbetra.whisperparty.room.vm

import com.selbetra.whisperparty.base.log.LogCollector
import com.hjq.toast.Toaster

object SetRoomBgError : (Throwable) -> Unit {
	override fun invoke(it: Throwable) {
		LogCollector.writeRoomLog("setRoomBg ${it.message}")
		Toaster.show("${it.message}")
	}
}
