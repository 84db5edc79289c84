/*
 * Groups a list of rank messages with their activity and rule ids as a Parcelable value.
 */
package com.selbetra.whisperparty.room.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * No field has a default, so every value must be supplied.
 */
@Parcelize
data class RankInfo(
    val activityId: Int,
    val ruleId: Int,
    val giftType: Int,
    val activityType: Int,
    val list: List<RankMessage>,
    val meRank: Int,
    val activityUrl: String
) : Parcelable
