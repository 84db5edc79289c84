package com.selbetra.whisperparty.room.attach.bean

import java.io.Serializable

/**
 * 中奖信息(透传)
 */

data class PushPrizeMessage(
    val roomId: Long? = null,  //房间号
    val uid: Long? = null,  //中奖人ID
    val nick: String? = null, //中奖人
    val avatar: String? = null, //中奖人头像
    val userNo: Long? = 0, //中奖人用户号
    val gender: Int? = null, //中奖人性别
    val prizeId: Int? = null, //商品ID
    val prizeName: String? = null, //商品名称
    val prizeLevel: Int? = null,
    val prizeType: Int? = null, //1-礼物，2-虚拟币, 3-特权购买礼包，4-特权购买礼包礼物
    val prizeImgUrl: String? = null, //商品图标URL
    val prizeNum: Int? = null, //中奖商品数量
    val platformValue: Int? = null, //平台价值
    val boxType: Int? = null, //宝箱类型
    val boxTypeDesc: String? = null, //宝箱名称
    val textContent: String? = null  //文本内容
) : Serializable
