/*
 * Holds a user's profile data alongside a love value; every property is nullable with a default,
 * so a no-argument instance is possible and absent fields fall back to empty strings, zeros, false
 * or default objects.
 */
package com.selbetra.whisperparty.room.bean
import com.selbetra.whisperparty.moment.bean.HeadWearResp as Headwear

data class GiftValueBean(
    val avatar: String? = "",
    val birth: Long? = 0,
    val existsRoom: ExistsRoom? = ExistsRoom(),
    val gender: Int? = 0,
    val headwear: Headwear? = Headwear(),
    val isNewUser: Boolean? = false,
    val isOnline: Boolean? = false,
    val isPrettyNo: Boolean? = false,
    val isTalent: Boolean? = false,
    val labelIds: String? = "",
    val level: Level? = Level(),
    val loveValue: String? = "",
    val nick: String? = "",
    val securityMode: Int? = 0,
    val talentList: List<Any?>? = emptyList(),
    val uid: Long? = 0,
    val userDesc: String? = "",
    val userNo: Long? = 0
)
