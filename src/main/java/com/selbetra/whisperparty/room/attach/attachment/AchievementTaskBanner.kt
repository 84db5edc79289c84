/*
 * Serializable banner payload carrying one avatar string on top of FullServiceBanner.
 */
package com.selbetra.whisperparty.room.attach.attachment

import com.selbetra.whisperparty.room.attach.bean.FullServiceBanner
import java.io.Serializable

data class AchievementTaskBanner(
    val avatar: String
) : FullServiceBanner(), Serializable
