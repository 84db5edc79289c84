package com.selbetra.whisperparty.room.attach.attachment

import java.io.Serializable

/**
 * 礼物私聊消息
 */
data class GiftPrivateChatMsg(
    val gift: PublicMsgGiftDTO?=null, // 礼物内容
    val sendGiftUser: PublicMsgUserDTO?=null, // 发送礼物的用户
    val textContent: String?="", // 文本内容
    val additionalConfig: CustomConfigDTO?=null,
    val roomId: Long // 房间id
): Serializable {

}
