/*
 * Serializes a user record into an Android Parcel and rebuilds it from one. writeToParcel writes
 * the fields in a fixed order, and the nested Creator reads them back in the same order. Each
 * nullable number is preceded by a 0/1 marker.
 */
package com.selbetra.whisperparty.main.bean

import android.os.Parcel
import android.os.Parcelable

data class SquareUserBean(
    val uid: Long,
    val nick: String,
    val avatar: String,
    val gender: Int,
    val age: Int? = null,
    val userDesc: String? = null,
    val createTime: Long? = null,
    val isOnline: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(uid)
        parcel.writeString(nick)
        parcel.writeString(avatar)
        parcel.writeInt(gender)
        // A 0 marks null and a 1 marks that a value follows, so the reader knows whether to read
        // the extra Int. An age of 25 is written as 1 then 25.
        if (age==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(age)
        }
        parcel.writeString(userDesc)
        if (createTime==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeLong(createTime)
        }
        parcel.writeInt(if (isOnline) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SquareUserBean> {
        override fun createFromParcel(parcel: Parcel): SquareUserBean {
            // The reads must mirror writeToParcel exactly. The !! on nick and avatar throws if
            // either string reads back as null.
            return SquareUserBean(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                if (parcel.readInt()==0)null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt()==0)null else parcel.readLong(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SquareUserBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SquareUserBean> = Creator()
    }
}
