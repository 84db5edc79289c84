package com.selbetra.whisperparty.room.attach.attachment

import java.io.Serializable

/**
 * 是否跳转房间配置
 */
data class CustomConfigDTO(val isSkipRoom:Boolean): Serializable
