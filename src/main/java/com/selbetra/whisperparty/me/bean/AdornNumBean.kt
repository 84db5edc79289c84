/*
 * Carries one numbered entry with its time range, status and selection flag. It parcels the entry
 * by writing the seven properties by position and rebuilds them through CREATOR in the same order.
 */
package com.selbetra.whisperparty.me.bean

import android.os.Parcel
import android.os.Parcelable

data class AdornNumBean(
    var expireTime: Long = 0L,
    var id: Long = 0,
    var prettyNo: Int,
    var startTime: Long,
    var status: Int,
    var endTime: Long = 0L,
    var isSelect: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(expireTime)
        parcel.writeLong(id)
        parcel.writeInt(prettyNo)
        parcel.writeLong(startTime)
        parcel.writeInt(status)
        parcel.writeLong(endTime)
        parcel.writeInt(if (isSelect) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdornNumBean> {
        override fun createFromParcel(parcel: Parcel): AdornNumBean {
            // Every argument is read in the order writeToParcel wrote it, so the constructor
            // defaults never apply here. isSelect comes back true for any nonzero int.
            return AdornNumBean(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AdornNumBean?> {
            return arrayOfNulls(size)
        }
    }
}
