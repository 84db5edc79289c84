/*
 * Holds one moment's id, cover, text and privacy, with type defaulting to 1.
 */
package com.selbetra.whisperparty.moment.bean

data class MsgMomentBean(
    val id:Long,
    val cover:String,
    val type:Int = 1,
    val text:String,
    val privacy:Int
)
