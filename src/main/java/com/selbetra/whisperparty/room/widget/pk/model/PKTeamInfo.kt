/*
 * A mutable team-assignment entry for a user that starts with no team (TeamType.Null) and not
 * selected.
 */
package com.selbetra.whisperparty.room.widget.pk.model

data class PKTeamInfo(
        var userId: String,
        var avatar: String,
        var team:TeamType= TeamType.Null,
        var select:Boolean=false
)
