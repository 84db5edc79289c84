/*
 * Describes one visitor entry (profile, optional room and headwear, level, relation and visit
 * time) and flattens it into a Parcel. Nullable nested objects are written behind a 0/1 presence
 * flag, and the constructor checks that flag before calling the nested type's creator. The nested
 * writers and creators must consume exactly the bytes they produce, because later fields follow
 * them.
 */
package com.selbetra.whisperparty.me.bean

import android.os.Parcel
import android.os.Parcelable
import com.selbetra.whisperparty.room.bean.ExistsRoom
import com.selbetra.whisperparty.moment.bean.HeadWearResp as Wear
import kotlinx.parcelize.parcelableCreator

data class VisitorBean(
    val avatar: String,
    val birth: Long,
    val gender: Int,
    val existsRoom: ExistsRoom? = null,
    val headwear: Wear? = null,
    val isPrettyNo: Boolean,
    val isTalent: Boolean,
    val nick: String,
    val uid: Long,
    val level: UserLevel,
    val userNo: Long,
    var relation: Int,
    val visitedTime: Long
) : Parcelable {
    /**
     * Mirrors writeToParcel field by field. For existsRoom and headwear, a leading 0 yields null;
     * otherwise the nested creator reads the object. Example: a visitor without headwear writes 0
     * there, so the next int read is isPrettyNo.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readInt(),
        if (parcel.readInt() == 0)
            null
        else
            parcelableCreator<ExistsRoom>().createFromParcel(parcel),
        if (parcel.readInt() == 0)
            null
        else
            Wear.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readLong(),
        UserLevel.CREATOR.createFromParcel(parcel),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        parcel.writeLong(birth)
        parcel.writeInt(gender)
        // The flag goes first so the reader can decide whether an ExistsRoom body follows.
        if (existsRoom == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            existsRoom.writeToParcel(parcel, flags)
        }
        if (headwear == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            headwear.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isPrettyNo) 1 else 0)
        parcel.writeInt(if (isTalent) 1 else 0)
        parcel.writeString(nick)
        parcel.writeLong(uid)
        // level is non-null, so it is written with no presence flag, and the constructor reads it
        // unconditionally.
        level.writeToParcel(parcel, flags)
        parcel.writeLong(userNo)
        // relation is mutable, so the parcel holds whatever value it has when it is written.
        parcel.writeInt(relation)
        parcel.writeLong(visitedTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VisitorBean> {
        override fun createFromParcel(parcel: Parcel): VisitorBean {
            return VisitorBean(parcel)
        }

        override fun newArray(size: Int): Array<VisitorBean?> {
            return arrayOfNulls(size)
        }
    }

}
