/*
 * Updates the room's leave mode through RoomRepository.updateLeaveMode. Afterwards it sets the
 * view model's updateLeaveMode value to true, whichever switchStatus was sent, and shows a success
 * toast.
 */
package com.selbetra.whisperparty.room.vm

import com.selbetra.whisperparty.room.net.RoomRepository
import com.hjq.toast.Toaster
import kotlinx.coroutines.CoroutineScope

class UpdateLeaveModeBlock(
	private val roomId: Long,
	private val switchStatus: Boolean,
	private val vm: RoomVM
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		RoomRepository.updateLeaveMode(roomId, switchStatus)
		vm.updateLeaveMode.value = true
		Toaster.show("设置成功")
	}
}
