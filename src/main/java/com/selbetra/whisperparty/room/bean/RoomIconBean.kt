/*
 * Plain icon holder with a type code, image URL and id, without data-class equality.
 */
package com.selbetra.whisperparty.room.bean

class RoomIconBean(
    val iconType:Int,
    val iconUrl:String,
    val iconId:Long
)
