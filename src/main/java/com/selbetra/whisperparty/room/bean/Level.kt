/*
 * Level groups charm, experience and wealth values and parcels them by letting each nested object
 * write its own fields inline, one after another.
 */
package com.selbetra.whisperparty.room.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class Level(
    val charm: Experience = Experience(),
    val exper: Experience = Experience(),
    val wealth: WealthExp = WealthExp()
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        charm.writeToParcel(parcel,flags)
        exper.writeToParcel(parcel,flags)
        wealth.writeToParcel(parcel,flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Level>{
        override fun createFromParcel(parcel: Parcel): Level {
            // No type header comes before the nested data, so the creators must be called in the
            // same charm, exper, wealth order that writeToParcel uses.
            return Level(
                parcelableCreator<Experience>().createFromParcel(parcel),
                parcelableCreator<Experience>().createFromParcel(parcel),
                WealthExp.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Level?> {
            return arrayOfNulls(size)
        }
    }
}
