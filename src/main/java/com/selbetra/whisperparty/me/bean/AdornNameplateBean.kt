/*
 * Holds one nameplate entry and moves it across Android Parcels. It writes each constructor
 * property in declaration order and reads them back through CREATOR in that same order. Booleans
 * travel as ints, 1 for true and 0 for false.
 */
package com.selbetra.whisperparty.me.bean

import android.os.Parcel
import android.os.Parcelable

data class AdornNameplateBean(
    val isEdit: Boolean,
    val id: Int,
    val uid: Int,
    val nameplateId: Int,
    val nameplateName: String,
    val nameplatePic: String,
    val textDesc: String,
    val used: Boolean,
    val expireTime: String,
    var isSelect: Boolean = false
) : Parcelable {

    /**
     * Field order here is the wire format. createFromParcel reads by position, so adding or
     * reordering a property needs the same change on both sides.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isEdit) 1 else 0)
        parcel.writeInt(id)
        parcel.writeInt(uid)
        parcel.writeInt(nameplateId)
        parcel.writeString(nameplateName)
        parcel.writeString(nameplatePic)
        parcel.writeString(textDesc)
        parcel.writeInt(if (used) 1 else 0)
        parcel.writeString(expireTime)
        parcel.writeInt(if (isSelect) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdornNameplateBean> {
        override fun createFromParcel(parcel: Parcel): AdornNameplateBean {
            // Any nonzero int reads as true. Each string read is asserted non-null, so a parcel
            // holding a null string makes this throw.
            return AdornNameplateBean(
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AdornNameplateBean?> {
            return arrayOfNulls(size)
        }
    }
}
