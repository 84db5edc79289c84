/*
 * Lifts a member's block in a room; roomManagerResult becomes true only after the request returns
 * without throwing.
 */
package com.selbetra.whisperparty.room.vm

import com.selbetra.whisperparty.room.net.MemberRepository

// 解除对成员的封禁
internal suspend fun roomVmRemoveMemberBlockCoroutine(roomId: Long, uid: Long, vm: RoomVM) {
    MemberRepository.removeMemberBlock(roomId, uid)
    vm.roomManagerResult.value = true

}
