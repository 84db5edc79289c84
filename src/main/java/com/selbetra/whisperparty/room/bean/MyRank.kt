/*
 * Carries one rank entry (avatar, title, rank, score, gap amount, room and uid) through a Parcel.
 * Every field is required, and the order in writeToParcel is the order the private Parcel
 * constructor must read.
 */
package com.selbetra.whisperparty.room.bean

import android.os.Parcel
import android.os.Parcelable

data class MyRank(
    val avatar: String,
    val prevGapAmount: Int,
    val rank: Int,
    val rankScore: Int,
    val roomId: Long,
    val title: String,
    val uid: Int
) :Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        parcel.writeInt(prevGapAmount)
        parcel.writeInt(rank)
        parcel.writeInt(rankScore)
        parcel.writeLong(roomId)
        parcel.writeString(title)
        parcel.writeInt(uid)
    }

    /**
     * Naming the companion CREATOR makes it the static CREATOR field that Android looks up to
     * rebuild a MyRank.
     */
    companion object CREATOR : Parcelable.Creator<MyRank> {
        override fun createFromParcel(parcel: Parcel): MyRank {
            return MyRank(parcel)
        }

        override fun newArray(size: Int): Array<MyRank?> {
            return arrayOfNulls(size)
        }
    }
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readInt()
    )
}
