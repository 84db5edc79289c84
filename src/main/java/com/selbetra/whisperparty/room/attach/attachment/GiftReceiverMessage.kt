package com.selbetra.whisperparty.room.attach.attachment

import com.selbetra.whisperparty.room.attach.bean.PublicMsgGift
import com.selbetra.whisperparty.room.attach.bean.PublicMsgUser
import java.io.Serializable

/**
 * 送礼相关
 */
data class GiftReceiverMessage(
    var roomId: Long,
    var sender: PublicMsgUser?=null, // 发送礼物的用户
    var giftSource: Byte?=null, // 礼物来源
    var currentTime:Long? = System.currentTimeMillis(),
    var gift: PublicMsgGift?=null, // 礼物内容
    var reciverList: List<PublicMsgUser>?=null, // 接收礼物的人
    var isWholeMic: Boolean = false, // 是否是全麦 默认不是
    var msgId: String? ="" // 消息id
): Serializable {

}
