/*
 * Serializable banner payload that adds avatar, nick and userNo to the fields FullServiceBanner
 * provides.
 */
package com.selbetra.whisperparty.room.attach.attachment

import com.selbetra.whisperparty.room.attach.bean.FullServiceBanner
import java.io.Serializable

data class RunGameBanner(
        val avatar: String,
        val nick: String,
        val userNo: Long
) : FullServiceBanner(), Serializable
