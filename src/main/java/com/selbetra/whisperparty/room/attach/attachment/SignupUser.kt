/*
 * Serializable, immutable record of one signed-up user: uid, nick, avatar, userNo and gender.
 */
package com.selbetra.whisperparty.room.attach.attachment

import java.io.Serializable

data class SignupUser(val uid: Long, val nick: String, val avatar: String, val userNo: Long, val gender: Int) :
    Serializable
