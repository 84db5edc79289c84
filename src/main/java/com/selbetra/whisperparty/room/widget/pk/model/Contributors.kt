/*
 * An immutable record of one contributor's rank and score in a PK team; score is zero when not
 * given.
 */
package com.selbetra.whisperparty.room.widget.pk.model

data class Contributors(
        val id: Long,
        val pkId: Long,
        val rankNo: Long,
        val teamId: Long,
        val uid: Long,
        val user: PkUser,
        val score: Long = 0
)
