/*
 * Carries a headwear item from search results as a Parcelable, with every field nullable. Strings
 * go through writeString and readString, which carry null themselves, while each nullable number
 * or boolean is preceded by an int presence flag.
 */
package com.selbetra.whisperparty.main.bean

import android.os.Parcel
import android.os.Parcelable

data class SearchWear(
    val effect: String? = "",
    val id: Int? = 0,
    val isUsed: Boolean? = false,
    val name: String? = "",
    val pic: String? = "",
    val uid: Int? = 0
) : Parcelable {
    /**
     * Each flagged field is read as a conditional: the flag comes first, and the value is read
     * only when the flag is non-zero.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (0 == parcel.readInt()) null else parcel.readInt(),
        if (0 == parcel.readInt()) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        if (0 == parcel.readInt()) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(effect)
        if (null == id) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        if (null == isUsed) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // isUsed = false writes 1 then 0. On reading, flag 1 leads to reading 0, which gives
            // false rather than null.
            parcel.writeInt(if (isUsed) 1 else 0)
        }
        parcel.writeString(name)
        parcel.writeString(pic)
        if (null == uid) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(uid)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchWear> {
        override fun createFromParcel(parcel: Parcel): SearchWear {
            return SearchWear(parcel)
        }

        override fun newArray(size: Int): Array<SearchWear?> {
            return arrayOfNulls(size)
        }
    }
}
