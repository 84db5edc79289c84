package com.selbetra.whisperparty.message.im

const val OFFICIAL_COMMUNICATION = "90310696"//官方沟通
const val OFFICIAL_COMMUNICATION_TEST = "90312320"//官方沟通
/**
 * Comma-joined list of two ids; readers must split it rather than compare it whole.
 */
const val SCREEN = "90310700,90310701"//爆事件屏幕
const val SCREEN_TEST = "90312324,90312326"//爆事件屏幕
const val SYSTEM_MESSAGES = "90312321"//系统通知
/**
 * Same id as the production value, so system notices use one account in both builds.
 */
const val SYSTEM_MESSAGES_TEST = "90312321"//系统通知
/**
 * A Long, unlike the String ids above.
 */
const val LOCAL_MUTE = 10000001L//本地禁言
