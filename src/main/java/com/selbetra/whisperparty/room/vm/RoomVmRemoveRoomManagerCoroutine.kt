/*
 * Removes a member's manager role, then sets roomManagerResult to true and shows a success toast;
 * a thrown error skips both.
 */
package com.selbetra.whisperparty.room.vm

import com.selbetra.whisperparty.room.net.MemberRepository
import com.hjq.toast.Toaster

// 取消设置房间成员为管理员的实现
internal suspend fun roomVmRemoveRoomManagerCoroutine(roomId: Long, uid: Long, vm: RoomVM) {
    MemberRepository.removeRoomManager(roomId, uid)
    vm.roomManagerResult.value = true
    Toaster.show("取消成功")
}
