/*
 * Carries one medal record (name, image URLs, lit state, class data, ordering and level) across
 * Android Parcels. writeToParcel and the Parcel constructor must stay in lockstep: both handle the
 * same ten fields in the same order, and CREATOR routes unparcelling through that constructor.
 */
package com.selbetra.whisperparty.me.bean

import android.os.Parcel
import android.os.Parcelable

data class UserMedal(
    val name: String,
    val picUrl: String,
    val smallIcon: String,
    val isLightUp: Boolean,
    val createTime: String,
    val classId: Long,
    val classType: Int,
    val id: Long,
    val seq: Int,
    val level: Int
) : Parcelable {
    /**
     * Reads fields strictly in writeToParcel's order. A mismatch would shift every later value.
     * Each string is force-unwrapped, so a null string in the parcel throws NullPointerException
     * here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(picUrl)
        parcel.writeString(smallIcon)
        // Booleans travel as ints: true becomes 1, and the constructor maps any nonzero value back
        // to true.
        parcel.writeInt(if (isLightUp) 1 else 0)
        parcel.writeString(createTime)
        parcel.writeLong(classId)
        parcel.writeInt(classType)
        parcel.writeLong(id)
        parcel.writeInt(seq)
        parcel.writeInt(level)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR because the Android Parcelable contract looks up that field
     * to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<UserMedal> {
        override fun createFromParcel(parcel: Parcel): UserMedal {
            return UserMedal(parcel)
        }

        override fun newArray(size: Int): Array<UserMedal?> {
            return arrayOfNulls(size)
        }
    }
}
