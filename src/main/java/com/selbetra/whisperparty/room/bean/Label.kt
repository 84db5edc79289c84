/*
 * Label holds a label's id, description, icon, picture and skip link, and is parceled as one Int
 * followed by four strings in declaration order.
 */
package com.selbetra.whisperparty.room.bean

import android.os.Parcel
import android.os.Parcelable

data class Label(
    val id:Int=0,
    val labelDescribe:String="",
    val labelIcon:String="",
    val labelPic:String="",
    val skipUrl:String=""
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(labelDescribe)
        parcel.writeString(labelIcon)
        parcel.writeString(labelPic)
        parcel.writeString(skipUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Label>{
        /**
         * The non-null assertions hold because every string field is non-nullable, so
         * writeToParcel never writes a null; a parcel written any other way would throw here.
         */
        override fun createFromParcel(parcel: Parcel): Label {
            return Label(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Label?> {
            return arrayOfNulls(size)
        }

    }
}
