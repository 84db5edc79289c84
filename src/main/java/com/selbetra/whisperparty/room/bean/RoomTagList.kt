/*
 * Holds one room tag's display and switching settings and makes it Parcelable. writeToParcel
 * writes all twelve fields in declaration order, with ints and strings interleaved.
 * Creator.createFromParcel reads them back positionally in that same order. No presence flags are
 * written, because every field is non-null and has a default.
 */
package com.selbetra.whisperparty.room.bean

import android.os.Parcel
import android.os.Parcelable

data class RoomTagList(
        val audioQuality: Int = 0,
        val description: String = "",
        val displayMode: Int = 0,
        val icon: String = "",
        val id: Int = 0,
        val name: String = "",
        val pict: String = "",
        val playPict: String = "",
        val seq: Int = 0,
        val switchExtParam: String = "",
        val switchRoomType: Int = 0,
        val type: Int = 0
) : Parcelable {

        /**
         * This order is the wire format. Adding or moving a field means changing createFromParcel
         * in the same way, or later reads will take a string slot as an int.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(audioQuality)
                parcel.writeString(description)
                parcel.writeInt(displayMode)
                parcel.writeString(icon)
                parcel.writeInt(id)
                parcel.writeString(name)
                parcel.writeString(pict)
                parcel.writeString(playPict)
                parcel.writeInt(seq)
                parcel.writeString(switchExtParam)
                parcel.writeInt(switchRoomType)
                parcel.writeInt(type)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<RoomTagList> = Creator()
        }

        class Creator : Parcelable.Creator<RoomTagList> {
                override fun createFromParcel(parcel: Parcel): RoomTagList {
                        // Each !! holds because writeToParcel only writes non-null String
                        // properties. A parcel built another way with a null string would throw
                        // NullPointerException here.
                        return RoomTagList(
                                parcel.readInt(),
                                parcel.readString()!!,
                                parcel.readInt(),
                                parcel.readString()!!,
                                parcel.readInt(),
                                parcel.readString()!!,
                                parcel.readString()!!,
                                parcel.readString()!!,
                                parcel.readInt(),
                                parcel.readString()!!,
                                parcel.readInt(),
                                parcel.readInt()
                        )
                }

                /**
                 * Returns an array of nulls of the requested size, which the framework fills; size
                 * 0 gives an empty array.
                 */
                override fun newArray(size: Int): Array<RoomTagList?> {
                        return arrayOfNulls(size)
                }
        }
}
