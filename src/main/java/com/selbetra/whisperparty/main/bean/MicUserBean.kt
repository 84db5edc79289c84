/*
 * Packs a user's avatar, gender, nick and uid into a Parcel and rebuilds them from one. The
 * constructor reads the four values in the same order writeToParcel writes them, so the two must
 * change together.
 */
package com.selbetra.whisperparty.main.bean

import android.os.Parcel
import android.os.Parcelable

data class MicUserBean(
    val avatar: String,
    val gender: Int,
    val nick: String,
    val uid: Int
):Parcelable {
    /**
     * readString()!! throws if a null string is found where avatar or nick is expected.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        parcel.writeInt(gender)
        parcel.writeString(nick)
        parcel.writeInt(uid)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MicUserBean> {
        override fun createFromParcel(parcel: Parcel): MicUserBean {
            return MicUserBean(parcel)
        }

        override fun newArray(size: Int): Array<MicUserBean?> {
            return arrayOfNulls(size)
        }
    }
}
