package com.selbetra.whisperparty.room.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 用户所在的房间；isPermitRoom 为房间的许可类型
 */
data class ExistsRoom(
    val id: Long = 0,
    val roomId: Long = 0,
    val title: String? = "",
    val isPermitRoom: Int = 0,
    val avatar: String? = ""
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(roomId)
        parcel.writeString(title)
        parcel.writeInt(isPermitRoom)
        parcel.writeString(avatar)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExistsRoom> {
        override fun createFromParcel(parcel: Parcel): ExistsRoom {
            return ExistsRoom(parcel)
        }

        override fun newArray(size: Int): Array<ExistsRoom?> {
            return arrayOfNulls(size)
        }
    }
}
