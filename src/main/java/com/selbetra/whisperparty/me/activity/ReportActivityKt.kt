package com.selbetra.whisperparty.me.activity

/**
 * 要举报的对方用户id
 */
internal const val ENTRY_REPORT_UID = "uid"

/**
 * 要举报的对方用户名称
 */
internal const val ENTRY_REPORT_NIKE = "nike"

/**
 * 要举报的对方用户头像
 */
internal const val ENTRY_REPORT_AVATAR = "avatar"

/**
 * 要举报的事情类型
 */
internal const val ENTRY_REPORT_TYPE = "ENTRY_REPORT_TYPE"
