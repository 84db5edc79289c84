/*
 * Holds a payment channel name and its QR code URL, and writes them to a Parcel as two strings
 * with channel first.
 */
package com.selbetra.whisperparty.me.bean

import android.os.Parcel
import android.os.Parcelable

data class ThirdPayBean(val channel: String, val qrcodeUrl: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(channel)
        parcel.writeString(qrcodeUrl)
    }

    companion object CREATOR : Parcelable.Creator<ThirdPayBean> {
        override fun createFromParcel(parcel: Parcel): ThirdPayBean {
            // Both reads assert non-null to match the non-null constructor parameters. The first
            // string becomes channel and the second becomes qrcodeUrl.
            return ThirdPayBean(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ThirdPayBean?> {
            return arrayOfNulls(size)
        }
    }

}
