/*
 * Describes one entry in a room charm ranking and parcels it by hand. Strings are written
 * directly. Each other nullable field is preceded by an int flag, 0 for null and 1 for present,
 * and createFromParcel reads each flag before deciding whether to read the value. The two methods
 * must stay in lockstep, or every later field is misread.
 */
package com.selbetra.whisperparty.room.bean

import android.os.Parcel
import android.os.Parcelable
import com.selbetra.whisperparty.moment.bean.HeadWearResp as BillboardWear

data class RoomCharmRank(
    val avatar: String? = "",
    val gender: Int? = 0,
    val nick: String? = "",
    val rank: Int? = 0,
    val rankScore: Long? = 0,
    val uid: Long? = 0,
    val level: UserLevel? = UserLevel(),
    val userNo: Long? = 0,
    val headwear: BillboardWear? = BillboardWear(),
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString accepts null, so the string fields need no presence flag.
        dest.writeString(this.avatar)
        // A null gender writes one int, 0. A gender of 2 writes two ints, 1 then 2.
        if (gender == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(gender)
        }
        dest.writeString(this.nick)
        if (rank == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(rank)
        }
        if (rankScore == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(rankScore)
        }
        if (uid == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(uid)
        }
        if (level == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Nested objects are written inline after their flag, so their own field layout
            // becomes part of this record's layout.
            level.writeToParcel(dest, flags)
        }
        if (userNo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(userNo)
        }
        if (headwear == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            headwear.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RoomCharmRank> {
            // Kotlin evaluates constructor arguments left to right, so each flag read happens just
            // before its value read, matching the order in writeToParcel.
            override fun createFromParcel(source: Parcel): RoomCharmRank = RoomCharmRank(
                source.readString(),
                if (source.readInt() == 0) null else source.readInt(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readLong(),
                if (source.readInt() == 0) null else source.readLong(),
                if (source.readInt() == 0) null else UserLevel.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else source.readLong(),
                if (source.readInt() == 0) null else BillboardWear.CREATOR.createFromParcel(source)
            )

            override fun newArray(size: Int): Array<RoomCharmRank?> = arrayOfNulls(size)
        }
    }
}
