package com.selbetra.whisperparty.room.attach.attachment

import com.selbetra.whisperparty.room.attach.bean.FullServiceBanner
import com.selbetra.whisperparty.room.attach.bean.PublicMsgGift
import com.selbetra.whisperparty.room.attach.bean.PublicMsgUser
import java.io.Serializable

/**
 * 礼物横幅消息
 *
 * @property roomId 房间id
 * @property title 主题
 * @property gift 礼物
 * @property isWholeMic 是否全麦
 * @property sendGiftUser 发送礼物用户
 * @property receiveGiftUser 接收礼物用户,可以为null
 */
data class GiftBanner(var roomId: Long,    //房间id
                      val title: String,
                      val gift: PublicMsgGift,
                      val isWholeMic: Boolean,
                      val sendGiftUser: PublicMsgUser =  PublicMsgUser(),
                      val receiveGiftUser: PublicMsgUser? = null,) : FullServiceBanner(), Serializable
