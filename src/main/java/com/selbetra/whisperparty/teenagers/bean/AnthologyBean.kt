package com.selbetra.whisperparty.teenagers.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 青少年内容专区的一个节目 (诗文)：封面、标题、作者、正文和朗读音频
 */
@Parcelize
data class AnthologyBean(
    val picUrl: String?,
    val title: String?,
    val author: String?,
    val poetryContent: String?,
    val audioUrl: String?
) : Parcelable
