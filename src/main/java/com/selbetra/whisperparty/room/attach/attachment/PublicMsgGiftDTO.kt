/*
 * Serializable record of a gift in a public message: id, name, type, picture, price and count.
 */
package com.selbetra.whisperparty.room.attach.attachment

import java.io.Serializable

data class PublicMsgGiftDTO(val id: Long,
                            val giftName: String,
                            val giftType: Int,
                            val picUrl: String,
                            val price: Long,
                            val giftNum: Int
) : Serializable
