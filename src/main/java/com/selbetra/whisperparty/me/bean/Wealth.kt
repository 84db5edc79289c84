package com.selbetra.whisperparty.me.bean

import android.os.Parcel
import android.os.Parcelable

//财富等级: amount 为财富值，levelSeq 为等级序号，url 为等级图标
data class Wealth(
    val amount: Int = 0,
    val levelSeq: Int = 0,
    val url: String = ""
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString().orEmpty()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(amount)
        parcel.writeInt(levelSeq)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Wealth> {
        override fun createFromParcel(parcel: Parcel): Wealth {
            return Wealth(parcel)
        }

        override fun newArray(size: Int): Array<Wealth?> {
            return arrayOfNulls(size)
        }
    }
}
