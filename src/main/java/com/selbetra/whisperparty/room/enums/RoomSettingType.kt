package com.selbetra.whisperparty.room.enums

/**
 * 更多页面功能的类型
 */
enum class RoomSettingType {
    /**
     * These values have no code; callers distinguish them by enum constant only.
     */
    ROOM_SETTING,//房间设置
    ROOM_PK,//房主pk
    HEAT_COUNT_CLOSE,//房间开启热度值计算
    HEAT_COUNT,//房间PV
    ROOM_LOCK,//房间上锁
    PUBLIC_SCREEN,//全员公屏
    PUBLIC_SCREEN_MUTE,//屏蔽公屏
    GIFT_EFFECTS,//房间礼物特效
    LUCKY,//神秘之门
    WELCOME_ROBOT,//欢迎机器人
    FEEDBACK,//房间意见反馈
    PUBLISH_ORDER,//举办事件
    PICK_ROOM, //选房间
    SHARED, //分享
    MINI, //最小化
    CLOSE,  //关闭
}
