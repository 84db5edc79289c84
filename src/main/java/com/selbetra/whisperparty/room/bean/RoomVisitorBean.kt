/*
 * Carries one room visitor's profile and flattens it into an Android Parcel by hand, so it can be
 * passed between Android components. writeToParcel writes every field in declaration order, and
 * the Parcel constructor reads them back in exactly that order, so any added, removed or reordered
 * field must change both together. Each nullable non-string field is preceded by an int marker, 0
 * for null and 1 for a value, while the nested room, headwear and level objects write and read
 * themselves through their own writeToParcel and creators.
 */
package com.selbetra.whisperparty.room.bean

import android.os.Parcel
import android.os.Parcelable
import com.selbetra.whisperparty.moment.bean.HeadWearResp as Headwear
import kotlinx.parcelize.parcelableCreator

data class RoomVisitorBean(
    val avatar: String? = "",
    val birth: Long? = 0,
    val existsRoom: ExistsRoom? = ExistsRoom(),
    val gender: Int = 0,
    val headwear: Headwear? = Headwear(),
    val isOnline: Boolean? = false,
    val isPrettyNo: Boolean? = false,
    val isTalent: Boolean? = false, // 是否是达人
    val nick: String? = "",
    val securityMode: Int? = 0,
    val uid: Long? = 0,
    val level: UserLevel? = UserLevel(),// 用户等级
    val userNo: Long? = 0,
    val visitedTime: Long = 0,
) : Parcelable
{
    // Mirrors writeToParcel step by step; a 0 marker yields null without reading a value, so birth
    // written as 1 then 123456 reads back as 123456, while a lone 0 reads back as null and the
    // next read moves on to existsRoom.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcelableCreator<ExistsRoom>().createFromParcel(parcel),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else Headwear.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else UserLevel.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int)
    {
        // Strings need no marker because writeString and readString carry null themselves.
        parcel.writeString(avatar)
        if (birth == null)
        {
            parcel.writeInt(0)
        } else
        {
            parcel.writeInt(1)
            parcel.writeLong(birth)
        }
        if (existsRoom == null)
        {
            parcel.writeInt(0)
        } else
        {
            parcel.writeInt(1)
            existsRoom.writeToParcel(parcel, flags)
        }
        // gender is non-null, so it goes straight into the stream with no marker.
        parcel.writeInt(gender)
        if (headwear == null)
        {
            parcel.writeInt(0)
        } else
        {
            parcel.writeInt(1)
            headwear.writeToParcel(parcel, flags)
        }
        if (isOnline == null)
        {
            parcel.writeInt(0)
        } else
        {
            parcel.writeInt(1)
            // The Boolean is stored as 1 or 0 after its marker, and the reader treats any non-zero
            // int as true.
            parcel.writeInt(if (isOnline) 1 else 0)
        }
        if (isPrettyNo == null)
        {
            parcel.writeInt(0)
        } else
        {
            parcel.writeInt(1)
            parcel.writeInt(if (isPrettyNo) 1 else 0)
        }
        if (isTalent == null)
        {
            parcel.writeInt(0)
        } else
        {
            parcel.writeInt(1)
            parcel.writeInt(if (isTalent) 1 else 0)
        }
        parcel.writeString(nick)
        if (securityMode == null)
        {
            parcel.writeInt(0)
        } else
        {
            parcel.writeInt(1)
            parcel.writeInt(securityMode)
        }
        if (uid == null)
        {
            parcel.writeInt(0)
        } else
        {
            parcel.writeInt(1)
            parcel.writeLong(uid)
        }
        if (level == null)
        {
            parcel.writeInt(0)
        } else
        {
            parcel.writeInt(1)
            level.writeToParcel(parcel, flags)
        }
        if (userNo == null)
        {
            parcel.writeInt(0)
        } else
        {
            parcel.writeInt(1)
            parcel.writeLong(userNo)
        }
        // visitedTime is non-null and written last, matching the final readLong in the
        // constructor.
        parcel.writeLong(visitedTime)
    }

    // No file descriptors are flagged for this object.
    override fun describeContents(): Int
    {
        return 0
    }

    // Naming the companion CREATOR lets Android find it as the class's static CREATOR field when
    // it unparcels RoomVisitorBean.
    companion object CREATOR : Parcelable.Creator<RoomVisitorBean>
    {
        override fun createFromParcel(parcel: Parcel): RoomVisitorBean
        {
            return RoomVisitorBean(parcel)
        }

        override fun newArray(size: Int): Array<RoomVisitorBean?>
        {
            // The framework fills these empty slots when it reads an array of visitors.
            return arrayOfNulls(size)
        }
    }
}
