/*
 * Describes a room background, with its video, icon, id, name and picture, so it can be passed
 * between Android components inside a Parcel. writeToParcel and CREATOR.createFromParcel work as a
 * pair: the reader takes values in exactly the order the writer puts them in.
 */
package com.selbetra.whisperparty.room.bean

import android.os.Parcel
import android.os.Parcelable

data class RoomBackground(val backgroundMp4:String="",
                     val icon:String="",
                     val id:Int=0,
                     val name:String="",
                     val pic:String="") : Parcelable {
    override fun describeContents(): Int {
        return 0;
    }

    /**
     * This write order is the Parcel layout, so any new field must also be read at the same
     * position in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(backgroundMp4)
        parcel.writeString(icon)
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(pic)
    }

    companion object CREATOR : Parcelable.Creator<RoomBackground> {
        override fun createFromParcel(parcel: Parcel): RoomBackground {
            return RoomBackground(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RoomBackground?> {
            return arrayOfNulls(size)
        }
    }
}
