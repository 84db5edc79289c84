/*
 * Carries a name style value for a user id across a Parcel, writing an optional style int before
 * the uid long.
 */
package com.selbetra.whisperparty.room.bean

import android.os.Parcel
import android.os.Parcelable

data class UserNameStyle(val style:Int? = 0, val uid:Long = 0): Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // nullable value is preceded by a presence flag (0 = null, 1 = value follows)
        if (style == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(style!!)
        }
        // uid is non-null, so it is written as a bare long with no flag. For example, style null
        // and uid 7 gives int 0 then long 7.
        parcel.writeLong(uid)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserNameStyle> {
        override fun createFromParcel(parcel: Parcel): UserNameStyle {
            return UserNameStyle(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<UserNameStyle?> {
            return arrayOfNulls(size)
        }
    }
}
