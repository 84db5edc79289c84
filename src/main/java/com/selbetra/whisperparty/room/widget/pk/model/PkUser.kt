/*
 * Holds one user's profile for the PK widget; headwear is optional and defaults to null.
 */
package com.selbetra.whisperparty.room.widget.pk.model

data class PkUser(
    var avatar: String,
    val defUser: Int,
    val gender: Int,
    var headwear: PkHeadwear?=null,
    val nick: String,
    var uid: Long,
    var userNo: Long
)
