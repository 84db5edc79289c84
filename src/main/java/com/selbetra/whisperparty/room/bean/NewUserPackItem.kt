package com.selbetra.whisperparty.room.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 新人礼包/首充礼包里的一项奖品；prizeType 1 金豆，2 礼物，3 座驾，4 头饰 ...
 */
data class NewUserPackItem(
    val prizeType: Int = 0,
    val prizeName: String? = "",
    val prizeImgUrl: String = "",
    val prizeCount: Int = 0
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString().orEmpty(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(prizeType)
        parcel.writeString(prizeName)
        parcel.writeString(prizeImgUrl)
        parcel.writeInt(prizeCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NewUserPackItem> {
        override fun createFromParcel(parcel: Parcel): NewUserPackItem {
            return NewUserPackItem(parcel)
        }

        override fun newArray(size: Int): Array<NewUserPackItem?> {
            return arrayOfNulls(size)
        }
    }
}
