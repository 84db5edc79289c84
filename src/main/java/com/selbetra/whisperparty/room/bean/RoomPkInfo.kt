/*
 * Carries a PK id, type, status and stream flag through a Parcel as four ints; every field
 * defaults to zero or false.
 */
package com.selbetra.whisperparty.room.bean

import android.os.Parcel
import android.os.Parcelable

data class RoomPkInfo(
    val pkId: Int = 0,
    val pkType: Int = 0,
    val pkStatus: Int = 0,
    val isPullTargetStream: Boolean = false
): Parcelable {
    /**
     * The boolean travels as an int, 1 for true and 0 for false, and any nonzero value reads back
     * as true; the read order must match writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(pkId)
        parcel.writeInt(pkType)
        parcel.writeInt(pkStatus)
        parcel.writeInt(if (isPullTargetStream) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RoomPkInfo> {
        override fun createFromParcel(parcel: Parcel): RoomPkInfo {
            return RoomPkInfo(parcel)
        }

        override fun newArray(size: Int): Array<RoomPkInfo?> {
            return arrayOfNulls(size)
        }
    }
}
