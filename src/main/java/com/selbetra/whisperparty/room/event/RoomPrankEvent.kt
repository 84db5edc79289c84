/*
 * Identifies a prank-related message by its string msgId, and stands outside the RoomEvent
 * hierarchy.
 */
package com.selbetra.whisperparty.room.event

class RoomPrankEvent(val msgId:String)
