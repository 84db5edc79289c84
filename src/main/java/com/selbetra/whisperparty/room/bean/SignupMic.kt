/*
 * Parcelable sign-up entry. Its fields are written as long, string, string, long and int, and
 * CREATOR reads them back in that same order.
 */
package com.selbetra.whisperparty.room.bean

import android.os.Parcel
import android.os.Parcelable

data class SignupMic(
    val uid: Long,
    val nick: String,
    val avatar: String,
    val userNo: Long,
    val gender: Int
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<SignupMic> {
        override fun createFromParcel(parcel: Parcel): SignupMic {
            return SignupMic(
                uid = parcel.readLong(),
                nick = parcel.readString()!!,
                avatar = parcel.readString()!!,
                userNo = parcel.readLong(),
                gender = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SignupMic?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(uid)
        parcel.writeString(nick)
        parcel.writeString(avatar)
        parcel.writeLong(userNo)
        parcel.writeInt(gender)
    }
}
