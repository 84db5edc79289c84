/*
 * Carries a tag record through an Android Parcel. Its six fields are written in declaration order
 * and read back through the nested Creator, which is exposed as the static CREATOR.
 */
package com.selbetra.whisperparty.main.bean

import android.os.Parcel
import android.os.Parcelable

class TagBean(
    val displayMode: Int,
    val icon: String,
    val id: Long,
    val name: String,
    val pict: String,
    val seq: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(displayMode)
        parcel.writeString(icon)
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(pict)
        parcel.writeInt(seq)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TagBean> {
        override fun createFromParcel(parcel: Parcel): TagBean {
            // The argument order matches the write order in writeToParcel. Each !! throws if any
            // of the three strings reads back as null.
            return TagBean(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<TagBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TagBean> = Creator()
    }
}
