/*
 * Handles a failed gift send by logging and toasting the error message. Only an ApiException with
 * code 19004 also calls the callback, and it passes false.
 */
package com.selbetra.whisperparty.room.vm

import com.selbetra.whisperparty.base.log.LogCollector
import com.selbetra.whisperparty.base.net.ApiException
import com.hjq.toast.Toaster

class SendGiftError(private val block: (Boolean) -> Unit) : (Throwable) -> Unit {
	override fun invoke(it: Throwable) {
		if (it is ApiException && it.code == 19004) {
			block(false)
		}
		LogCollector.writeRoomLog("sendGift ${it.message}")
		Toaster.show("${it.message}")
	}
}
