package com.selbetra.whisperparty.room.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 麦位音浪装扮，effect 为动效
 */
data class Soundwave(
    val id: Long = 0,
    val name: String? = "",
    val pic: String? = "",
    val effect: String? = ""
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(pic)
        parcel.writeString(effect)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Soundwave> {
        override fun createFromParcel(parcel: Parcel): Soundwave {
            return Soundwave(parcel)
        }

        override fun newArray(size: Int): Array<Soundwave?> {
            return arrayOfNulls(size)
        }
    }
}
