/*
 * Carries one tag entry through a Parcel. The Parcel constructor reads the three ints, the name
 * and then seq in the same order that writeToParcel writes them, so the two must stay in step.
 */
package com.selbetra.whisperparty.main.bean

import android.os.Parcel
import android.os.Parcelable

data class TopTagBean(
    val displayMode: Int,
    val permitType: Int,
    val id: Int,
    val name: String,
    val seq: Int
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(displayMode)
        parcel.writeInt(permitType)
        parcel.writeInt(id)
        // name is non-null, so the reader's !! on readString is always met for parcels written
        // here.
        parcel.writeString(name)
        parcel.writeInt(seq)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TopTagBean> {
        override fun createFromParcel(parcel: Parcel): TopTagBean {
            return TopTagBean(parcel)
        }

        override fun newArray(size: Int): Array<TopTagBean?> {
            return arrayOfNulls(size)
        }
    }
}
