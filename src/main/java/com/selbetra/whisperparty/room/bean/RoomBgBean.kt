/*
 * Describes a room background entry with a day count and a used flag, so it can be passed between
 * Android components in a Parcel. Fields go through the Parcel in constructor order, and the
 * reader must follow the writer exactly.
 */
package com.selbetra.whisperparty.room.bean

import android.os.Parcel
import android.os.Parcelable

data class RoomBgBean(
    val backgroundMp4: String,
    val days: Int,
    val icon: String,
    val id: Long,
    val name: String,
    val pic: String,
    var used: Boolean = false
):Parcelable {
    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(backgroundMp4)
        parcel.writeInt(days)
        parcel.writeString(icon)
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(pic)
        parcel.writeInt(if (used) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<RoomBgBean> {
        override fun createFromParcel(parcel: Parcel): RoomBgBean {
            return RoomBgBean(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<RoomBgBean?> {
            return arrayOfNulls(size)
        }
    }
}
