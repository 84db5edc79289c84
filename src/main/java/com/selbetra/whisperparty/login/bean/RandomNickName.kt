/*
 * Holds two lists of name strings, female and male, and makes them Parcelable. Both lists are
 * written with writeStringList in that order, and the Parcel constructor recreates them in the
 * same order with createStringArrayList.
 */
package com.selbetra.whisperparty.login.bean

import android.os.Parcel
import android.os.Parcelable

data class RandomNickName(
    val female: List<String>,
    val male: List<String>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList()!!,
        parcel.createStringArrayList()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(female)
        parcel.writeStringList(male)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RandomNickName> {
        override fun createFromParcel(parcel: Parcel): RandomNickName = RandomNickName(parcel)

        override fun newArray(size: Int): Array<RandomNickName?> = arrayOfNulls(size)
    }
}
