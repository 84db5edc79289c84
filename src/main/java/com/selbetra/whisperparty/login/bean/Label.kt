/*
 * Holds a label's id, name, url and parent id, and makes it Parcelable. writeToParcel writes int,
 * string, string, int, and the Parcel constructor reads them back in that exact order; CREATOR
 * rebuilds Label objects from that stream.
 */
package com.selbetra.whisperparty.login.bean

import android.os.Parcel
import android.os.Parcelable

data class Label(val id: Int, val name: String, val url: String, val parentId: Int) : Parcelable {
    /**
     * Both strings are unwrapped with !!, so a null string in the Parcel throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(url)
        parcel.writeInt(parentId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Label> {
        override fun createFromParcel(parcel: Parcel): Label =
            Label(parcel)

        override fun newArray(size: Int): Array<Label?> = arrayOfNulls(size)
    }


}
