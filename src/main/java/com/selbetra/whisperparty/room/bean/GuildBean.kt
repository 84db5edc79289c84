package com.selbetra.whisperparty.room.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 房间所属公会
 */
data class GuildBean(
    val id: Long = 0,
    val guildNo: String? = "",
    val name: String? = "",
    val icon: String = ""
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString().orEmpty()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(guildNo)
        parcel.writeString(name)
        parcel.writeString(icon)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GuildBean> {
        override fun createFromParcel(parcel: Parcel): GuildBean {
            return GuildBean(parcel)
        }

        override fun newArray(size: Int): Array<GuildBean?> {
            return arrayOfNulls(size)
        }
    }
}
