/*
 * Bundles charm, experience and wealth level objects with a user id. It writes them to a Parcel by
 * calling each nested object's writeToParcel, with the uid written as an int between exper and
 * wealth.
 */
package com.selbetra.whisperparty.me.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class UserLevel(val charm: Charm,
                     val exper: Exper,
                     val uid: Int,
                     val wealth: Wealth):Parcelable {
    companion object CREATOR : Parcelable.Creator<UserLevel> {
        override fun createFromParcel(parcel: Parcel): UserLevel {
            // Reads must follow the write order of charm, exper, uid, then wealth. The nested
            // records are read back to back from one shared Parcel position.
            return UserLevel(parcelableCreator<Charm>().createFromParcel(parcel), parcelableCreator<Exper>().createFromParcel(parcel),
                parcel.readInt(), parcelableCreator<Wealth>().createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<UserLevel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        charm.writeToParcel(dest, flags)
        exper.writeToParcel(dest, flags)
        dest.writeInt(uid)
        wealth.writeToParcel(dest, flags)
    }

}
