/*
 * Carries a resource's sound, URL, type, cover and size as a Parcelable. writeToParcel writes the
 * seven fields in constructor order, and Creator reads them back in that same order, so both sides
 * must change together.
 */
package com.selbetra.whisperparty.moment.bean

import android.os.Parcel
import android.os.Parcelable

data class ResBean(val soundUrl: String, val soundDuration: Int, val resUrl: String, val resType: Int, val resCover: String, val resHeight: Int, val resWidth: Int): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.soundUrl)
        parcel.writeInt(this.soundDuration)
        parcel.writeString(this.resUrl)
        parcel.writeInt(this.resType)
        parcel.writeString(this.resCover)
        parcel.writeInt(this.resHeight)
        parcel.writeInt(this.resWidth)
    }

    class Creator : Parcelable.Creator<ResBean> {
        override fun createFromParcel(parcel: Parcel): ResBean {
            // Each readString is forced with !!, so a null string in the parcel throws here.
            return ResBean(parcel.readString()!!, parcel.readInt(), parcel.readString()!!, parcel.readInt(),
                parcel.readString()!!, parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<ResBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResBean> = Creator()
    }
}
