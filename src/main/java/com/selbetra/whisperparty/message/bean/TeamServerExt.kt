/*
 * Carries an optional charge time through a Parcel as a presence flag, followed by the long only
 * when present.
 */
package com.selbetra.whisperparty.message.bean

import android.os.Parcel
import android.os.Parcelable

data class TeamServerExt(
    val chargeTime: Long? = 0,//计费时间
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong()
    ) {
    }

    /**
     * A null value writes just 0, so the constructor returns null without reading a long. A value
     * such as 60 writes 1 and then 60.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (chargeTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(chargeTime)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TeamServerExt> {
        override fun createFromParcel(parcel: Parcel): TeamServerExt {
            return TeamServerExt(parcel)
        }

        override fun newArray(size: Int): Array<TeamServerExt?> {
            return arrayOfNulls(size)
        }
    }
}
