/*
 * Bundles the room's game, MVP, PK and dating info into one Parcelable, and each part defaults to
 * a fresh instance. writeToParcel hands the Parcel to each part's own writeToParcel in a fixed
 * order. createFromParcel calls each part's CREATOR in that same order, and that order is the only
 * boundary between the parts.
 */
package com.selbetra.whisperparty.room.bean

import android.os.Parcel
import android.os.Parcelable

data class RoomInitExp(
    val roomGameInfo:RoomGameInfo = RoomGameInfo(),
    val mvpInfo:MvpInfo = MvpInfo(),
    var roomPkInfo:RoomPkInfo = RoomPkInfo(),
    var roomDatingInfo:RoomDatingInfo = RoomDatingInfo()
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        roomGameInfo.writeToParcel(parcel, flags)
        mvpInfo.writeToParcel(parcel, flags)
        roomPkInfo.writeToParcel(parcel, flags)
        roomDatingInfo.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<RoomInitExp> {
        override fun createFromParcel(parcel: Parcel): RoomInitExp {
            // Kotlin evaluates these arguments left to right, which keeps the reads aligned with
            // the write order above.
            return RoomInitExp(
                RoomGameInfo.CREATOR.createFromParcel(parcel),
                MvpInfo.CREATOR.createFromParcel(parcel),
                RoomPkInfo.CREATOR.createFromParcel(parcel),
                RoomDatingInfo.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<RoomInitExp?> {
            return arrayOfNulls(size)
        }
    }
}
