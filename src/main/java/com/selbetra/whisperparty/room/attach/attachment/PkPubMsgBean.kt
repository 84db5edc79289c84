/*
 * Carries one PK result: its id, mode, the isDogFell flag and an optional winner.
 */
package com.selbetra.whisperparty.room.attach.attachment

import com.selbetra.whisperparty.room.widget.pk.model.PKMode
import com.selbetra.whisperparty.room.widget.pk.model.TeamType

/**
 * Both winner fields default to null, so either, both or neither may be set.
 */
data class PkPubMsgBean(
    val isDogFell: Boolean,                 // 是否PK狗 true -> PK狗
    val pkId: Int,
    val pkMode: PKMode,                     // PK模式
    val winnerUser: Pair<String, String>? = null,   // 优胜者
    val winnerTeam: TeamType? = null,               // 赢家队伍
)
