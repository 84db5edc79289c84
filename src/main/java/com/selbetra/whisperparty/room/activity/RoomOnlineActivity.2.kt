package com.selbetra.whisperparty.room.activity

/**
 * File-private key, so only code in this file can use it.
 */
private const val ROOM_ONLINE_MIC_INDEX = "ROOM_ONLINE_MIC_INDEX"
