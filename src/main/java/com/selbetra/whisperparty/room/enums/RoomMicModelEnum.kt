/*
 * Mic seat layout codes. The type values skip 6 and are not in declaration order, so match on
 * type, not ordinal.
 */
package com.selbetra.whisperparty.room.enums

/**
 * 房间麦位模式
 * 1-默认麦位模式
 * 2-游戏麦位模式
 * 3-轰趴牌照麦位模式
 */
enum class RoomMicModelEnum(val type: Int, val des: String) {
    Default(1, "默认麦位模式"),
    Game(2, "游戏麦位模式"),
    Party(3, "轰趴牌照麦位模式"),
    Dating(4, "相亲房麦位模式"),
    Auction(7, "拍拍房"),
    COMPACT(5,"精简房麦位模式")
}
