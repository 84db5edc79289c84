/*
 * First step of SDK setup: when the flag is true it joins the room and passes
 * RoomVmInitSdkJoinCallback to finish, otherwise it sets initSdkResult to false at once.
 */
package com.selbetra.whisperparty.room.vm

import com.selbetra.whisperparty.room.manager.RoomManager

// 成功时加入房间，失败时通知初始化失败
internal class RoomVmInitSdkRoomCallback(private val roomId: Long, private val vm: RoomVM, private val userId: Long) : (Boolean) -> Unit {
    override fun invoke(get : Boolean) {
        if (get) {
            RoomManager.joinRoom(roomId.toString(), RoomVmInitSdkJoinCallback(vm, userId, roomId))
        } else {
            vm.initSdkResult.value = false
        }
    }
}
