package com.selbetra.whisperparty.room.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 名片框装扮，effect 为 VAP 动效 (mp4)
 */
data class UserBusinessCard(
    val id: Long = 0,
    val name: String? = "",
    val pic: String? = "",
    val effect: String = ""
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString().orEmpty()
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

    companion object CREATOR : Parcelable.Creator<UserBusinessCard> {
        override fun createFromParcel(parcel: Parcel): UserBusinessCard {
            return UserBusinessCard(parcel)
        }

        override fun newArray(size: Int): Array<UserBusinessCard?> {
            return arrayOfNulls(size)
        }
    }
}
