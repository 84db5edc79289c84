/*
 * Parcelable guild membership record, written and read back in the same field order.
 */
package com.selbetra.whisperparty.me.bean

import android.os.Parcel
import android.os.Parcelable

data class Guild(
    val id: Long,
    val name: String,
    val isLeader: Boolean,
    val isContract: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        // isLeader is stored as int 1 or 0, and createFromParcel restores it as readInt() != 0.
        // isContract stays a raw Int with no such conversion.
        parcel.writeInt(if (isLeader) 1 else 0)
        parcel.writeInt(isContract)
    }

    companion object CREATOR : Parcelable.Creator<Guild> {
        override fun createFromParcel(parcel: Parcel) = Guild(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt())

        override fun newArray(size: Int): Array<Guild?> {
            return arrayOfNulls(size)
        }
    }

}
