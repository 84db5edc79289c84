/*
 * Carries a user's avatar, nick and uid across a Parcel as two strings followed by an int, and
 * Creator reads them back in that same order.
 */
package com.selbetra.whisperparty.room.bean

import android.os.Parcel
import android.os.Parcelable

data class ReceiveGiftUser(
    val avatar:String,
    val nick:String,
    val uid:Int
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.avatar)
        out.writeString(this.nick)
        out.writeInt(this.uid)
    }

    class Creator:Parcelable.Creator<ReceiveGiftUser>{
        override fun createFromParcel(parcel: Parcel): ReceiveGiftUser {
           // Arguments are evaluated left to right, so the first readString fills avatar and the
           // second fills nick; the cast throws if a read returns null.
           return ReceiveGiftUser(
               parcel.readString() as String,
               parcel.readString() as String,
               parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ReceiveGiftUser?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ReceiveGiftUser> = Creator()
    }
}
