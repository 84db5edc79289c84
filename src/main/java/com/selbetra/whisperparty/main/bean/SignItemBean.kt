/*
 * Holds one sign-in entry and flattens it into a Parcel, either on its own or nested inside
 * SignConfigBean's list. writeToParcel writes the strings directly, each nullable number or
 * boolean as a presence int followed by its value, and isSelect as a bare int. CREATOR rebuilds
 * the object by passing reads straight in as constructor arguments. Kotlin evaluates those
 * arguments left to right, so their order must mirror the write order exactly.
 */
package com.selbetra.whisperparty.main.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * @Describes 签到
 */
data class SignItemBean(var referenceName: String? = "", var referencePic: String? = "", var isSignIn: Boolean? = false, var id: Long? = 0, var heavenNum: Int? = 0, var type: Int? = 1,
                        var referenceValue: Int? = 0, var remark: String? = "", var createTime: String? = "", var updateTime: String? = "", var isSelect: Boolean = false) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Parcel.writeString accepts null itself, so the string fields need no presence flag.
        parcel.writeString(referenceName)
        parcel.writeString(referencePic)
        // Each nullable field is preceded by a presence flag
        val isSignIn = isSignIn
        if (isSignIn == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isSignIn) 1 else 0)
        }
        val id = id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The id payload takes a long slot: id 5 writes int 1 and then long 5, while a null id
            // writes only int 0 and no long.
            parcel.writeLong(id)
        }
        val heavenNum = heavenNum
        if (heavenNum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(heavenNum)
        }
        val type = type
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
        val referenceValue = referenceValue
        if (referenceValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(referenceValue)
        }
        parcel.writeString(remark)
        parcel.writeString(createTime)
        parcel.writeString(updateTime)
        // isSelect is non-nullable, so it is written as 1 or 0 with no presence flag, and the
        // reader takes it as a bare int.
        parcel.writeInt(if (isSelect) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SignItemBean> {
            override fun createFromParcel(parcel: Parcel): SignItemBean {
                // Each conditional reads its flag first and reads the value only when the flag is
                // nonzero. A missing value therefore consumes just one int, which keeps the later
                // fields aligned.
                return SignItemBean(
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        if (parcel.readInt() == 0) null else parcel.readLong(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<SignItemBean?> {
                return arrayOfNulls(size)
            }
        }
    }

}
