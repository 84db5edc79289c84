package com.selbetra.whisperparty.room.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 礼物榜前几名的用户，icon 为头像
 */
data class TopRankUser(
    val uid: Long = 0,
    val nick: String? = "",
    val icon: String? = ""
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(uid)
        parcel.writeString(nick)
        parcel.writeString(icon)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TopRankUser> {
        override fun createFromParcel(parcel: Parcel): TopRankUser {
            return TopRankUser(parcel)
        }

        override fun newArray(size: Int): Array<TopRankUser?> {
            return arrayOfNulls(size)
        }
    }
}
