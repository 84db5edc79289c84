/*
 * Carries a prize pack's details and its list of prizes as a Parcelable value that can be passed
 * between Android components.
 */
package com.selbetra.whisperparty.room.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, and only price is non-null.
 */
@Parcelize
data class PrizePackDetail(
    val currency: Int? = 0,
    val id: Int? = 0,
    val inventory: Int? = 0,
    val name: String? = "",
    val pic: String? = "",
    val price: Double = 0.0,
    val prizeList: List<Prize?>? = emptyList(),
    val type: Int? = 0,
    val openValue: Int? = 0
) : Parcelable
