/*
 * Holds a user's avatar, nick and uid, each nullable with a default.
 */
package com.selbetra.whisperparty.room.bean

data class Receive(

	val avatar: String? = "",

	val nick: String? = "",

	val uid: Int? = 0
)
