/*
 * Describes a room guest and the gap to the next rank, with every field nullable but given a
 * default.
 */
package com.selbetra.whisperparty.room.bean

data class RoomGuestBean(
    val nextSeq: Int? = 0,
    val name: String? = "",
    val icon: String? = "",
    val smallImg: String? = "",
    val prevGapAmount: Long? = 0,
    val nextName: String? = "",
    val nextIcon: String? = "",
    val nextSmallImg: String? = "",
    val prevGapAmountPercent: Double? = 0.0,
    val uid: Long? = 0,
    val nick: String? = "",
    val avatar: String? = "",
    val gender: Int? = 1,
    val level: UserLevel? = UserLevel()
)
