/*
 * PK match modes, each pairing a numeric type code with a label.
 */
package com.selbetra.whisperparty.room.widget.pk.model

enum class PKMode(val type:Int, val des: String) {
    Individual(1, "房内个人赛"),
    Team(2, "房内团队赛"),
    Interactive(3, "跨房互动赛")
}
