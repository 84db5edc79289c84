/*
 * Holds a room record of a user's uid, nick, avatar, send amount and create and expire times, and
 * flattens it to an Android Parcel and back. writeToParcel and the Parcel constructor must handle
 * the seven fields in the same order and types, because a Parcel carries no field names.
 */
package com.selbetra.whisperparty.room.bean

import android.os.Parcel
import android.os.Parcelable

data class MvpInfo(
    val roomId: String="",
    val uid: String = "",
    val createTime: Long = 0L,
    val expireTime: Long=0L,
    val sendAmount: String="",
    val nick:String="",
    val avatar:String=""
) : Parcelable {

    /**
     * Reads the fields in exactly the order writeToParcel writes them; the !! throws if a string
     * slot holds null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(roomId)
        parcel.writeString(uid)
        parcel.writeLong(createTime)
        parcel.writeLong(expireTime)
        parcel.writeString(sendAmount)
        parcel.writeString(nick)
        parcel.writeString(avatar)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MvpInfo> {
            override fun createFromParcel(parcel: Parcel): MvpInfo {
                return MvpInfo(parcel)
            }
            override fun newArray(size: Int): Array<MvpInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
