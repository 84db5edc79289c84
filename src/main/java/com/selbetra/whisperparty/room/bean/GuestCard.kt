package com.selbetra.whisperparty.room.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 贵宾卡：icon 为身份图标，smallImg 为小图，name 为名称
 */
data class GuestCard(
    var icon: String = "",
    var smallImg: String = "",
    var name: String = ""
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon)
        parcel.writeString(smallImg)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GuestCard> {
        override fun createFromParcel(parcel: Parcel): GuestCard {
            return GuestCard(parcel)
        }

        override fun newArray(size: Int): Array<GuestCard?> {
            return arrayOfNulls(size)
        }
    }
}
