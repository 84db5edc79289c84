/*
 * Defines the two type values RoomBeckoningPopup accepts.
 */
@file:JvmName("RoomBeckoningPopupKt")

package com.selbetra.whisperparty.room.popup

const val BECKONING_TYPE_EMPTY = 0
const val BECKONING_TYPE_CLOSE = 1
