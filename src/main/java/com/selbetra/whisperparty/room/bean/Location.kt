/*
 * Location wraps a single city name and parcels it as one string.
 */
package com.selbetra.whisperparty.room.bean

import android.os.Parcel
import android.os.Parcelable

data class Location(
    val city:String
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(city)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Location>{
        override fun createFromParcel(parcel: Parcel): Location {
            // Because city is non-nullable, writeToParcel never writes a null, which is what the
            // non-null assertion relies on.
            return Location(
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Location?> {
            return arrayOfNulls(size)
        }
    }
}
