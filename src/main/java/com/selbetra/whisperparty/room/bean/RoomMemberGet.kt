/*
 * Holds the profile of a member in the current room and fetches it into shared state. Every field
 * of RoomMemberGet has a default, so an instance can be built with no arguments. roomMemberGet
 * asks RoomRepository for the member, stores the result in RoomManager.userRoomMember and then
 * signals the caller.
 */
package com.selbetra.whisperparty.room.bean

import com.selbetra.whisperparty.me.bean.UserMedal
import com.selbetra.whisperparty.room.manager.RoomManager
import com.selbetra.whisperparty.room.net.RoomRepository
import com.selbetra.whisperparty.room.vm.RoomVM
import com.selbetra.whisperparty.moment.bean.HeadWearResp as Headwear

data class RoomMemberGet(
        val avatar: String="",
        val birth: Long=0L,
        val car: Car=Car(),
        val gender: Int=0,
        val headwear: Headwear?=null,
        val isPrettyNo: Boolean=false,
        val isTalent: Boolean=false,
        val level: Level=Level(),
        val nick: String="",
        val securityMode: Int=0,
        val uid: Int=0,
        val userNo: Long=0L,
        val role: Int?=0,
        val bubble: Bubble=Bubble(),
        val guestCard: GuestCard=GuestCard(),
        val entrance: Entrance=Entrance(),
        val nameplate: Nameplate?=null,
        val isNewUser: Boolean=false,
        val isOfficial:Boolean = false,
        var entryType: Int? = 0,
        var entryMap: MutableMap<String,Any>?= mutableMapOf(),
        var medalList: MutableList<UserMedal>?= mutableListOf(),
)

/**
 * Suspends until the repository call returns; if that call throws, the exception propagates and
 * block is never run.
 */
suspend fun RoomVM.roomMemberGet(
    roomId: Long,
    targetUid: Long,
    block: (Boolean) -> Unit
) {
    RoomRepository.roomMemberGet(roomId, targetUid).let {
        RoomManager.userRoomMember = it
    }
    /**
     * The callback only ever receives true from this function.
     */
    block.invoke(true)
}
