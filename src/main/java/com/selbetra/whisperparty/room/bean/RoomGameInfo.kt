/*
 * Holds a room game's id, name, signing fields, status, time, type and url, and flattens them to a
 * Parcel in a fixed order that the Parcel constructor reads back. Every property is a non-null
 * type, so writeToParcel never writes a null string.
 */
package com.selbetra.whisperparty.room.bean

import android.os.Parcel
import android.os.Parcelable

data class RoomGameInfo(

    val gameId: String = "",

    val gameName: String = "",

    val nonStr: String = "",

    val roomId: Long = 0,

    val sign: String = "",

    val status: Int = 0,

    val timestamp: Long = 0L,

    val type: Int = 0,

    val url: String = ""

) : Parcelable {
    /**
     * Each readString is forced with !!, so a parcel holding a null string at any of these slots
     * throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readString()!!
    )

    /**
     * The field order here must match the constructor, with strings, longs and ints interleaved
     * exactly as read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(gameId)
        parcel.writeString(gameName)
        parcel.writeString(nonStr)
        parcel.writeLong(roomId)
        parcel.writeString(sign)
        parcel.writeInt(status)
        parcel.writeLong(timestamp)
        parcel.writeInt(type)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RoomGameInfo> {
        override fun createFromParcel(parcel: Parcel): RoomGameInfo {
            return RoomGameInfo(parcel)
        }

        override fun newArray(size: Int): Array<RoomGameInfo?> {
            return arrayOfNulls(size)
        }
    }

}
