/*
 * Holds two visit counters and parcels them as two ints, in the same order for writing and
 * reading.
 */
package com.selbetra.whisperparty.me.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Both counters default to 0, so Visit() gives an empty record.
 */
data class Visit(val count: Int = 0, val tipsNum: Int = 0) : Parcelable {
    /**
     * count is read first, then tipsNum, matching writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(count)
        parcel.writeInt(tipsNum)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Visit> {
        override fun createFromParcel(parcel: Parcel): Visit {
            return Visit(parcel)
        }

        override fun newArray(size: Int): Array<Visit?> {
            return arrayOfNulls(size)
        }
    }
}
