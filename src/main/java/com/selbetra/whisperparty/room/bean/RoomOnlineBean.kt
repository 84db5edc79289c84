/*
 * Wraps a chat room member with seat number, seat info, owner flag, power and role, and parcels
 * them as one unit; reading mirrors writing field for field, including a 0/1 flag before the
 * optional seat info.
 */
package com.selbetra.whisperparty.room.bean

import android.os.Parcel
import android.os.Parcelable

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember

data class RoomOnlineBean(val member: ChatRoomMember, var micNum: String = "", var micInfo:RoomMicInfo? = null, var isOwner:Boolean = false, var power: String = "", var role: Int = 0): Parcelable {
    /**
     * The member is read back with this class's class loader and cast to ChatRoomMember; the
     * non-null readString calls hold because micNum and power are non-null properties when
     * written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable<Parcelable>(RoomOnlineBean::class.java.classLoader) as ChatRoomMember,
        parcel.readString()!!,
        if (parcel.readInt()==0) null else RoomMicInfo.createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readString()!!,

        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The cast needs the member object to implement Parcelable at runtime, or it throws
        // ClassCastException.
        parcel.writeParcelable(member as Parcelable, flags)
        parcel.writeString(micNum)
        if(micInfo==null) {
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            micInfo!!.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if(isOwner) 1 else 0)
        parcel.writeString(power)
        parcel.writeInt(role)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RoomOnlineBean> {
        override fun createFromParcel(parcel: Parcel): RoomOnlineBean {
            return RoomOnlineBean(parcel)
        }

        override fun newArray(size: Int): Array<RoomOnlineBean?> {
            return arrayOfNulls(size)
        }
    }
}
