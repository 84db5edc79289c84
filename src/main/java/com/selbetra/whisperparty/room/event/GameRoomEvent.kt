/*
 * Carries a single integer type code for a game room event.
 */
package com.selbetra.whisperparty.room.event

class GameRoomEvent(val type:Int)
