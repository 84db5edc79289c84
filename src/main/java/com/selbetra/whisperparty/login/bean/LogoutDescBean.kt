/*
 * Carries a code, a reason and a data string, with mutable fields, and makes it Parcelable.
 * writeToParcel and the Parcel constructor agree on the order int, string, string; CREATOR is the
 * entry point the framework uses to rebuild one.
 */
package com.selbetra.whisperparty.login.bean

import android.os.Parcel
import android.os.Parcelable

data class LogoutDescBean(var code: Int, var reason: String, var data: String) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(reason)
        parcel.writeString(data)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LogoutDescBean> {
        override fun createFromParcel(parcel: Parcel): LogoutDescBean = LogoutDescBean(parcel)

        override fun newArray(size: Int): Array<LogoutDescBean?> = arrayOfNulls(size)
    }
}
