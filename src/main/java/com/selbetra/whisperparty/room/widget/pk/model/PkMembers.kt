/*
 * A membership pair whose teamType is a raw Int rather than the TeamType enum that PKTeamInfo
 * uses.
 */
package com.selbetra.whisperparty.room.widget.pk.model

data class PkMembers(
        val teamType: Int, //--所属团队
        val uid: String   //--成员ID
) {

}
