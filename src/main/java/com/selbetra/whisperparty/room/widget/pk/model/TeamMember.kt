/*
 * Describes one user's place in a PK team, with rank, score (default 0) and winner flag.
 */
package com.selbetra.whisperparty.room.widget.pk.model

data class TeamMember(
    val id: Long,
    val pkId: Long,
    val rankNo: Long,
    val teamId: Long,
    val uid: Long,
    var user: PkUser? = null,
    val score: Long = 0,
    var isWinner: Boolean
)
