/*
 * Room id plus an Int isPermitRoom flag, both required with no defaults.
 */
package com.selbetra.whisperparty.message.bean

import java.io.Serializable

data class ChatExistsRoom(
    val isPermitRoom: Int,
    val roomId: Long
) : Serializable
