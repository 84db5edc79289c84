/*
 * Dating room stages with type codes 0 to 3 and display labels.
 */
package com.selbetra.whisperparty.room.enums

enum class RoomDatingState(val type: Int, val des: String) {
    Rule(0, "查看规则"),
    Exchange(1, "嘉宾交流"),
    Choice(2, "心动选择"),
    Publish(3, "公布心动")
}
