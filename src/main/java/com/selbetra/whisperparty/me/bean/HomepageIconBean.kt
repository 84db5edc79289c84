/*
 * Passes one homepage icon's type, image URL and id across Android Parcel boundaries.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in the same order (int,
 * string, long), because a parcel is read back by position.
 */
package com.selbetra.whisperparty.me.bean

import android.os.Parcel
import android.os.Parcelable

data class HomepageIconBean(
    val iconType : Int,
    val iconUrl : String,
    val iconId : Long) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(iconType)
        parcel.writeString(iconUrl)
        parcel.writeLong(iconId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomepageIconBean> {
        override fun createFromParcel(parcel: Parcel): HomepageIconBean {
            // readString()!! throws if a null URL comes back from the parcel, which keeps the
            // non-null iconUrl type true.
            return HomepageIconBean(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readLong())
        }

        override fun newArray(size: Int): Array<HomepageIconBean?> {
            return arrayOfNulls(size)
        }
    }
}
