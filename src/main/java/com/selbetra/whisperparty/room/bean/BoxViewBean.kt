package com.selbetra.whisperparty.room.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

//开宝箱　实体
@Parcelize
data class BoxViewBean(
    //奖品
    val prizeItemList: MutableList<PrizeBean>? = mutableListOf(),
    //开宝箱 用户信息
    val userKey: UserKey? = null,
    //中奖信息
    val noticeList: MutableList<Notice>? = mutableListOf(),
    //开宝箱　显示金额
    var showAmount: BigDecimal? = null,

    ): Parcelable
