/*
 * Holds a chat user's profile as a Java-serializable data class; every constructor parameter has a
 * default, so any subset can be passed by name.
 */
package com.selbetra.whisperparty.message.bean

import com.selbetra.whisperparty.room.bean.Location
import java.io.Serializable

/**
 * Most fields are nullable with empty defaults, but existsRoom, location and zodiac default to
 * null, and labelList is never null.
 */
data class MessageUserBean(
        val avatar: String? = "",
        val birth: Long? = 0,
        val gender: Int? = 0,
        val headwear: ChatHeadWear? = ChatHeadWear(),
        val isNewUser: Boolean? = false,
        val isOnline: Boolean? = false,
        val isPrettyNo: Boolean? = false,
        val isTalent: Boolean? = false,
        val labelIds: String? = "",
        val level: ChatLevel? = ChatLevel(),
        val nick: String? = "",
        val photos: MutableList<ChatPhoto>? = mutableListOf(),
        val relation: Int? = 0,
        val securityMode: Int? = 0,
        val uid: Long? = 0,
        val userDesc: String? = "",
        val levelDetail: UserLevel? = UserLevel(),
        val labelList: MutableList<ChatLabel> = mutableListOf(),
        val userNo: Long? = 0,
        val existsRoom: ChatExistsRoom? = null,
        val location: Location? = null,
        val zodiac: String? = null,
): Serializable
