/*
 * Describes a contact shown in messaging, with profile fields, a level, optional headwear and
 * optional room data, and copies it through a Parcel by hand. writeToParcel and the Parcel
 * constructor must list the fields in the same order. The nested objects are written inline by
 * their own writeToParcel and read back through a creator, not stored as separate Parcelable
 * entries.
 */
package com.selbetra.whisperparty.message.bean

import android.os.Parcel
import android.os.Parcelable
import com.selbetra.whisperparty.me.bean.Level
import kotlinx.parcelize.parcelableCreator

data class MessageContactBean(
    val avatar: String,
    val birth: Long,
    val gender: Int,
    val isPrettyNo: Boolean,
    val isTalent: Boolean,
    val nick: String,
    var relation: Int,
    val uid: Long,
    val level: Level,
    val userNo: Long,
    val userDesc: String,
    val headwear: ContactWear? = ContactWear(),
    val existsRoom: ContactExistsRoom? = null
) : Parcelable {
    /**
     * The string fields use !!, so a null read from the Parcel throws instead of building the
     * object. The two optional objects are read only when the flag before them is non-zero.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readLong(),
        Level.CREATOR.createFromParcel(parcel),
        parcel.readLong(),
        parcel.readString()!!,
        if (parcel.readInt() != 0) ContactWear.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) parcelableCreator<ContactExistsRoom>().createFromParcel(parcel) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        parcel.writeLong(birth)
        parcel.writeInt(gender)
        parcel.writeInt(if (isPrettyNo) 1 else 0)
        parcel.writeInt(if (isTalent) 1 else 0)
        parcel.writeString(nick)
        parcel.writeInt(relation)
        parcel.writeLong(uid)
        level.writeToParcel(parcel, flags)
        parcel.writeLong(userNo)
        parcel.writeString(userDesc)
        // Writes 1 or 0 before each optional object so the reader knows whether its data follows,
        // and a null headwear leaves only the 0.
        parcel.writeInt(if (headwear != null) 1 else 0)
        headwear?.writeToParcel(parcel, flags)
        parcel.writeInt(if (existsRoom != null) 1 else 0)
        existsRoom?.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MessageContactBean> {
        override fun createFromParcel(parcel: Parcel): MessageContactBean {
            return MessageContactBean(parcel)
        }

        override fun newArray(size: Int): Array<MessageContactBean?> {
            return arrayOfNulls(size)
        }
    }
}
