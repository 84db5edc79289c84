/*
 * Ad descriptor that can travel in an Android Parcel: writeToParcel writes version, type and src
 * in that order, and the nested Creator reads them back in the same order.
 */
package com.selbetra.whisperparty.data

import android.os.Parcel
import android.os.Parcelable

data class AdvertiseInfo(
    val version: String,
    val type: Int,
    val src: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(version)
        parcel.writeInt(type)
        parcel.writeInt(src)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdvertiseInfo> = Creator()
    }

    class Creator: Parcelable.Creator<AdvertiseInfo> {
        override fun createFromParcel(parcel: Parcel): AdvertiseInfo {
            // A null version string read from the parcel throws here via !!.
            return AdvertiseInfo(parcel.readString()!!, parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<AdvertiseInfo?> {
            return arrayOfNulls(size)
        }

    }
}
