package com.selbetra.whisperparty.room.enums

/**
 * These values carry no numeric code, so only their names and declaration order identify each
 * action.
 */
enum class MicEventType {
    USER_FOLLOW,//关注
    USER_HOME,//个人主页
    USER_CHAT,//开启私信
    USER_GIFT,//赠送礼物

    MIC_SET_OFF,//设置/移除主持人
    MIC_SET_ON,//设置连麦
    MIC_UP,//上麦
    MIC_LIST,//麦序管理
    MIC_DOWN,//下麦
    MIC_CHANGE_ME,//更换麦位
    MIC_LOCK,//锁定麦位
    MIC_UNLOCK,//解锁麦位
    MIC_DOWN_SIDE,//踢下麦

    ROOM_CLEAN_ADMIN,//清除普通管理员
    ROOM_CLEAN_SUPER_ADMIN,//清除超级管理员
    ROOM_SET_ADMIN,//普通管理员
    ROOM_SET_SUPER_ADMIN,//超级管理员
    ROOM_CLEAN_GIFT_VALUE,//清除房间礼物值
    ROOM_TABOO,//禁言
    ROOM_BLACK,//黑名单
    ROOM_KICK,//踢出房间
}
