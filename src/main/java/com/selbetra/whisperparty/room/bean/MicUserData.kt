/*
 * Parcels a plain avatar, nick and uid record: writeToParcel writes the two strings and then the
 * Long, and Creator reads them back in that same order; a null string survives the trip because
 * writeString and readString keep null.
 */
package com.selbetra.whisperparty.room.bean

import android.os.Parcel
import android.os.Parcelable

data class MicUserData(
    val avatar: String? = "",
    val nick: String? = "",
    val uid: Long =0
) : Parcelable{
    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(p0: Parcel, p1: Int) {
        p0.writeString(avatar)
        p0.writeString(nick)
        p0.writeLong(uid)
    }

    class Creator:Parcelable.Creator<MicUserData>{
        override fun createFromParcel(p0: Parcel): MicUserData {
            return MicUserData(p0.readString(),p0.readString(),p0.readLong())
        }

        override fun newArray(p0: Int): Array<MicUserData?> {
           return arrayOfNulls(p0);
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MicUserData> = Creator()
    }
}
