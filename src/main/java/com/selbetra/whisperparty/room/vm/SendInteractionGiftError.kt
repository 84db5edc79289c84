/*
 * Handles a failed interaction-gift send: every error is logged and toasted. Only an ApiException
 * with code 19004 also calls the callback, passing null because no result exists.
 */
package com.selbetra.whisperparty.room.vm

import com.selbetra.whisperparty.base.log.LogCollector
import com.selbetra.whisperparty.base.net.ApiException
import com.selbetra.whisperparty.room.bean.SetInteractionBean
import com.hjq.toast.Toaster

class SendInteractionGiftError(private val block: (SetInteractionBean?) -> Unit) : (Throwable) -> Unit {
	override fun invoke(it: Throwable) {
		if (it is ApiException && it.code == 19004) {
			block(null)
		}
		LogCollector.writeRoomLog("sendInteractionGift ${it.message}")
		Toaster.show("${it.message}")
	}
}
