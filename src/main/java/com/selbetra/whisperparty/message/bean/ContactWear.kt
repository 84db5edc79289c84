/*
 * Holds one wearable item record for a contact and copies it through an Android Parcel by hand.
 * writeToParcel and the Parcel constructor must keep the same field order (effect, id, isUsed,
 * name, pic, uid), and the CREATOR companion calls that constructor when Android rebuilds the
 * object.
 */
package com.selbetra.whisperparty.message.bean

import android.os.Parcel
import android.os.Parcelable

data class ContactWear(
    val effect: String? = "",
    val id: Long? = 0,
    val isUsed: Boolean? = false,
    val name: String? = "",
    val pic: String? = "",
    val uid: Long? = 0
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = value follows)
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong()
    )

    /**
     * Strings go straight through writeString, which accepts null, so only the wrapper types need
     * a flag. For example, isUsed = true writes 1 then 1, while a null isUsed writes a single 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(effect)
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        if (isUsed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isUsed) 1 else 0)
        }
        parcel.writeString(name)
        parcel.writeString(pic)
        if (uid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(uid)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContactWear> {
        override fun createFromParcel(parcel: Parcel): ContactWear {
            return ContactWear(parcel)
        }

        override fun newArray(size: Int): Array<ContactWear?> {
            return arrayOfNulls(size)
        }
    }
}
