/*
 * Drops a user's room super-manager role via the member repository.
 */
package com.selbetra.whisperparty.room.bean

import com.selbetra.whisperparty.room.net.MemberRepository
import com.hjq.toast.Toaster
import com.selbetra.whisperparty.room.vm.RoomVM

suspend fun RoomVM.removeRoomSuperManager(
    roomId: Long,
    uid: Long
) {
    MemberRepository.removeRoomSuperManager(roomId, uid)
    // Reached only if the repository call did not throw.
    roomManagerResult.value = true
    Toaster.show("取消成功")
}
