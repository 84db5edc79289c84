/*
 * Parcelable lover message for a room. writeToParcel writes the two ids, then the lover count,
 * then each lover through its own writeToParcel, then three strings. CREATOR.createFromParcel
 * reads the values back in exactly that order and hands each list element to LoverMsgDTO's
 * creator.
 */
package com.selbetra.whisperparty.room.bean

import android.os.Parcel
import android.os.Parcelable

data class ShowLoverMsgDTO(
    val roomId: Long,
    val roomUserNo: Long,
    val lovers: List<LoverMsgDTO>,
    //消息内容
    val content: String,
    //消息展示时间
    val showTime: String,
    val timestamp: String,
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ShowLoverMsgDTO> {
        override fun createFromParcel(parcel: Parcel): ShowLoverMsgDTO {
            // Reads must mirror writeToParcel field for field, or every later value shifts.
            val roomId = parcel.readLong()
            val roomUserNo = parcel.readLong()
            // The count written before the lovers says how many nested records follow; for
            // example, 2 means two LoverMsgDTO reads before content.
            val loversSize = parcel.readInt()
            val lovers = ArrayList<LoverMsgDTO>(loversSize)
            repeat(loversSize) {
                lovers.add(LoverMsgDTO.CREATOR.createFromParcel(parcel))
            }
            // writeToParcel writes only non-null properties here, so a parcel it produced
            // satisfies these assertions.
            val content = parcel.readString()!!
            val showTime = parcel.readString()!!
            val timestamp = parcel.readString()!!
            return ShowLoverMsgDTO(roomId, roomUserNo, lovers, content, showTime, timestamp)
        }

        override fun newArray(size: Int): Array<ShowLoverMsgDTO?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(roomId)
        parcel.writeLong(roomUserNo)
        parcel.writeInt(lovers.size)
        lovers.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(content)
        parcel.writeString(showTime)
        parcel.writeString(timestamp)
    }
}
