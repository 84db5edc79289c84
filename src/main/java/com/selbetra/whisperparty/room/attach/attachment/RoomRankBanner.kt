/*
 * Rank banner payload decoded from JSON; extending FullServiceBanner lets it be used wherever that
 * base type is expected.
 */
package com.selbetra.whisperparty.room.attach.attachment

import com.selbetra.whisperparty.room.attach.bean.FullServiceBanner

import java.io.Serializable

data class RoomRankBanner(
    val uid: Long,
    val roomId: Long,
    val valid: Boolean,
    val isPermitRoom: Int,
    val type: Int,
    val title: String,
    val avatar: String,
    val rank: Int,
    val score: Long
) : FullServiceBanner(), Serializable
