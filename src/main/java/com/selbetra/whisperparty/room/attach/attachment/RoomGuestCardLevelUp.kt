/*
 * Serializable record of a user and their upgraded guest card. With no no-arg constructor, Gson
 * skips the currentTime default of 0, so a missing key leaves it null.
 */
package com.selbetra.whisperparty.room.attach.attachment

import java.io.Serializable

data class RoomGuestCardLevelUp(
    //用户id
    var uid: Long,
    //用户昵称
    var nick: String,
    //用户头像
    var avatar: String,
    //涨级后的guest card全新信息
    val id: Long,
    val name: String,
    val icon: String,
    val smallImg: String,
    val bigImg: String,
    val backgroundImg: String,
    val currentTime: Long? = 0
    ):Serializable
