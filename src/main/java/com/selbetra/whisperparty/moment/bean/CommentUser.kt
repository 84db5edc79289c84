/*
 * Carries a user's id, nick, avatar, number and gender and flattens them into an Android Parcel.
 * The CREATOR rebuilds an instance through the secondary constructor, which must read fields in
 * the same order writeToParcel writes them.
 */
package com.selbetra.whisperparty.moment.bean

import android.os.Parcel
import android.os.Parcelable

data class CommentUser(
    val uid: Long? = 0L,
    val nick: String="",
    val avatar: String="",
    val userNo: Long? = 0L,
    val gender: Int? = 1
) : Parcelable {
    // Nullable fields are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString()?:"",
        parcel.readString()?:"",
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    /**
     * Write order is uid, nick, avatar, userNo, gender. It must match the constructor's reads
     * exactly, or every later field is read from the wrong slot.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (uid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(uid)
        }
        // Strings carry no presence flag. A null read back is replaced by an empty string.
        parcel.writeString(nick)
        parcel.writeString(avatar)
        if (userNo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(userNo)
        }
        if (gender == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(gender)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this object under the name CREATOR to create instances and arrays from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<CommentUser> {
        override fun createFromParcel(parcel: Parcel): CommentUser {
            return CommentUser(parcel)
        }

        override fun newArray(size: Int): Array<CommentUser?> {
            return arrayOfNulls(size)
        }
    }
}
