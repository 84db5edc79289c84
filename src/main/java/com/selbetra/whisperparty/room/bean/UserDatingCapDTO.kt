/*
 * Moves one user's uid, seat position, gender and dating cap config through a Parcel; both
 * directions must keep the same field order.
 */
package com.selbetra.whisperparty.room.bean

import android.os.Parcel
import android.os.Parcelable

data class UserDatingCapDTO(
    val uid: Long,
    val position: Int,
    val gender: Int,
    val cap: RoomDatingCapConfigDTO// 配置
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(uid)
        parcel.writeInt(position)
        parcel.writeInt(gender)
        // The config is written inline with no null marker, so cap must be non-null and is read
        // back by its own creator at this offset.
        cap.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserDatingCapDTO> {
        override fun createFromParcel(parcel: Parcel): UserDatingCapDTO {
            return UserDatingCapDTO(
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                RoomDatingCapConfigDTO.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<UserDatingCapDTO?> {
            return arrayOfNulls(size)
        }
    }
}
