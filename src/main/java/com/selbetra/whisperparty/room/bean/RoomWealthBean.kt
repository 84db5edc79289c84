/*
 * Holds a room wealth ranking list together with the caller's own rank entry, and parcels both by
 * hand. The Parcel constructor reads back exactly what writeToParcel writes, in the same order.
 */
package com.selbetra.whisperparty.room.bean

import android.os.Parcel
import android.os.Parcelable

data class RoomWealthBean(
    val list: List<RoomWealthRank> = arrayListOf(),
    val myRank: RoomWealthRank? = RoomWealthRank()
) : Parcelable
{
    constructor(parcel: Parcel) : this(
        // size followed by the entries, without per-entry null markers
        List(parcel.readInt()) { RoomWealthRank.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else RoomWealthRank.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int)
    {
        // The count comes first so the reader's List builder knows how many entries to read; an
        // empty list writes only 0.
        parcel.writeInt(list.size)
        list.forEach {
            it.writeToParcel(parcel, flags)
        }
        // Unlike list entries, myRank gets a 0/1 null marker before its content.
        if (myRank == null)
        {
            parcel.writeInt(0)
        } else
        {
            parcel.writeInt(1)
            myRank.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int
    {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RoomWealthBean>
    {
        override fun createFromParcel(parcel: Parcel): RoomWealthBean
        {
            return RoomWealthBean(parcel)
        }

        override fun newArray(size: Int): Array<RoomWealthBean?>
        {
            return arrayOfNulls(size)
        }
    }
}
