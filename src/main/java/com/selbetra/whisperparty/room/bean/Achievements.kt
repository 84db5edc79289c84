/*
 * Carries one achievement's id, name, optional icon and its process and totalProcess counts, and
 * flattens them into a Parcel. Fields are written and read in one fixed order, so reordering
 * either side breaks decoding, including when the entry is nested inside an Achievement list.
 */
package com.selbetra.whisperparty.room.bean

import android.os.Parcel
import android.os.Parcelable

data class Achievements(
    val achievementId: Int,
    val name: String,
    val icon: String?,
    val process: Long,
    val totalProcess: Long
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Achievements> = object : Parcelable.Creator<Achievements> {
            override fun createFromParcel(parcel: Parcel) = Achievements(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readLong(),
                parcel.readLong()
            )

            override fun newArray(size: Int): Array<Achievements?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(achievementId)
        out.writeString(name)
        out.writeString(icon)
        out.writeLong(process)
        out.writeLong(totalProcess)
    }
}
