package com.selbetra.whisperparty.moment.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

//广场话题
@Parcelize
data class SquareTopicItem(
        val iconUrl:String?="",
        val id:Long=0,
        val momentCounter:Int?=0,
        val text:String?="",
        val title:String?="",
        val type:Int?=0
):Parcelable
