/*
 * Carries one room's listing data, host identity, tag and state flags so it can be passed between
 * Android components through a Parcel. All twenty values are written and read back by position, so
 * writeToParcel and createFromParcel must list them in the same order and with the same types.
 */
package com.selbetra.whisperparty.room.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * tagIcon and gender have no defaults, so every constructor call must supply them, while the other
 * eighteen fields can be left out.
 */
data class RoomBean(
    val roomAvatar: String="",
    val avatar: String="",
    val backPic: String="",
    val isLocked: Boolean=false,
    val isPermitRoom: Int=0,
    val micModel: Int=0,
    val openTime: Long=0,
    val roomDesc: String="",
    val roomId: Long=0,
    val roomModel: Int=0,
    val tagId: Long=0,
    val tagIcon: String,
    val tagName: String="",
    val title: String="",
    val type: Int=0,
    val uid: Long=0,
    val nick: String="",
    val heatNum: String="",
    val gender: Int,
    val valid: Boolean=false
):Parcelable{
    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(roomAvatar)
        parcel.writeString(avatar)
        parcel.writeString(backPic)
        // Booleans are stored as an int, with true as 1 and false as 0, and createFromParcel turns
        // any non-zero value back into true.
        parcel.writeInt(if (isLocked) 1 else 0)
        parcel.writeInt(isPermitRoom)
        parcel.writeInt(micModel)
        parcel.writeLong(openTime)
        parcel.writeString(roomDesc)
        parcel.writeLong(roomId)
        parcel.writeInt(roomModel)
        parcel.writeLong(tagId)
        parcel.writeString(tagIcon)
        parcel.writeString(tagName)
        parcel.writeString(title)
        parcel.writeInt(type)
        parcel.writeLong(uid)
        parcel.writeString(nick)
        parcel.writeString(heatNum)
        parcel.writeInt(gender)
        parcel.writeInt(if (valid) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<RoomBean> {
        override fun createFromParcel(parcel: Parcel): RoomBean {
            // Arguments are positional and follow the constructor order, which matches the write
            // order. For example, the fourth readLong is uid, the sixteenth argument, after
            // openTime, roomId and tagId.
            return RoomBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<RoomBean?> {
            return arrayOfNulls(size)
        }
    }
}
