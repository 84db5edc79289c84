/*
 * Holds one room entry with its on-mic users and moves it through an Android Parcel. writeToParcel
 * writes the fields in a fixed order, and the CREATOR companion reads them back in that same
 * order, so adding, removing or reordering a field means changing both together. Booleans travel
 * as ints, the mic user list as a count followed by each MicUserBean's own parcel form, and the
 * nullable isLocked as a presence marker plus a value. innerType also serves as the list adapter's
 * item type through itemType.
 */
package com.selbetra.whisperparty.main.bean

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity

data class RoomBean(
    val avatar: String,
    val gender: Int,
    val heatNum: String,
    val isTop: Boolean, //是否置顶
    val micUserList: MutableList<MicUserBean>, //麦上用户
    val nick: String,
    val roomAvatar: String,
    val badge: String,
    /*房间简介*/
    val roomDesc: String,
    val roomId: Long, //房间id
    val tagIcon: String,
    val tagId: Int,
    val tagName: String,
    val title: String,
    val type: Int, //房间类型
    val uid: Int,
    val realUserNum: Int,
    val pkType: Int,
    val isLocked: Boolean? = false,
    var innerType: Int = RoomType.CHAT
) : Parcelable,
    MultiItemEntity {
    companion object CREATOR : Parcelable.Creator<RoomBean> {
        /**
         * Reads each slot strictly in the order writeToParcel wrote them, and a null in any string
         * slot makes the !! throw NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): RoomBean {
            val avatar = parcel.readString()!!
            val gender = parcel.readInt()
            val heatNum = parcel.readString()!!
            val isTop = parcel.readInt() != 0
            val micUserBeanCount = parcel.readInt()
            val micUserBeanList = mutableListOf<MicUserBean>()
            // The range 1..count is empty when the count is 0, so an empty list reads nothing; a
            // count of 2 calls MicUserBean's reader twice, and that reader must consume exactly
            // what its writeToParcel wrote or every later field shifts.
            for(i in 1..micUserBeanCount) {
                micUserBeanList.add(MicUserBean.CREATOR.createFromParcel(parcel))
            }
            val nick = parcel.readString()!!
            val roomAvatar = parcel.readString()!!
            val badge = parcel.readString()!!
            val roomDesc = parcel.readString()!!
            val roomId = parcel.readLong()
            val tagIcon = parcel.readString()!!
            val tagId = parcel.readInt()
            val tagName = parcel.readString()!!
            val title = parcel.readString()!!
            val type = parcel.readInt()
            val uid = parcel.readInt()
            val realUserNum = parcel.readInt()
            val pkType = parcel.readInt()
            // A leading 0 marks a null value; otherwise a second int holds the flag
            val isLocked = if (parcel.readInt() == 0)  null else  parcel.readInt() != 0
            val innerType = parcel.readInt()
            return RoomBean(
                avatar,
                gender,
                heatNum,
                isTop,
                micUserBeanList,
                nick,
                roomAvatar,
                badge,
                roomDesc,
                roomId,
                tagIcon,
                tagId,
                tagName,
                title,
                type,
                uid,
                realUserNum,
                pkType,
                isLocked,
                innerType
            )
        }

        override fun newArray(size: Int): Array<RoomBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Multi-item adapters choose the row layout from this value; because innerType is a var,
     * changing it after construction changes the row type, and it defaults to RoomType.CHAT (2).
     */
    override val itemType: Int
        get() = innerType

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        parcel.writeInt(gender)
        parcel.writeString(heatNum)
        // Written as 1 or 0 and read back as "not 0", so true round-trips as 1.
        parcel.writeInt(if(isTop) 1 else 0)
        parcel.writeInt(micUserList.size)
        micUserList.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(nick)
        parcel.writeString(roomAvatar)
        parcel.writeString(badge)
        parcel.writeString(roomDesc)
        parcel.writeLong(roomId)
        parcel.writeString(tagIcon)
        parcel.writeInt(tagId)
        parcel.writeString(tagName)
        parcel.writeString(title)
        parcel.writeInt(type)
        parcel.writeInt(uid)
        parcel.writeInt(realUserNum)
        parcel.writeInt(pkType)
        // The argument is evaluated before the outer writeInt runs, so for a non-null value the
        // inner writeInt(1) lands first and the flag follows: true gives 1,1, false gives 1,0, and
        // null gives a single 0.
        parcel.writeInt(if (isLocked == null) 0 else {parcel.writeInt(1); if (isLocked) 1 else 0})
        parcel.writeInt(innerType)
    }
}
