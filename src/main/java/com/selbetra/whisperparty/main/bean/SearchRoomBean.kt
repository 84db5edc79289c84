/*
 * Carries one room search result between Android components as a Parcelable. writeToParcel
 * flattens the fields in a fixed order, and CREATOR rebuilds the object through the Parcel
 * constructor, which reads them back in that same order, so the two must change together.
 */
package com.selbetra.whisperparty.main.bean

import android.os.Parcel
import android.os.Parcelable

data class SearchRoomBean(
    val avatar: String,
    val gender: Int,
    val heatNum: String,
    val isLocked: Boolean,
    val isPermitRoom: Int,
    val nick: String,
    val roomId: Long,
    val tagId: Int,
    val tagName: String,
    val title: String,
    val uid: Long? = null,
    val userNo: Long,
    val valid: Boolean
) : Parcelable {
    /**
     * A Parcel carries no field names, so these reads must match writeToParcel one for one. The !!
     * reads hold for parcels written by writeToParcel, because it writes these strings from
     * non-null properties.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        if (0 == parcel.readInt()) null else parcel.readLong(),
        parcel.readLong(),
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        parcel.writeInt(gender)
        parcel.writeString(heatNum)
        parcel.writeInt(if (isLocked) 1 else 0)
        parcel.writeInt(isPermitRoom)
        parcel.writeString(nick)
        parcel.writeLong(roomId)
        parcel.writeInt(tagId)
        parcel.writeString(tagName)
        parcel.writeString(title)
        // A flag comes before the nullable uid. Null writes only 0, so the reader returns null
        // without reading a long. A uid of 42 writes 1 and then 42.
        if (null == uid) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(uid)
        }
        parcel.writeLong(userNo)
        parcel.writeInt(if (valid) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchRoomBean> {
        override fun createFromParcel(parcel: Parcel): SearchRoomBean {
            return SearchRoomBean(parcel)
        }

        override fun newArray(size: Int): Array<SearchRoomBean?> {
            return arrayOfNulls(size)
        }
    }
}
