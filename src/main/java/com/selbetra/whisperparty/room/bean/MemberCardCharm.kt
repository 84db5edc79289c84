/*
 * Holds a charm amount plus current and next Experience values; all fields default, so
 * MemberCardCharm() builds a zeroed record.
 */
package com.selbetra.whisperparty.room.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MemberCardCharm(
        val charmAmount: Long = 0,
        val curCharm: Experience = Experience(),
        val nextCharm: Experience = Experience()
) : Parcelable
