/*
 * Packs a nameplate's id, owner uid, picture, text and expiry into a Parcel and rebuilds it from
 * one; the defaults give an empty instance.
 */
package com.selbetra.whisperparty.room.bean

import android.os.Parcel
import android.os.Parcelable

data class Nameplate constructor(
    val nameplateId: Int = 0,
    val uid: String = "",
    val pic: String = "",
    val textDesc: String = "",
    val expireTime: Long = 0L,
) : Parcelable {

    /**
     * Named arguments are still evaluated left to right, so the reads run int, three strings,
     * long, matching writeToParcel.
     */
    private constructor(parcel: Parcel) : this(
        nameplateId = parcel.readInt(),
        uid = parcel.readString()!!,
        pic = parcel.readString()!!,
        textDesc = parcel.readString()!!,
        expireTime = parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(nameplateId)
        parcel.writeString(uid)
        parcel.writeString(pic)
        parcel.writeString(textDesc)
        parcel.writeLong(expireTime)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Nameplate> {
        override fun createFromParcel(parcel: Parcel): Nameplate =
            Nameplate(parcel)

        override fun newArray(size: Int): Array<out Nameplate?> =
            arrayOfNulls(size)
    }


}
