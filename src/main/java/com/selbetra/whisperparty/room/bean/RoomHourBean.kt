/*
 * Carries two lists of Hour entries and a MyRank value, and turns them into a flat Android Parcel.
 * writeToParcel writes each list as its size followed by its items, then myRank. createFromParcel
 * must read in exactly that order, because a Parcel has no field names and each read moves one
 * shared cursor forward.
 */
package com.selbetra.whisperparty.room.bean

import android.os.Parcel
import android.os.Parcelable

data class RoomHourBean(
    val beforeTop:MutableList<Hour>,
    val list:MutableList<Hour>,
    val myRank:MyRank,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(beforeTop.size)
        beforeTop.forEach {
            it.writeToParcel(parcel,flags)
        }
        parcel.writeInt(list.size)
        list.forEach {
            it.writeToParcel(parcel,flags)
        }
        myRank.writeToParcel(parcel,flags)
    }

    companion object CREATOR : Parcelable.Creator<RoomHourBean> {
        override fun createFromParcel(parcel: Parcel): RoomHourBean {
            // MutableList runs the initializer once per index in order, so a size of 2 reads two
            // Hour records back to back before the next size is read.
            val beforeTop = MutableList(parcel.readInt()) { Hour.CREATOR.createFromParcel(parcel) }
            val list = MutableList(parcel.readInt()) { Hour.CREATOR.createFromParcel(parcel) }
            val myRank = MyRank.CREATOR.createFromParcel(parcel)
            return RoomHourBean(beforeTop, list, myRank)
        }

        override fun newArray(size: Int): Array<RoomHourBean?> {
            return arrayOfNulls(size)
        }
    }

}
