/*
 * Carries a room's dating state across Android Parcels: room id, signup count, dating result, an
 * optional post-match message and an optional CP list. The Parcel constructor must read values in
 * exactly the order writeToParcel writes them. Each nullable field is preceded by an int flag, 0
 * for null and 1 for present.
 */
package com.selbetra.whisperparty.room.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Description: 暗恋房间信息
 */
data class RoomDatingInfo(
    val roomId: Long = 0L,//房间id
    val signupCount: Int = 0,//报名人数
    val datingState: Int = -1,//速配结果
    val showLoverMsg: ShowLoverMsgDTO? = null,//速配后彩蛋信息
    val userCapList: List<UserDatingCapDTO>? = null,//CP列表
) :
    Parcelable {
    /**
     * Reads values in the same order that writeToParcel writes them, so a change to one side must
     * be mirrored on the other.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else ShowLoverMsgDTO.CREATOR.createFromParcel(parcel),
        parcel.let {
            // A flag of 0 means the list was null; otherwise a count follows, then that many
            // entries, e.g. 1, 2 and then two UserDatingCapDTO records.
            if (0 == it.readInt()) null
            else ArrayList<UserDatingCapDTO>().apply {
                val size: Int = it.readInt()
                for (i in 0 until size) {
                    add(
                        UserDatingCapDTO.CREATOR.createFromParcel(it)
                    )
                }
            }
        },
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(roomId)
        parcel.writeInt(signupCount)
        parcel.writeInt(datingState)
        // The message's own fields follow the 1 flag inline, so the reader must consume them right
        // after the flag.
        if (showLoverMsg == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            showLoverMsg.writeToParcel(parcel, flags)
        }
        // An empty list writes 1 then 0 and reads back as an empty list, not null.
        if (userCapList == null)  parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            userCapList.let {
                parcel.writeInt(it.size)
                it.forEach { cap -> cap.writeToParcel(parcel, flags) }
            }
        }
    }


    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RoomDatingInfo> {
        override fun createFromParcel(parcel: Parcel): RoomDatingInfo {
            return RoomDatingInfo(parcel)
        }

        override fun newArray(size: Int): Array<RoomDatingInfo?> {
            return arrayOfNulls(size)
        }
    }


}
