/*
 * Immutable member record with ids, role, gender, nick, avatar and timestamps kept as strings,
 * Parcelable through Parcelize, with every field required.
 */
package com.selbetra.whisperparty.room.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MemberBean(
        val uid: Long,
        val role: Int,
        val nick: String,
        val avatar: String,
        val userNo: Long,
        val gender: Int,
        val createTime: String,
        val updateTime: String
) : Parcelable
