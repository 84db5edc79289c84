/*
 * Label record sent through a Parcel as two ints and two strings. They are written in declaration
 * order and read back in that same order.
 */
package com.selbetra.whisperparty.me.bean

import android.os.Parcel
import android.os.Parcelable

data class ModifyLabel(
    val id: Int,
    val name: String,
    val url: String,
    val parentId: Int
) : Parcelable {

    /**
     * The write order id, name, url, parentId must match the reads in createFromParcel, because
     * the parcel is read by position alone.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(url)
        parcel.writeInt(parentId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModifyLabel> {
        /**
         * Each !! throws a NullPointerException if the parcel holds null where name or url is
         * read.
         */
        override fun createFromParcel(parcel: Parcel): ModifyLabel {
            return ModifyLabel(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ModifyLabel?> {
            return arrayOfNulls(size)
        }
    }
}
