/*
 * Carries one room manager's avatar, nick, role, gender, user number, room id and uid across
 * Android component or process boundaries through Parcel. writeToParcel writes the fields in
 * declaration order. The secondary constructor reads them back in that same order, and CREATOR
 * calls it when the platform rebuilds an instance.
 */
package com.selbetra.whisperparty.room.bean

import android.os.Parcel
import android.os.Parcelable

data class RoomManagerBean(
        val avatar: String,
        val nick: String,
        val role: Int,
        val gender: Int,
        val userNo: Long,
        val roomId: Long,
        val uid: Long
) : Parcelable {

        /**
         * Reads must follow writeToParcel's order exactly, or values land in the wrong fields; a
         * null string in either of the first two slots throws at the !! assertion.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(avatar)
                parcel.writeString(nick)
                parcel.writeInt(role)
                parcel.writeInt(gender)
                parcel.writeLong(userNo)
                parcel.writeLong(roomId)
                parcel.writeLong(uid)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<RoomManagerBean> {
                override fun createFromParcel(parcel: Parcel): RoomManagerBean {
                        return RoomManagerBean(parcel)
                }

                override fun newArray(size: Int): Array<RoomManagerBean?> {
                        return arrayOfNulls(size)
                }
        }
}
