/*
 * Describes a room by id, title, tag and heat, along with user fields such as nick, avatar and
 * uid, and serializes it to a Parcel field by field. writeToParcel and the Parcel constructor walk
 * the thirteen properties in the same order, so adding, removing or reordering one means editing
 * both.
 */
package com.selbetra.whisperparty.main.bean

import android.os.Parcel
import android.os.Parcelable

data class LookRoomBean(
    val avatar: String,
    val gender: Int,
    val isLocked: Boolean,
    val isPermitRoom: Int,
    val nick: String,
    val heatNum: String,
    val roomId: Long,
    val tagId: Int,
    val tagName: String,
    val title: String,
    val uid: Long? = null,
    val userNo: String,
    val valid: Boolean
):Parcelable{
    /**
     * Each readString()!! throws a NullPointerException if that slot holds a null string, which
     * writeToParcel does not produce because the string properties are non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt()!=0,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString()!!,
        parcel.readInt()!=0
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        parcel.writeInt(gender)
        // isLocked and valid go out as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if(isLocked)1 else 0)
        parcel.writeInt(isPermitRoom)
        parcel.writeString(nick)
        parcel.writeString(heatNum)
        parcel.writeLong(roomId)
        parcel.writeInt(tagId)
        parcel.writeString(tagName)
        parcel.writeString(title)
        // Nullable uid: presence flag, then the value
        if (uid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // With a uid of 42 this writes 1 then 42; with null only 0 is written and the reader
            // skips readLong.
            parcel.writeLong(uid)
        }
        parcel.writeString(userNo)
        parcel.writeInt(if(valid) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<LookRoomBean> {
        override fun createFromParcel(parcel: Parcel): LookRoomBean {
            return LookRoomBean(parcel)
        }

        override fun newArray(size: Int): Array<LookRoomBean?> {
            return arrayOfNulls(size)
        }
    }


}
