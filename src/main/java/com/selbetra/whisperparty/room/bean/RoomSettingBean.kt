/*
 * Describes one room settings entry by a resource int, a RoomSettingType and an item name, and
 * parcels it.
 */
package com.selbetra.whisperparty.room.bean

import android.os.Parcel
import android.os.Parcelable

import com.selbetra.whisperparty.room.enums.RoomSettingType

data class RoomSettingBean(val resInt: Int, val type: RoomSettingType, val itemName: String):Parcelable {
    /**
     * The enum travels as its name and is rebuilt with valueOf, so a name that RoomSettingType no
     * longer has throws IllegalArgumentException on read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        RoomSettingType.valueOf(parcel.readString()!!),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(resInt)
        parcel.writeString(type.name)
        parcel.writeString(itemName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RoomSettingBean> {
        override fun createFromParcel(parcel: Parcel): RoomSettingBean {
            return RoomSettingBean(parcel)
        }

        override fun newArray(size: Int): Array<RoomSettingBean?> {
            return arrayOfNulls(size)
        }
    }
}
