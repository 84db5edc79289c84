package com.selbetra.whisperparty.base.event

/**
 * Sent inside ModuleEvent; what its data payload holds depends on which entry is used.
 */
enum class ModuleEventType {
    /**
     * 登录
     */
    LOGIN_SUCCESS,

    /**
     * 认证
     */
    LOGIN_COMPELLED,
    /**
     * 退出
     */
    LOG_OUT,

    /**
     * 踢出
     */
    LOGIN_KICK_OUT,

    /**
     * 封禁
     */
    LOGIN_BAN,
    /**
     * 房间踢出
     */
    ROOM_KICK,
    /**
     * 房间封禁
     */
    ROOM_BLOCK,
    /** qq登陆 */
    LOGIN_QQ,
    /** 微信登陆 */
    LOGIN_WX,
    /** 迷你房间 */
    MINI_ROOM,
    /** 关闭迷你房间 */
    MINI_ROOM_CLOSE,
    /**
     * IM通知
     */
    IM_NUM,
    /**
     * 显示引导
     */
    SHOW_GUIDE,
    /**
     * 切换tab
     */
    MAIN_INDEX

}
