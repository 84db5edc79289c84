/*
 * Carries a search result for an existing room through an Android Parcel. writeToParcel writes two
 * longs, a string, an int and a string, and CREATOR reads them back in that order straight into
 * the constructor.
 */
package com.selbetra.whisperparty.main.bean

import android.os.Parcel
import android.os.Parcelable

data class SearchExistsRoom(
    val id: Long,
    val roomId: Long,
    val title: String,
    val isPermitRoom: Int,
    val avatar: String,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SearchExistsRoom> {
        /**
         * The arguments are positional, so each read must line up with both the constructor
         * parameter and the matching write, and a null title or avatar slot makes the !! throw.
         */
        override fun createFromParcel(parcel: Parcel) =
            SearchExistsRoom(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!
            )

        override fun newArray(size: Int): Array<SearchExistsRoom?>  = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeLong(roomId)
        dest.writeString(title)
        dest.writeInt(isPermitRoom)
        dest.writeString(avatar)
    }
}
