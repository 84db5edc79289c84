/*
 * Describes an attachment with an id, two string fields, three integer codes and a mutable isAdd
 * flag, and makes it Parcelable. writeToParcel and the Parcel constructor share one fixed field
 * order (long, string, string, three ints, flag), so adding or reordering a property means
 * changing both in step.
 */
package com.selbetra.whisperparty.login.bean

import android.os.Parcel
import android.os.Parcelable

data class Annex(
    val id: Long,
    val attach: String,
    val cover: String,
    val type: Int,
    val duration: Int,
    val status: Int,
    var isAdd: Boolean = false
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(attach)
        parcel.writeString(cover)
        parcel.writeInt(type)
        parcel.writeInt(duration)
        parcel.writeInt(status)
        // The Boolean is stored as an int because the constructor decodes it with != 0.
        parcel.writeInt(if (isAdd) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Annex> {
        override fun createFromParcel(parcel: Parcel): Annex = Annex(parcel)

        override fun newArray(size: Int): Array<Annex?> = arrayOfNulls(size)
    }
}
