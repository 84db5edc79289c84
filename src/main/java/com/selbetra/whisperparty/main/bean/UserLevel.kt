/*
 * Bundles a user's charm, experience and wealth parts with the uid as one Parcelable. The parts
 * are written back to back and rebuilt in the same order. Each part must read exactly what it
 * wrote, or every later field is misread.
 */
package com.selbetra.whisperparty.main.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class UserLevel(
    val charm: Charm,
    val exper: Exper,
    val uid: Int,
    val wealth: Wealth
) : Parcelable {
    /**
     * parcelableCreator finds the creators of Charm and Exper by type, while Wealth's CREATOR is
     * named directly.
     */
    constructor(parcel: Parcel) : this(
        parcelableCreator<Charm>().createFromParcel(parcel),
        parcelableCreator<Exper>().createFromParcel(parcel),
        parcel.readInt(),
        Wealth.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // nested values are written inline, without class names
        charm.writeToParcel(parcel, flags)
        exper.writeToParcel(parcel, flags)
        parcel.writeInt(uid)
        wealth.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserLevel> {
        override fun createFromParcel(parcel: Parcel): UserLevel {
            return UserLevel(parcel)
        }

        override fun newArray(size: Int): Array<UserLevel?> {
            return arrayOfNulls(size)
        }
    }
}
