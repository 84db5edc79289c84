/*
 * Holds a charm ranking list plus an own rank entry and flattens both into a Parcel: first a
 * count, then each rank record in turn, then a presence flag and the optional own rank. CREATOR
 * reads them back in that exact sequence.
 */
package com.selbetra.whisperparty.room.bean

import android.os.Parcel
import android.os.Parcelable

data class RoomCharmBean(
    val list: List<RoomCharmRank> = ArrayList(),
    val myRank: RoomCharmRank? = RoomCharmRank(),
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The size prefix tells the reader how many rank records follow. For example, two entries
        // and a null own rank write 2, then two records, then 0.
        dest.writeInt(this.list.size)
        this.list.forEach { list ->
            list.writeToParcel(dest, flags)
        }
        if (myRank == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            myRank.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RoomCharmBean> {
            override fun createFromParcel(source: Parcel): RoomCharmBean {
                val listSize: Int = source.readInt()
                val list = ArrayList<RoomCharmRank>(listSize)
                for (i in 0 until listSize) {
                    list.add(RoomCharmRank.CREATOR.createFromParcel(source))
                }
                // A zero flag yields null without any further read, since no record was written
                // after it.
                val myRank = if (source.readInt() == 0) {
                    null
                } else {
                    RoomCharmRank.CREATOR.createFromParcel(source)
                }
                return RoomCharmBean(list, myRank)
            }

            override fun newArray(size: Int): Array<RoomCharmBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
