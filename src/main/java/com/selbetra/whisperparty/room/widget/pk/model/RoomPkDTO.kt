/*
 * Carries one room PK session as a data class: its timing, mode, status, topic, promotion settings
 * and the list of competing teams.
 */
package com.selbetra.whisperparty.room.widget.pk.model

/**
 * Only endTime is mutable, and promoteTeam defaults to null when it is not supplied.
 */
data class RoomPkDTO(
    val beginTime: Long,
    val createTime: Long,
    val duration: Int,
    var endTime: Long,
    val id: Int,
    val operUid: Long,
    val pkMode: Int,
    val pkStatus: Int,
    val pkTeams: List<PkTeam>,
    val pkTopic: String,
    val pkType: Int,
    val promoteNum: Int,
    val promoteScore: Int,
    val promoteTeam: String? = null,
    val roomId: Long,
    val timestamp: Long,
    val remainDuration: Long,
)
