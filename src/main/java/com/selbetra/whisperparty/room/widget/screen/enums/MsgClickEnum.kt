package com.selbetra.whisperparty.room.widget.screen.enums

/**
 * Sent as the first argument of the adapter click callback, together with an untyped payload.
 */
enum class MsgClickEnum {
    ShowPlay, // 显示可播放图标
    Favor, // 点击喜欢
    ShowGift, //显示礼物展示
    UserCard, // 显示用户角色卡
    ShowPkResult, // 显示PK结果弹窗
}
