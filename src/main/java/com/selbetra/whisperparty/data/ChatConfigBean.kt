/*
 * Chat room settings; all four fields are mutable strings, including both level limits.
 */
package com.selbetra.whisperparty.data

data class ChatConfigBean(
    var channel: String, //聊天室频道
    var wealth_level_limit: String,
    var charm_level_limit: String,
    var is_audit: String //是否需要审核
)
