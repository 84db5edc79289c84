/*
 * Parcelable record pairing a nickname and avatar with six long fields, the last being a creation
 * time.
 */
package com.selbetra.whisperparty.message.bean

import android.os.Parcel
import android.os.Parcelable

data class ChatClickBean(
    val nick: String,//	string	备注名称
    val avatar: String,//	string	头像
    val userNo: Long,//	long	用户编号
    val id: Long,
    val uid: Long,//	long	uid
    val targetUid: Long,//	long	目标uid
    val msgId: Long,//	long	消息ID
    val createTime: Long,//	long	时间
) : Parcelable {
    class Creator : Parcelable.Creator<ChatClickBean> {
        override fun createFromParcel(parcel: Parcel): ChatClickBean {
            // Reads two strings then six longs in writeToParcel's order; the !! throws if a string
            // came back null.
            return ChatClickBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<ChatClickBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatClickBean> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel data is positional and untagged, so any field added or reordered here must be
     * mirrored in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nick)
        parcel.writeString(avatar)
        parcel.writeLong(userNo)
        parcel.writeLong(id)
        parcel.writeLong(uid)
        parcel.writeLong(targetUid)
        parcel.writeLong(msgId)
        parcel.writeLong(createTime)
    }
}
