/*
 * Carries three social counts and writes them to a Parcel as three ints, which the secondary
 * constructor reads back in the same order. Changing the order on only one side would swap the
 * counts.
 */
package com.selbetra.whisperparty.message.bean

import android.os.Parcel
import android.os.Parcelable

data class CounterBean(val fansCount: Int, val focusCount: Int, val friendCount: Int) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(fansCount)
        parcel.writeInt(focusCount)
        parcel.writeInt(friendCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CounterBean> {
        override fun createFromParcel(parcel: Parcel): CounterBean {
            return CounterBean(parcel)
        }

        override fun newArray(size: Int): Array<CounterBean?> {
            return arrayOfNulls(size)
        }
    }

}
