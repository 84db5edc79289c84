package com.selbetra.whisperparty.room.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 礼物面板列表数据
 */
@Parcelize
data class GiftPanelItem(
    val id: Int,
    val itemName: String,
    val price: Int,
    val seqNo: Int,
    val type: Int,
    val itemPic: String,
    val currency: Int,
    val labels: List<Label> = emptyList(),
    val itemRemark: String,
    var num: Int,
    val itemClass: Int,
    val ancillaryPrice: Int,//副币价格
    val rankDTO: RankInfo?
) : Parcelable
