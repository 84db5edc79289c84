/*
 * Holds one mic seat's state and its optional occupant, and carries them through an Android
 * Parcel; the parcel constructor reads the fields in exactly the order writeToParcel writes them.
 */
package com.selbetra.whisperparty.room.bean

import android.os.Parcel
import android.os.Parcelable

data class RoomMicInfo(var micState: Int = 0, var posState: Int = 0, var position: Int = -1, val isChange: Boolean = false, var userinfo: MicUser? = null) : Parcelable {

    /**
     * An int flag comes before the user: 0 means no user was written, so nothing more is read for
     * it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        if(parcel.readInt()==0) null else MicUser.CREATOR.createFromParcel(parcel)
    )

    fun existUser():Boolean {
        // A missing user gives uid 0 from getUserId, so an empty seat reports false; a user whose
        // uid is 0 or below also counts as absent.
        return getUserId() > 0
    }

    fun getUserId():Long {
        return if(userinfo != null) userinfo!!.uid else 0
    }

    fun isMute(): Boolean {
        return micState == 1
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(micState)
        parcel.writeInt(posState)
        parcel.writeInt(position)
        parcel.writeInt(if(isChange) 1 else 0)
        if(userinfo == null) {
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            userinfo!!.writeToParcel(parcel, flags)
        }
    }

    fun isLock(): Boolean {
        return posState == 1
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RoomMicInfo> {
        override fun createFromParcel(parcel: Parcel): RoomMicInfo {
            return RoomMicInfo(parcel)
        }

        override fun newArray(size: Int): Array<RoomMicInfo?> {
            return arrayOfNulls(size)
        }
    }
}
