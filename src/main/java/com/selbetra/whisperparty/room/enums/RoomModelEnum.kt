/*
 * Room mode codes. The type values skip 3 and 7, so ordinal differs from type.
 */
package com.selbetra.whisperparty.room.enums

/**
 * 房间模式
 */
enum class RoomModelEnum(val type:Int, val des:String) {
     Party(1, "轰趴房"),
     Game(2, "游戏房"),
     SudGame(4, "SUD游戏房"),
     Dating(5, "相亲房"),
     COMPACT(6, "精简房模式"),
     Auction(8, "拍拍房")
}
