package com.selbetra.whisperparty.room.widget.screen.enums

/**
 * 聊天室统一格式标识
 * [robot]messageContent
 * [play]user play voice
 * [play_des]play的描述
 * [sub]user sub user
 * [sub_pub]sub的公开描述
 */
enum class TipMsgEnum(val value: String) {
    //聊天内容 |
    TIP_UNKNOWN("null"),

    //[robot]聊天内容 |
    TIP_ROBOT("[robot]"),

    //[play] |
    TIP_PLAY("[play]"),

    //[play_des]播放通知消息
    TIP_PLAY_DES("[play_des]"),

    //[sub]XXX |
    TIP_SUB("[sub]"),

    //[sub_pub]XXX
    TIP_SUB_PUB("[sub_pub]");

}
