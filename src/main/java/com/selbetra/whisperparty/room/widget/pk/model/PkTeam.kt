/*
 * An immutable snapshot of one team's PK state, with its members and an optional contributor
 * ranking.
 */
package com.selbetra.whisperparty.room.widget.pk.model

/**
 * contributors is null, not empty, when it is not supplied, so callers must check it before
 * iterating; score defaults to zero.
 */
data class PkTeam(
    val createTime: Long,
    val id: Long,
    val micModel: Long,
    val operUid: Long,
    val pkId: Long,
    val pkStatus: Int,
    val rankNo: Int,
    val roomId: Long,
    val roomModel: Int,
    val roomType: Int,
    val score: Long = 0,
    val teamMembers: List<TeamMember>,
    val contributors:List<Contributors>?=null,
    val teamType:Int
)
