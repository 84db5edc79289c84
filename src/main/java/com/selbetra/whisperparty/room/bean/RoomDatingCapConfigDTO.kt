/*
 * Holds a dating room cap setting made of gender, level, amount and capUrl. It is parcelled as
 * int, int, long and string, in that fixed order.
 */
package com.selbetra.whisperparty.room.bean

import android.os.Parcel
import android.os.Parcelable

data class RoomDatingCapConfigDTO(
    val gender: Int,
    val level: Int,
    val amount: Long,
    val capUrl: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.gender)
        dest.writeInt(this.level)
        dest.writeLong(this.amount)
        dest.writeString(this.capUrl)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RoomDatingCapConfigDTO> {
            // Fields are read in the order writeToParcel wrote them. Reordering either side shifts
            // every later value.
            override fun createFromParcel(source: Parcel): RoomDatingCapConfigDTO =
                RoomDatingCapConfigDTO(
                    source.readInt(),
                    source.readInt()!!,
                    source.readLong()!!,
                    source.readString()!!
                )

            override fun newArray(size: Int): Array<RoomDatingCapConfigDTO?> =
                arrayOfNulls(size)
        }
    }
}
