/*
 * Describes a head-wear item (effect, expiry, id, usage state, name, picture, owner uid) and lets
 * Android pass it between components as a Parcelable. writeToParcel flattens the fields in a fixed
 * order. The secondary constructor, called by CREATOR, reads them back in that same order, so a
 * null field stays null after the round trip.
 */
package com.selbetra.whisperparty.moment.bean

import android.os.Parcel
import android.os.Parcelable

data class HeadWearResp(
    val effect: String? = "",
    val expireTime: Long? = 0,
    val id: Int? = 0,
    val isUsed: Boolean? = false,
    val name: String? = "",
    val pic: String? = "",
    val uid: Int? = 0
) : Parcelable {
    // Nullable numeric fields are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    /**
     * Write order is effect, expireTime, id, isUsed, name, pic, uid. Any change must be mirrored
     * in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Strings are written without a flag, and the constructor passes readString's result
        // straight through, so a null effect, name or pic comes back as null.
        parcel.writeString(effect)
        if (expireTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(expireTime)
        }
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        // A Boolean takes two ints. True writes 1 then 1, false writes 1 then 0, and null writes a
        // single 0. The reader treats any nonzero second int as true.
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
            parcel.writeInt(uid)
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HeadWearResp> {
        override fun createFromParcel(parcel: Parcel): HeadWearResp {
            return HeadWearResp(parcel)
        }

        override fun newArray(size: Int): Array<HeadWearResp?> {
            return arrayOfNulls(size)
        }
    }
}
