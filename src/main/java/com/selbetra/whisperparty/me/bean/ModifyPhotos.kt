/*
 * Media entry made of four strings, written in declaration order and read back in that order.
 * ModifyUserBean writes a list of these, each preceded by a count.
 */
package com.selbetra.whisperparty.me.bean

import android.os.Parcel
import android.os.Parcelable

data class ModifyPhotos(
    val attach: String,
    val cover: String,
    val type: String,
    val duration: String
) : Parcelable {

    /**
     * Reads in createFromParcel depend on this order; swapping two writes would swap the strings
     * on read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(attach)
        parcel.writeString(cover)
        parcel.writeString(type)
        parcel.writeString(duration)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModifyPhotos> {
        /**
         * Each readString is followed by !!, so a null in any of the four slots throws.
         */
        override fun createFromParcel(parcel: Parcel): ModifyPhotos {
            return ModifyPhotos(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ModifyPhotos?> {
            return arrayOfNulls(size)
        }
    }
}
