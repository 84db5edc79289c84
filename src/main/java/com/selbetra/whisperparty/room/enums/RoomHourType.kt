package com.selbetra.whisperparty.room.enums

/**
 * 房间小时榜弹窗来源
 */
enum class RoomHourType {
    /**
     * These values carry no code, so they are told apart only by name or ordinal.
     */
    ROOM_HOUR_PICK,//内部页面进入列表，包含多个用户
    ROOM_HOUR_GIFT,//点击麦位送礼物进入列表，直接选中用户
    ROOM_HOUR_WEB//直接网页查询

}
