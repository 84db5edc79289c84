/*
 * Groups a reward reference with its prize list and makes it Parcelable, nesting each PrizeItem's
 * parcel format inside its own. writeToParcel and the Parcel constructor keep the same field
 * order, with a presence flag before referenceValue and another before the list.
 */
package com.selbetra.whisperparty.main.bean

import android.os.Parcel
import android.os.Parcelable

data class RewardConfig(
    var referenceValue: Long? = 0,
    var referenceName: String? = "",
    var skipUrl: String? = "",
    var referencePic: String? = "",
    var list: MutableList<PrizeItem>? = mutableListOf()
) : Parcelable {
    /**
     * Reads the list as flag, count, then that many PrizeItem records through PrizeItem.CREATOR; a
     * flag of 0 gives a null list, and an empty list comes back as an empty ArrayList.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else {
            parcel.readLong()
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            ArrayList<PrizeItem>(size).also { list ->
                repeat(size) { list.add(PrizeItem.CREATOR.createFromParcel(parcel)) }
            }
        }
    ) {}

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            if (referenceValue == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(referenceValue!!)
            }
            writeString(referenceName)
            writeString(skipUrl)
            writeString(referencePic)
            // The list is written as 1, its size, then each item inline, so two items give 1, 2
            // and their fields back to back; no class name is written, which is why the reader
            // calls PrizeItem.CREATOR directly.
            if (list == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(list!!.size)
                list!!.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }
    }

    /**
     * Named CREATOR so Android can rebuild RewardConfig instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<RewardConfig> {
        override fun createFromParcel(parcel: Parcel): RewardConfig {
            return RewardConfig(parcel)
        }

        override fun newArray(size: Int): Array<RewardConfig?> {
            return arrayOfNulls(size)
        }
    }
}
