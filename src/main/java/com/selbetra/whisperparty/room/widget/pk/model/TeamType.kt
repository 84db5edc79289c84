/*
 * Pairs each PK team's integer code with a display label; code 0 means no team.
 */
package com.selbetra.whisperparty.room.widget.pk.model

enum class TeamType(val type: Int, val des: String) {
    Null(0, "无"),
    Red(1, "红队"),
    Blue(2, "蓝队")
}
