/*
 * Writes a parent label and its list of sub-labels to a Parcel. The parent goes first through its
 * own writeToParcel, then a count, then each SubLabel, and CREATOR reads them back in that order.
 */
package com.selbetra.whisperparty.me.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class TipsBean(val parentLabel: ParentLabel, val subLabelList: ArrayList<SubLabel>) : Parcelable {
    companion object CREATOR : Parcelable.Creator<TipsBean> {
        override fun createFromParcel(parcel: Parcel): TipsBean {
            val parentLabel = parcelableCreator<ParentLabel>().createFromParcel(parcel)
            // The count gives how many SubLabel records follow. A count of 0 gives an empty list
            // and nothing more is read.
            val count = parcel.readInt()
            val subLabelList = ArrayList<SubLabel>(count)
            repeat(count) {
                subLabelList.add(SubLabel.CREATOR.createFromParcel(parcel))
            }
            return TipsBean(parentLabel, subLabelList)
        }

        override fun newArray(size: Int): Array<TipsBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        parentLabel.writeToParcel(dest, flags)
        dest.writeInt(subLabelList.size)
        subLabelList.forEach {
            it.writeToParcel(dest, flags)
        }
    }

}
