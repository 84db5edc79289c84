package com.selbetra.whisperparty.main.bean

import android.os.Parcel
import android.os.Parcelable

//经验值: amount 为数值，url 为等级图标
data class Exper(
    val amount: Int,
    val url: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString().orEmpty()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(amount)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Exper> {
        override fun createFromParcel(parcel: Parcel): Exper {
            return Exper(parcel)
        }

        override fun newArray(size: Int): Array<Exper?> {
            return arrayOfNulls(size)
        }
    }
}
