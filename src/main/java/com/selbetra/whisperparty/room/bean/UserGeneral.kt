/*
 * Parcels a user profile record. writeToParcel emits fields in declaration order, and
 * createFromParcel reads them back in that same order through the constructor arguments, so adding
 * or reordering a field means changing both. Nullable non-string fields carry a leading int
 * marker, strings rely on writeString's own null handling, and booleans go out as 1 or 0.
 */
package com.selbetra.whisperparty.room.bean

import android.os.Parcel
import android.os.Parcelable
import com.selbetra.whisperparty.moment.bean.HeadWearResp as Headwear
import com.selbetra.whisperparty.me.bean.TalentBean as Talent
import kotlinx.parcelize.parcelableCreator

data class UserGeneral(
    val region: String? = "",
    val level: Level? = null,
    val existsRoom: ExistsRoom? = null,
    val isOnline: Boolean = false,
    val headwear: Headwear? = null,
    val talentList: MutableList<Talent>? = mutableListOf(),
    val uid: Long? = 0L,
    val nick: String? = "",
    val birth: Long? = 0L,
    val isTalent: Boolean = false,
    val avatar: String? = "",
    val gender: Int = 1,
    val userNo: Long? = 0L,
    val isPrettyNo: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(region)
        // The marker convention used below: 0 alone means null, and 1 means the value follows. For
        // example, uid = 42 writes int 1 then long 42, while a null uid writes only int 0.
        if (level == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            level.writeToParcel(parcel, flags)
        }
        if (existsRoom == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            existsRoom.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isOnline) 1 else 0)
        if (headwear == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            headwear.writeToParcel(parcel, flags)
        }
        // A null list and an empty list differ on the wire: null writes 0, while empty writes 1
        // then size 0, and each reads back as it was.
        if (talentList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // size followed by the talents, without per-item null markers
            parcel.writeInt(talentList.size)
            for (talent in talentList) {
                talent.writeToParcel(parcel, flags)
            }
        }
        if (uid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(uid)
        }
        parcel.writeString(nick)
        if (birth == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(birth)
        }
        parcel.writeInt(if (isTalent) 1 else 0)
        parcel.writeString(avatar)
        parcel.writeInt(gender)
        if (userNo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(userNo)
        }
        parcel.writeInt(if (isPrettyNo) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserGeneral> {
        override fun createFromParcel(parcel: Parcel): UserGeneral {
            // Kotlin evaluates these arguments left to right, so each read consumes the Parcel in
            // write order. Defaults are not applied here: a null marker yields null rather than
            // the declared default.
            return UserGeneral(
                parcel.readString(),
                if (parcel.readInt() == 0) null else Level.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<ExistsRoom>().createFromParcel(parcel),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else Headwear.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else {
                    // Items have no null markers, so exactly size talents are read, and the
                    // ArrayList is presized to that count.
                    val size = parcel.readInt()
                    val list = ArrayList<Talent>(size)
                    repeat(size) {
                        list.add(Talent.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<UserGeneral?> {
            return arrayOfNulls(size)
        }
    }

}
