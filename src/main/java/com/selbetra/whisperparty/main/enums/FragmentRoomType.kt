/*
 * Maps each integer room-type code to one enum constant and provides a reverse lookup from code to
 * constant.
 */
package com.selbetra.whisperparty.main.enums

/**
 * 房间类型：0 幻灯片；1 横版；2 竖版；3 卡片房间
 */
enum class FragmentRoomType(val roomType :Int) {
    // 幻灯片
    FRAGMENT_BANNER(0),
    // 横版
    FRAGMENT_HORIZONTAL(1),
    // 竖版
    FRAGMENT_VERTICAL(2),
    // 卡片房间
    FRAGMENT_CARD(3);

    companion object {
        /**
         * Scans the constants in declaration order and returns the first one whose code matches;
         * an unknown code, such as 7, returns null.
         */
        fun getByRoomType(roomType: Int): FragmentRoomType? {
            FragmentRoomType.values().forEach {
                if (it.roomType == roomType) {
                    return it
                }
            }
            return null
        }
    }
}
