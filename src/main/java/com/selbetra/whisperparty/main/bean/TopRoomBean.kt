/*
 * Holds one room entry, with its owner, tag and mic users, so it can be passed through an Android
 * Parcel. writeToParcel writes the fields in declaration order. The Parcel constructor, reached
 * through CREATOR, reads them back in exactly that order. Adding, removing or reordering a field
 * means changing both sides together, or every later field is misread.
 */
package com.selbetra.whisperparty.main.bean

import android.os.Parcel
import android.os.Parcelable

data class TopRoomBean(
    val avatar: String,
    val gender: Int,
    val heatNum: String,
    val isTop: Boolean,
    val micUserList: List<MicUserBean>,
    val nick: String,
    val roomAvatar: String,
    val roomDesc: String,
    val roomId: Long,
    val tagIcon: String,
    val tagId: Int,
    val tagName: String,
    val title: String,
    val type: Int,
    val uid: Int
) : Parcelable {
    /**
     * Each read must match the type and position of its write. The !! calls hold because every
     * String field is non-null, so writeString never stores a null for them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        // list is stored as its size followed by each entry, without null markers
        List(parcel.readInt()) { MicUserBean.CREATOR.createFromParcel(parcel) },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        parcel.writeInt(gender)
        parcel.writeString(heatNum)
        // Stored as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (isTop) 1 else 0)
        parcel.writeInt(micUserList.size)
        for (bean in micUserList) {
            bean.writeToParcel(parcel, flags)
        }
        parcel.writeString(nick)
        parcel.writeString(roomAvatar)
        parcel.writeString(roomDesc)
        parcel.writeLong(roomId)
        parcel.writeString(tagIcon)
        parcel.writeInt(tagId)
        parcel.writeString(tagName)
        parcel.writeString(title)
        parcel.writeInt(type)
        parcel.writeInt(uid)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TopRoomBean> {
        override fun createFromParcel(parcel: Parcel): TopRoomBean {
            return TopRoomBean(parcel)
        }

        override fun newArray(size: Int): Array<TopRoomBean?> {
            return arrayOfNulls(size)
        }
    }
}
