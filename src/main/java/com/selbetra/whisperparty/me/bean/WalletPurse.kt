package com.selbetra.whisperparty.me.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 钱包余额：金币、钻石
 */
@Parcelize
data class WalletPurse(
    val goldNum: Long = 0,
    val diamondNum: Double = 0.0
) : Parcelable
