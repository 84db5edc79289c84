/*
 * Parcels a guild membership record. Each field is written and read in declaration order. The
 * nullable Long and Int fields get a leading 0/1 marker, while strings pass through writeString
 * and readString directly.
 */
package com.selbetra.whisperparty.room.bean

import android.os.Parcel
import android.os.Parcelable

data class UserGuildBean(
    val guildId: Long? = 0L,
    val guildNo: String? = "",
    val icon: String? = "",
    val memberNum: Int? = 0,
    val name: String? = "",
    val positions: String? = "",
    val status: Int? = 0,
    val uname: String? = ""
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null guildId writes just int 0, while guildId 7 writes int 1 then long 7. The reader
        // consumes the long only after it sees a nonzero marker.
        if (guildId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(guildId)
        }
        parcel.writeString(guildNo)
        parcel.writeString(icon)
        if (memberNum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(memberNum)
        }
        parcel.writeString(name)
        parcel.writeString(positions)
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
        parcel.writeString(uname)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserGuildBean> {
        override fun createFromParcel(parcel: Parcel): UserGuildBean {
            // The argument order doubles as the read order, so it must mirror writeToParcel
            // exactly. A marker of 0 gives null, not the 0L or 0 defaults.
            return UserGuildBean(
                if (parcel.readInt() == 0) null
                else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null
                else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null
                else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UserGuildBean?> {
            return arrayOfNulls(size)
        }
    }

}
