/*
 * Parcelable wrapper for a sign-up count and its entries. The list is flattened as a size followed
 * by each SignupMic's own fields, and createFromParcel rebuilds it in that order.
 */
package com.selbetra.whisperparty.room.bean

import android.os.Parcel
import android.os.Parcelable

data class SignupMicBean(
    val signupCount: Int,
    val list: List<SignupMic>
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<SignupMicBean> {
        override fun createFromParcel(parcel: Parcel): SignupMicBean {
            // signupCount and the list size are written as separate ints, and signupCount is not
            // derived from the list length, so the two can differ.
            val signupCount = parcel.readInt()
            val listSize = parcel.readInt()
            val list = ArrayList<SignupMic>(listSize)
            repeat(listSize) {
                list.add(SignupMic.CREATOR.createFromParcel(parcel))
            }
            return SignupMicBean(signupCount, list)
        }

        override fun newArray(size: Int): Array<SignupMicBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(signupCount)
        parcel.writeInt(list.size)
        list.forEach { it.writeToParcel(parcel, flags) }
    }
}
