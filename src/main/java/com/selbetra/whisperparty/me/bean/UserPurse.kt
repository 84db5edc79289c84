/*
 * Wraps a user's balances (diamonds, gems, gold, integral, red diamonds) and uid for passing
 * through a Parcel. The constructor reads the six values in the exact order writeToParcel writes
 * them, and CREATOR delegates to it.
 */
package com.selbetra.whisperparty.me.bean

import android.os.Parcel
import android.os.Parcelable

data class UserPurse(
    val diamondNum: Double,
    val gemNum: Double,
    val goldNum: Long = 0,
    val integral: Int,
    val redDiamond: Double,
    val uid: Int
) : Parcelable {
    /**
     * Read order (double, double, long, int, double, int) must mirror writeToParcel, or values
     * land in the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(diamondNum)
        parcel.writeDouble(gemNum)
        parcel.writeLong(goldNum)
        parcel.writeInt(integral)
        parcel.writeDouble(redDiamond)
        parcel.writeInt(uid)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserPurse> {
        override fun createFromParcel(parcel: Parcel): UserPurse {
            return UserPurse(parcel)
        }

        override fun newArray(size: Int): Array<UserPurse?> {
            return arrayOfNulls(size)
        }
    }
}
