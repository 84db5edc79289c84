package com.selbetra.whisperparty.main.bean

/**
 * Codes are not contiguous: 8, 9 and 11 are not defined here. RoomBean.innerType defaults to CHAT.
 */
object RoomType {
    /*颜晒 => 实际与产品定义的帕缇*/
    const val BID = 1;

    /*普通 => 实际与产品定义的闲聊*/
    const val CHAT = 2;

    /*高级 => 实际与产品定义的派对*/
    const val PARTY = 3;

    //约会
    const val DATING = 4;

    /*交友*/
    const val FM = 5;

    /*游戏*/
    const val GAME = 6;

    /*看电影*/
    const val FILM = 7;

    /*PK*/
    const val PK = 10;

    /*真心话大冒险的LOVE房间*/
    const val LOVE = 12;

    const val CROSS_ROOM_PK = 13;

    const val LIVE_VIDEO = 14;

    const val FOUR_DATING = 15;

    const val OLD_KTV = 16;

    const val MATCH = 17;

    const val SUD_GAME = 18;

    const val KTV = 19;
}
