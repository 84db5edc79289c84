/*
 * Public screen payload pairing a type code with its text content.
 */
package com.selbetra.whisperparty.room.attach.attachment

import java.io.Serializable

data class RoomPublicScreen(
    val type: Int,
    val textContent: String
) : Serializable
