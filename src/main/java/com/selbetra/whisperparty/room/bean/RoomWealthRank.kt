/*
 * Holds one entry of a room wealth ranking and lets it travel through an Android Parcel.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in the same order: avatar,
 * gender, nick, rank, rankScore, uid, level, userNo, headwear. Strings go through writeString and
 * readString, which carry null themselves. Every other nullable field is preceded by an int
 * presence flag. The nested level and headwear objects delegate to their own writeToParcel and
 * CREATOR.
 */
package com.selbetra.whisperparty.room.bean

import android.os.Parcel
import android.os.Parcelable
import com.selbetra.whisperparty.moment.bean.HeadWearResp as BillboardWear

/**
 * Every property is nullable and has a default, so an instance can be built with any subset of
 * arguments.
 */
data class RoomWealthRank(
    val avatar: String? = "",
    val gender: Int? = 0,
    val nick: String? = "",
    val rank: Int? = 0,
    val rankScore: Long? = 0,
    val uid: Long? = 0,
    val level: UserLevel? = UserLevel(),
    val userNo: Long? = 0,
    val headwear: BillboardWear? = BillboardWear(),
) : Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        // Nullable values are preceded by a flag: 0 for null, 1 for present
        if (gender == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(gender)
        }
        parcel.writeString(nick)
        if (rank == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rank)
        }
        if (rankScore == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(rankScore)
        }
        if (uid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(uid)
        }
        if (level == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested level is written inline with no length marker, so UserLevel.CREATOR must
            // read back exactly what this call writes or every later field shifts.
            level.writeToParcel(parcel, flags)
        }
        if (userNo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(userNo)
        }
        if (headwear == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            headwear.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        // A result of 0 declares that the parcel holds no special objects such as file
        // descriptors.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RoomWealthRank> {
        override fun createFromParcel(parcel: Parcel): RoomWealthRank {
            // The arguments are positional and Kotlin evaluates them left to right, so the reads
            // run in the same order as writeToParcel.
            return RoomWealthRank(
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readLong()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readLong()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    UserLevel.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readLong()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // The headwear is read last, matching its position as the final write.
                    BillboardWear.CREATOR.createFromParcel(parcel)
                })
        }

        override fun newArray(size: Int): Array<RoomWealthRank?> {
            return arrayOfNulls(size)
        }
    }
}
