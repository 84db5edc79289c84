/*
 * Holds a team member's profile and membership data and copies it through a Parcel. Each nullable
 * number and the nested Level go behind an int flag, 1 for present and 0 for null. Strings are
 * written directly, and the constructor reads everything in exactly the write order.
 */
package com.selbetra.whisperparty.message.bean

import android.os.Parcel
import android.os.Parcelable
import com.selbetra.whisperparty.me.bean.Level

data class TeamMemberBean(
    var userNo: Long? = 0,
    var nick: String? = "",
    var gender: Int? = 1,
    var avatar: String? = "",
    var userLevelInfo: Level? = null,

    var id: Long? = 0,
    var tid: Long? = 0,
    var chatId: Long? = 0,
    var uid: Long? = 0,
    var role: Int? = 0,
    var createTime: String? = ""
) : Parcelable {
    /**
     * A flag of 0 yields null and consumes nothing more. A null userNo therefore takes one int,
     * while a present one takes an int plus a long.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else Level.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    ) {
    }

    /**
     * Writes all eleven fields in constructor order. Adding or moving a field needs the same
     * change on both sides, or every later field reads shifted data.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (userNo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(userNo!!)
        }
        // Strings need no flag because writeString and readString carry null themselves.
        parcel.writeString(nick)
        if (gender == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(gender!!)
        }
        parcel.writeString(avatar)
        if (userLevelInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Level writes itself inline after the flag, and the constructor rebuilds it from that
            // same position with Level.CREATOR.
            userLevelInfo!!.writeToParcel(parcel, flags)
        }
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id!!)
        }
        if (tid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(tid!!)
        }
        if (chatId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(chatId!!)
        }
        if (uid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(uid!!)
        }
        if (role == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(role!!)
        }
        parcel.writeString(createTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TeamMemberBean> {
        override fun createFromParcel(parcel: Parcel): TeamMemberBean {
            return TeamMemberBean(parcel)
        }

        override fun newArray(size: Int): Array<TeamMemberBean?> {
            return arrayOfNulls(size)
        }
    }
}
