/*
 * Carries one user search result as a Parcelable, with the optional headwear and existsRoom
 * objects and the level written inside the same parcel. writeToParcel and the Parcel constructor
 * must visit the fields in the same order, because each nested object reads its fields from the
 * shared stream at the current position.
 */
package com.selbetra.whisperparty.main.bean

import android.os.Parcel
import android.os.Parcelable

data class SearchUserBean(
    val avatar: String,
    val gender: Int,
    val isPrettyNo: Boolean,
    val isTalent: Boolean,
    val nick: String,
    val uid: Long,
    val headwear: SearchWear? = null,
    val existsRoom: SearchExistsRoom? = null,
    val level: UserLevel,
    val userNo: Long
) : Parcelable {
    /**
     * Each nested object is read in place through its CREATOR from this same parcel, as a run of
     * fields with no separate block around it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readLong(),
        if (parcel.readInt() == 0) null else SearchWear.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else SearchExistsRoom.CREATOR.createFromParcel(parcel),
        UserLevel.CREATOR.createFromParcel(parcel),
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        parcel.writeInt(gender)
        parcel.writeInt(if (isPrettyNo) 1 else 0)
        parcel.writeInt(if (isTalent) 1 else 0)
        parcel.writeString(nick)
        parcel.writeLong(uid)
        // A 0 flag marks a missing headwear. With 1, the nested object's fields follow, and the
        // constructor checks this flag before it calls SearchWear.CREATOR.
        if (null == headwear) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            headwear.writeToParcel(parcel, flags)
        }
        if (null == existsRoom) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            existsRoom.writeToParcel(parcel, flags)
        }
        // level is non-null, so it is written without a flag and read back every time.
        level.writeToParcel(parcel, flags)
        parcel.writeLong(userNo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchUserBean> {
        override fun createFromParcel(parcel: Parcel): SearchUserBean {
            return SearchUserBean(parcel)
        }

        override fun newArray(size: Int): Array<SearchUserBean?> {
            return arrayOfNulls(size)
        }
    }
}
