/*
 * Holds an optional list of room guests plus a separate myRank guest entry.
 */
package com.selbetra.whisperparty.room.bean

data class RoomGuestListBean(
    val list: MutableList<RoomGuestBean>? = mutableListOf(),
    val myRank:RoomGuestBean? = null
)
