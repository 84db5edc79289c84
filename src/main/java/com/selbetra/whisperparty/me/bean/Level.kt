/*
 * Parcels a level made of three nested Parcelable parts plus a uid. Each part writes itself inline
 * into the same parcel, and createFromParcel reads the values back in the order charm, exper, uid,
 * wealth.
 */
package com.selbetra.whisperparty.me.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class Level(
    val charm: Charm,
    val exper: Exper,
    val uid: Int,
    val wealth: Wealth
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nested objects are written with no null flag or type tag, so the reader must already
        // know each type and its position.
        charm.writeToParcel(parcel, flags)
        exper.writeToParcel(parcel, flags)
        parcel.writeInt(uid)
        wealth.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Level> {
        override fun createFromParcel(parcel: Parcel): Level {
            // parcelableCreator looks up each nested type's CREATOR. Swapping any two reads would
            // misalign every field after them.
            return Level(
                parcelableCreator<Charm>().createFromParcel(parcel),
                parcelableCreator<Exper>().createFromParcel(parcel),
                parcel.readInt(),
                parcelableCreator<Wealth>().createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<Level?> {
            return arrayOfNulls(size)
        }
    }
}
