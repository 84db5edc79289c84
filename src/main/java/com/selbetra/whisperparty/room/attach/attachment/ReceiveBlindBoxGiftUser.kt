/*
 * User identity plus a string-keyed map of integer values.
 */
package com.selbetra.whisperparty.room.attach.attachment

data class ReceiveBlindBoxGiftUser(
    val uid: Long,
    val nick: String,
    val avatar: String,
    val giftMap: Map<String, Int>
)
