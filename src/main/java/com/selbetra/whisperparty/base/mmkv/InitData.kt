/*
 * Groups start-up and configuration values stored in MMKV, each exposed as a property or function
 * whose reads and writes go through MMKVImpl under a companion key or a literal key. Values
 * persist across launches, so flags such as isFirst, skipRegister and isShowGuide keep their last
 * written state until overwritten. Server-sent configuration such as splashAd, styleConfig and
 * chatMsgConfig is kept as raw strings that callers parse themselves.
 */
package com.selbetra.whisperparty.base.mmkv

import com.tencent.mmkv.MMKV

/**
 * 初始化相关
 */
class InitData(override var mmkv: MMKV) : MMKVImpl(mmkv) {

    /**
     * The keys are public constants so other code can refer to the same entries; renaming one
     * loses access to values already stored under the old name.
     */
    companion object {
        //首次安装
        const val IS_FIRST = "IS_FIRST"

        //邀请码注册页面，不能跳过
        const val INVITE_IS_SKIP_REGISTER = "INVITE_IS_SKIP_REGISTER"

        //游戏房间ID
        const val FULL_SERVICE_ROOM_ID = "FULL_SERVICE_ROOM_ID"

        //新版本 的版本
        const val INIT_NEW_VERSION = "INIT_NEW_VERSION"

        //家族排行榜
        const val IS_DISPLAY_RANK_MODULE = "IS_DISPLAY_RANK_MODULE"

        //当天打开的时间
        const val TODAY_OPEN_TIME = "TODAY_OPEN_TIME"

        //强制用户认证
        const val USER_FORCE_CERTIFICATION = "USER_FORCE_CERTIFICATION"

        //震动开关
        const val VIBE = "VIBE"

        //广告的缓存JSON，服务器定义的
        const val SPLASH_AD = "SPLASH_AD"

        //广告的roomid
        const val SPLASH_ROOM = "SPLASH_ROOM"

        //后台 配置 的 风格
        const val STYLE_CONFIG = "STYLE_CONFIG"

        //唯一设备ID
        const val SPLASH_DEVICE_ID = "SPLASH_DEVICE_ID"

        //聊天消息配置
        const val CHAT_MSG_CONFIG = "CHAT_MSG_CONFIG"

        //登录是否显示权限请求
        const val LOGIN_SHOW_PERMISSION = "LOGIN_SHOW_PERMISSION"

        //房间礼物盲盒等级限制
        const val ROOM_BOX_LEVEL_LIMIT = "ROOM_BOX_LEVEL_LIMIT"

        //用户礼物等级  抽奖礼物等级
        const val USER_GIF_LEVEL_LIMIT = "USER_GIF_LEVEL_LIMIT"

        //是否展示过全局新手引导
        const val IS_SHOW_GUIDE = "IS_SHOW_GUIDE"
    }

    //忽略注册页面
    var skipRegister: Boolean
        get() = getBoolean(INVITE_IS_SKIP_REGISTER)
        set(isSkip) = put(INVITE_IS_SKIP_REGISTER, isSkip)

    //隐私政策
    fun getPolicy(): Boolean {
        // Reads the literal key AGREE_PRIVACY_POLICY, which has no companion constant, so
        // setPolicy must use the identical spelling.
        return getBoolean("AGREE_PRIVACY_POLICY")
    }

    //设置隐私政策同意
    fun setPolicy() {
        // Only ever stores true; nothing in this class records a withdrawn agreement.
        put("AGREE_PRIVACY_POLICY", true)
    }

    //设置H5域名
    fun setH5Url(url: String) {
        // Stores under H5_HEAD, the key name H5UrlHelper reads through MMKVHelper.init when it
        // initializes, so a new host appears in its addresses only in a later process.
        put(H5_HEAD, url)
    }

    //缓存全民畅聊房间ID
    var fullServiceRoomId: String
        get() = getString(FULL_SERVICE_ROOM_ID)
        set(roomId) = put(FULL_SERVICE_ROOM_ID, roomId)

    //新版本需要更新
    var newVersion: Boolean
        get() = getBoolean(INIT_NEW_VERSION)
        set(isNewVersion) = put(INIT_NEW_VERSION, isNewVersion)

    //显示排行榜开关
    var isDisplayRank: Boolean
        get() = getBoolean(IS_DISPLAY_RANK_MODULE)
        set(isDisplayRank) = put(IS_DISPLAY_RANK_MODULE, isDisplayRank)

    //当天已经打开的时间戳
    var todayOpenTime: Long
        get() = getLong(TODAY_OPEN_TIME)
        set(time) = put(TODAY_OPEN_TIME, time)

    //用户是否强制认证
    var isForceCertification: Boolean
        get() = getBoolean(USER_FORCE_CERTIFICATION)
        set(isForceCertification) = put(USER_FORCE_CERTIFICATION, isForceCertification)

    //开启震动
    var vibe: Boolean
        get() = getBoolean(VIBE)
        set(isDebug) = put(VIBE, isDebug)

    //首次安装
    var isFirst: Boolean
        get() = getBoolean(IS_FIRST)
        set(isFirst ) = put(IS_FIRST, isFirst )

    //开屏广告
    var splashAd: String
        get() = getString(SPLASH_AD)
        set(adJson) = put(SPLASH_AD, adJson)

    //开屏roomid
    var splashRoom: String
        get() = getString(SPLASH_ROOM)
        set(roomId) = put(SPLASH_ROOM, roomId)

    //后台配置项 风格
    var styleConfig: String
        get() = getString(STYLE_CONFIG)
        set(config) = put(STYLE_CONFIG, config)

    //唯一标识 保存配置项 关于ID
    var deviceId: String
        get() = getString(SPLASH_DEVICE_ID)
        set(deviceId) = put(SPLASH_DEVICE_ID, deviceId)

    //聊天消息配置
    var chatMsgConfig: String
        get() = getString(CHAT_MSG_CONFIG)
        set(config) = put(CHAT_MSG_CONFIG, config)

    //是否显示权限请求
    var showPermission: Boolean
        get() = getBoolean(LOGIN_SHOW_PERMISSION)
        set(isShow) = put(LOGIN_SHOW_PERMISSION, isShow)

    //房间礼物盲盒等级限制
    var roomBoxLevelLimit: String
        get() = getString(ROOM_BOX_LEVEL_LIMIT)
        set(limit) = put(ROOM_BOX_LEVEL_LIMIT, limit)

    //用户礼物等级  抽奖礼物等级
    var userGifLevelLimit: String
        get() = getString(USER_GIF_LEVEL_LIMIT)
        set(limit) = put(USER_GIF_LEVEL_LIMIT, limit)

    //全局展示新手引导
    var isShowGuide: Boolean
        get() = getBoolean(IS_SHOW_GUIDE)
        set(isShow) = put(IS_SHOW_GUIDE, isShow)
}
