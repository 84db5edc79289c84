/*
 * Voice entry with the same four-string layout as ModifyPhotos, written and read in declaration
 * order. ModifyUserBean contains exactly one of these, between its photo list and its label list.
 */
package com.selbetra.whisperparty.me.bean

import android.os.Parcel
import android.os.Parcelable

data class ModifyVoice(
    val attach: String,
    val cover: String,
    val type: String,
    val duration: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(attach)
        parcel.writeString(cover)
        parcel.writeString(type)
        parcel.writeString(duration)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModifyVoice> {
        /**
         * Reads attach, cover, type, duration in write order; a null in any slot throws at !!.
         */
        override fun createFromParcel(parcel: Parcel): ModifyVoice {
            return ModifyVoice(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ModifyVoice?> {
            return arrayOfNulls(size)
        }
    }
}
