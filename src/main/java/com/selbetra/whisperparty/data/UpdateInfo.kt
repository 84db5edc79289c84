/*
 * Describes a published app update (version, description, download and skip links, file MD5 and
 * version code) and moves it through a Parcel. Fields are written in declaration order and read
 * back in the same order, with the long and ints at matching positions. downloadLink is the only
 * var, so it can be changed after creation.
 */
package com.selbetra.whisperparty.data

import android.os.Parcel
import android.os.Parcelable

data class UpdateInfo(
    val id: Long,
    val os: String,
    val version: String,
    val platform: String,
    val status: Int,
    val versionDesc: String,
    val publishTime: String,
    var downloadLink: String,
    val fileMd5: String,
    val versionCode: Int,
    val app: String,
    val skipLink: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(os)
        parcel.writeString(version)
        parcel.writeString(platform)
        parcel.writeInt(status)
        parcel.writeString(versionDesc)
        parcel.writeString(publishTime)
        parcel.writeString(downloadLink)
        parcel.writeString(fileMd5)
        parcel.writeInt(versionCode)
        parcel.writeString(app)
        parcel.writeString(skipLink)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UpdateInfo> {
        /**
         * Every string read is asserted non-null with !!. A Parcel holding a null string at any of
         * these positions throws NullPointerException instead of building the object.
         */
        override fun createFromParcel(parcel: Parcel): UpdateInfo {
            return UpdateInfo(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!, parcel.readString()!!
            )
        }

        /**
         * Returns an array of nulls for the platform to fill.
         */
        override fun newArray(size: Int): Array<UpdateInfo?> {
            return arrayOfNulls(size)
        }
    }
}
