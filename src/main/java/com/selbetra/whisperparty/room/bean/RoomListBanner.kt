/*
 * Describes a room-list banner by a type number, a name and ranking text. It is parceled as one
 * int followed by two strings, in that order.
 */
package com.selbetra.whisperparty.room.bean

import android.os.Parcel
import android.os.Parcelable

data class RoomListBanner(
    var roomListType:Int = 0,
    var roomListName:String,
    val roomListRanking:String
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(roomListType)
        parcel.writeString(roomListName)
        parcel.writeString(roomListRanking)
    }

    companion object CREATOR : Parcelable.Creator<RoomListBanner> {
        override fun createFromParcel(parcel: Parcel): RoomListBanner {
            return RoomListBanner(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RoomListBanner?> {
            return arrayOfNulls(size)
        }
    }


}
