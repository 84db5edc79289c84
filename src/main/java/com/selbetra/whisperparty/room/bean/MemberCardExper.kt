/*
 * Same shape as the charm record but for experience: an amount and current and next Experience,
 * all defaulted.
 */
package com.selbetra.whisperparty.room.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MemberCardExper(
        val experAmount: Long = 0,
        val curExper: Experience = Experience(),
        val nextExper: Experience = Experience()
) : Parcelable
