package com.selbetra.whisperparty.room.bean

/**
 * Only prizeImgUrl, createTime and prizeNum are non-null; the rest default to 0, an empty string
 * or null.
 */
data class RecordBean(
    val id: Long? = 0,
    val prizeImgUrl: String = "",    // 奖品图片
    val prizePoolType: Int? = 0,   //奖池类型
    val prizeId: Long? = 0,        //奖品id
    val prizeLevel: Int? = 0,      // 奖品等级
    val prizeType: Int? = 0,       //奖品类型
    val platformValue: Int? = 0,   //平台价格
    val actualValue: Int? = 0,     // 盲盒价格
    val createTime: Long = 0,     //创建时间
    val boxType: Int? = 0,         //盲盒类型
    val uid: Long? = 0,           //uid
    val prizeName: String? = "",   //奖品名称
    val prizeNum: Int = 0,        //奖品数量
    val userGeneralDTO: UserGeneral? = null
)
