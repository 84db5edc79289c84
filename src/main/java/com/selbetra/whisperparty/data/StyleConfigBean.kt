/*
 * Carries two nullable style strings, for the top navigation bar and background, through a Parcel.
 * top_navbar must be written and read before top_background.
 */
package com.selbetra.whisperparty.data

import android.os.Parcel
import android.os.Parcelable

class StyleConfigBean(
    var top_navbar: String? = "",
    var top_background: String? = ""
) :Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null string is written as null and read back as null.
        parcel.writeString(top_navbar)
        parcel.writeString(top_background)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StyleConfigBean> {
        override fun createFromParcel(parcel: Parcel): StyleConfigBean {
            return StyleConfigBean(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<StyleConfigBean?> {
            return arrayOfNulls(size)
        }
    }
}
