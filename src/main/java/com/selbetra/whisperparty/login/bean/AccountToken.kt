/*
 * Moves a user's access token, a second token and a numeric uid between Android components through
 * a Parcel. The Parcel constructor must read fields in the same order that writeToParcel writes
 * them, and CREATOR is what the framework calls to rebuild an instance.
 */
package com.selbetra.whisperparty.login.bean

import android.os.Parcel
import android.os.Parcelable

data class AccountToken(
    val access_token: String,
    val netEaseToken: String,
    val uid: Long
) : Parcelable {
    /**
     * The read order is string, string, long, mirroring writeToParcel; the !! throws if a string
     * slot holds null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(access_token)
        parcel.writeString(netEaseToken)
        parcel.writeLong(uid)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AccountToken> {
        override fun createFromParcel(parcel: Parcel): AccountToken = AccountToken(parcel)

        override fun newArray(size: Int): Array<AccountToken?> = arrayOfNulls(size)
    }
}
