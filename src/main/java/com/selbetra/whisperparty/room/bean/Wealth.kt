/*
 * Parcels an optional amount with an image url, and is nested inside UserLevel's parcel layout
 * through Wealth.CREATOR.
 */
package com.selbetra.whisperparty.room.bean

import android.os.Parcel
import android.os.Parcelable

data class Wealth(val amount:Int? = 0, val url: String? = ""): Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // nullable value is preceded by a presence flag (0 = null, 1 = value follows)
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(amount!!)
        }
        // writeString records null itself, so url needs no extra flag. For example, amount 5 and
        // url null writes 1, then 5, then a null string.
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Wealth> {
        override fun createFromParcel(parcel: Parcel): Wealth {
            return Wealth(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Wealth?> {
            return arrayOfNulls(size)
        }
    }
}
