/*
 * Carries a room's display fields and its visit and favorite timestamps across an Android Parcel.
 * writeToParcel writes ten values in a fixed order, and CREATOR reads them back in that same
 * order.
 */
package com.selbetra.whisperparty.me.bean

import android.os.Parcel
import android.os.Parcelable

class SimpleRoomInfo(var avatar: String = "",
                     var title: String = "",
                     var roomId: Long = 0,
                     var nick: String = "",
                     var userNo: Long = 0,
                     var heatNum: String = "",
                     var valid: Boolean = false,
                     var visitedTime: Long = 0,
                     var favoriteTime: Long = 0,
                     var isPermitRoom: Int = 0) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(avatar)
        dest.writeString(title)
        dest.writeLong(roomId)
        dest.writeString(nick)
        dest.writeLong(userNo)
        dest.writeString(heatNum)
        // The boolean is written as an int, 1 for true and 0 for false. On reading, any nonzero
        // value gives true.
        dest.writeInt(if (valid) 1 else 0)
        dest.writeLong(visitedTime)
        dest.writeLong(favoriteTime)
        dest.writeInt(isPermitRoom)
    }

    companion object CREATOR : Parcelable.Creator<SimpleRoomInfo> {
        override fun createFromParcel(parcel: Parcel): SimpleRoomInfo {
            // Kotlin evaluates arguments left to right, so each read takes the value written at
            // the same position. Reordering either side would shift every later field.
            return SimpleRoomInfo(parcel.readString()!!, parcel.readString()!!, parcel.readLong(), parcel.readString()!!,
                parcel.readLong(), parcel.readString()!!, parcel.readInt() != 0, parcel.readLong(), parcel.readLong(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<SimpleRoomInfo?> {
            return arrayOfNulls(size)
        }
    }
}
