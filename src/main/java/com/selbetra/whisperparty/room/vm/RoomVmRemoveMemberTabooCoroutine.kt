/*
 * Lifts a member's mute; roomManagerResult becomes true only if the request returns without
 * throwing.
 */
package com.selbetra.whisperparty.room.vm

import com.selbetra.whisperparty.room.net.MemberRepository

// 解除成员禁言
internal suspend fun roomVmRemoveMemberTabooCoroutine(roomId: Long, uid: Long, vm: RoomVM) {
    MemberRepository.removeMemberTaboo(roomId, uid)
    vm.roomManagerResult.value = true
}
