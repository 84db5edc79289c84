/*
 * Holds one sent interaction: its name, the sender and receivers, the gifts, display URLs, num and
 * cost. Only compereMicGift and placeGift may be null and default to null, so every other property
 * must be supplied when the object is built.
 */
package com.selbetra.whisperparty.room.attach.attachment

import com.selbetra.whisperparty.room.attach.bean.PublicMsgGift
import com.selbetra.whisperparty.room.attach.bean.PublicMsgUser
import java.io.Serializable

data class SendInteractionResp(
    /**
     * 权益名称
     */
    var interactionName: String,

    /**
     * 发送人
     */
    var senderUser: PublicMsgUser,
    /**
     * 接收人
     */
    var receiveList: List<PublicMsgUser>,
    /**
     * 基本礼物
     */
    var baseGift: PublicMsgGift,
    /**
     * 主持麦位移动礼物
     */
    var compereMicGift: PublicMsgGift? = null,
    /**
     * 地点移动礼物
     */
    var placeGift: PublicMsgGift? = null,
    var background: String,
    var picUrl: String,
    var animationUrl: String,
    var num: Int,
    var cost: Long
):Serializable
