/*
 * Message channel filters with integer codes 1 to 3 and labels.
 */
package com.selbetra.whisperparty.room.enums

/**
 * 房间消息类型
 */
enum class RoomMessageType(val type: Int, val des: String) {
    All(1, "全部"),
    Room(2, "房间"),
    Word(3, "世界")
}
