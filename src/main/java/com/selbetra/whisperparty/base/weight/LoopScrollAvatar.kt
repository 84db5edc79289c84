package com.selbetra.whisperparty.base.weight

/**
 * 头像循环滚动的消息标识
 */
const val START_AVATAR_LOOP = 111
