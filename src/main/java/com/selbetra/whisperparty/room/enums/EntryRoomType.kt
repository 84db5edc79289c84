/*
 * Room entry sources, each holding an integer code in type.
 */
package com.selbetra.whisperparty.room.enums

/**
 * 房间入口类型
 */
enum class EntryRoomType(val type: Int) {
    DEFULT(1),
    TRAFFIC(2),
    FOLLOW(3),
    SEARCH(4),
    SHARED(5),
    BANNER(6),
    DRAINAGE(7);
}
