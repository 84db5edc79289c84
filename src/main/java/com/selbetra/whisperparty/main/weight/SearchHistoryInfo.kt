package com.selbetra.whisperparty.main.weight

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * @Description:    处理搜索历史记录缓存数据处理
 */
@Parcelize
data class SearchHistoryInfo(
    var content:String
):Parcelable
