/*
 * Describes a banner entry with its picture URLs and the int codes that choose how it is shown and
 * where it leads, and serializes it to a Parcel. writeToParcel and CREATOR share one sequence:
 * four strings, an int, a string, then two ints. Both sides must keep that order in step.
 */
package com.selbetra.whisperparty.room.bean

import android.os.Parcel
import android.os.Parcelable

data class Activity(
    val bannerId: String,
    val bannerName: String,
    val picUrl: String,
    val basePicUrl: String,
    val skipType: Int,
    val referenceValue: String,
    val displayType: Int,
    val detailSkipType: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Activity> = object : Parcelable.Creator<Activity> {
            // Every string is read with !!, so a null in any string slot throws
            // NullPointerException during decoding.
            override fun createFromParcel(parcel: Parcel) = Activity(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt()
            )

            override fun newArray(size: Int): Array<Activity?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(bannerId)
        out.writeString(bannerName)
        out.writeString(picUrl)
        out.writeString(basePicUrl)
        out.writeInt(skipType)
        out.writeString(referenceValue)
        out.writeInt(displayType)
        out.writeInt(detailSkipType)
    }
}
