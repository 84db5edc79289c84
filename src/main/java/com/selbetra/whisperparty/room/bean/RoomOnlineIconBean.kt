/*
 * An immutable icon record of type, URL and id that can be passed between components inside a
 * Parcel.
 */
package com.selbetra.whisperparty.room.bean

import android.os.Parcel
import android.os.Parcelable

data class RoomOnlineIconBean(val iconType:Int, val iconUrl:String, val iconId: Long):Parcelable {
    /**
     * Reads an int, then a string, then a long, in the same order writeToParcel writes them; the
     * string is non-null because iconUrl is a non-null property.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readLong()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(iconType)
        parcel.writeString(iconUrl)
        parcel.writeLong(iconId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RoomOnlineIconBean> {
        override fun createFromParcel(parcel: Parcel): RoomOnlineIconBean {
            return RoomOnlineIconBean(parcel)
        }

        override fun newArray(size: Int): Array<RoomOnlineIconBean?> {
            return arrayOfNulls(size)
        }
    }
}
