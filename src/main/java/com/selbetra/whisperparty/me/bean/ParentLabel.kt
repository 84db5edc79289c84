package com.selbetra.whisperparty.me.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 标签的父分类
 */
@Parcelize
data class ParentLabel(
    val id: Int = 0,
    val name: String? = ""
) : Parcelable
