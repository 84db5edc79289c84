package com.selbetra.whisperparty.me.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 钱包余额：金币、钻石
 */
data class WalletPurse(
    val goldNum: Long = 0,
    val diamondNum: Double = 0.0
) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readLong(), parcel.readDouble())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(goldNum)
        parcel.writeDouble(diamondNum)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WalletPurse> {
        override fun createFromParcel(parcel: Parcel): WalletPurse {
            return WalletPurse(parcel)
        }

        override fun newArray(size: Int): Array<WalletPurse?> {
            return arrayOfNulls(size)
        }
    }
}
