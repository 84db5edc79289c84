/*
 * Parcelable gift entry whose count may be absent, and whose write and read sides must keep the
 * same field order.
 */
package com.selbetra.whisperparty.me.bean

import android.os.Parcel
import android.os.Parcelable

data class GiftItem(
    val count: Int? = 0,
    val name: String,
    val pic: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A lone 0 marks a null count; otherwise 1 is followed by the count, so a count of 3
        // writes 1 and then 3.
        if (count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(count)
        }
        parcel.writeString(name)
        parcel.writeString(pic)
    }

    companion object CREATOR : Parcelable.Creator<GiftItem> {
        /**
         * name and pic are non-null, so a null string read back throws at the !!.
         */
        override fun createFromParcel(parcel: Parcel) = GiftItem(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!)

        override fun newArray(size: Int): Array<GiftItem?> {
            return arrayOfNulls(size)
        }
    }

}
