/*
 * Serializable holder for one flag, attached to FullServiceBanner as its optional
 * additionalConfig.
 */
package com.selbetra.whisperparty.room.attach.bean

import java.io.Serializable

data class CustomConfig(
    /**
     * true -> 直接跳转房间
     */
    var isSkipRoom: Boolean
) : Serializable
