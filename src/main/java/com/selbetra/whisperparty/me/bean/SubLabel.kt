/*
 * Writes a selectable sub-label, with its parent id, to a Parcel field by field, and CREATOR
 * rebuilds it from the Parcel in the same order.
 */
package com.selbetra.whisperparty.me.bean

import android.os.Parcel
import android.os.Parcelable

data class SubLabel(val id: Int, val name: String, val parentId: Int, val url: String, var isSelected: Boolean) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SubLabel> {
        override fun createFromParcel(parcel: Parcel): SubLabel {
            // The reads follow writeToParcel's order. The last int becomes isSelected: 0 gives
            // false and any other value gives true.
            return SubLabel(parcel.readInt(), parcel.readString()!!, parcel.readInt(), parcel.readString()!!, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<SubLabel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeInt(parentId)
        dest.writeString(url)
        dest.writeInt(if (isSelected) 1 else 0)
    }
}
