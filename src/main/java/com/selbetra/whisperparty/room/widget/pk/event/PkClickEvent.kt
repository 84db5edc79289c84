/*
 * Click actions from the PK widget as one sealed hierarchy, so a `when` over PkClickEvent can
 * cover every case without an else branch.
 */
package com.selbetra.whisperparty.room.widget.pk.event

import com.selbetra.whisperparty.room.bean.MicUserData
import com.selbetra.whisperparty.room.widget.pk.model.TeamType

sealed class PkClickEvent {
    class UserCard(val uid: String) : PkClickEvent()
    class TeamCall(val type: TeamType) : PkClickEvent()
    class Call(val data: MicUserData) : PkClickEvent()
    /**
     * Actions without a payload are singleton objects, so a handler can match them by identity.
     */
    object Mini : PkClickEvent()
    object Max : PkClickEvent()
    object Close : PkClickEvent()

    //结束PK
    object ClosePK : PkClickEvent()

}
