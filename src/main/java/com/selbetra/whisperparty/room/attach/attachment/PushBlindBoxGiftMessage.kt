/*
 * Carries one blind box gift push: sender, gift, received gift map, receiving users and room
 * details; tagId is its only reassignable field.
 */
package com.selbetra.whisperparty.room.attach.attachment

import com.selbetra.whisperparty.room.attach.bean.PublicMsgGift
import com.selbetra.whisperparty.room.attach.bean.PublicMsgUser

data class PushBlindBoxGiftMessage(  val sender: PublicMsgUser,  val giftSource: Int,
                                     val currentTime: Long,
                                     val gift: PublicMsgGift,
                                     val receiveGiftMap: Map<String, PublicMsgGift>,
                                     val receiveUserList: List<ReceiveBlindBoxGiftUser>,
                                     val isWholeMic:Boolean,
                                     val roomId:Long,
                                     var tagId:Long
): Cloneable
{
    // Casts the shallow Object.clone copy back to this type; the map, list and nested objects stay
    // shared with the original.
    public override fun clone(): PushBlindBoxGiftMessage {
        return super.clone() as PushBlindBoxGiftMessage
    }
}
