/*
 * Parcelable gift wall holding two totals and a list of GiftItem records. The list goes out as a
 * count followed by each item inline. The CREATOR reads the totals, then the count, then that many
 * items.
 */
package com.selbetra.whisperparty.me.bean

import android.os.Parcel
import android.os.Parcelable

data class GiftWall(
    val total: Int,
    val lightCount: Int,
    val itemList: List<GiftItem>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(total)
        parcel.writeInt(lightCount)
        // For example, two items write 2 and then two GiftItem records, and the reader loops 1..2
        // to rebuild them. A count of 0 gives an empty range and an empty list.
        parcel.writeInt(itemList.size)
        itemList.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object CREATOR : Parcelable.Creator<GiftWall> {
        override fun createFromParcel(parcel: Parcel): GiftWall {
            val total = parcel.readInt()
            val lightCount = parcel.readInt()
            val size = parcel.readInt()
            val list = mutableListOf<GiftItem>()
            (1..size).forEach {_ ->
                list.add(GiftItem.createFromParcel(parcel))
            }
            return GiftWall(
                    total,
                    lightCount,
                    list)
        }

        override fun newArray(size: Int): Array<GiftWall?> {
            return arrayOfNulls(size)
        }
    }

}
