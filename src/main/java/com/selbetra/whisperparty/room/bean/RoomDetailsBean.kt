/*
 * Holds one room's details and copies them to and from an Android Parcel by hand. writeToParcel
 * writes the fields in a fixed order, and CREATOR.createFromParcel reads that same sequence back
 * and passes the values to the constructor by position. Each nullable non-string field is written
 * as a presence int, 0 for null, or 1 followed by the value. The two methods must stay in step:
 * adding, removing or reordering a field in only one of them shifts every later read and corrupts
 * the rest of the object. The nested background, member and guild objects are written and read
 * inline through their own parcel code.
 */
package com.selbetra.whisperparty.room.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * Every property has a default, so the bean can be built with no arguments. Most are nullable so
 * that a missing value survives the parcel round trip as null. Only isFavorite and memberList are
 * non-null, and the parcel code writes those two without a presence flag.
 */
data class RoomDetailsBean(
    val avatar:String? = "",//房间头像
    val background: RoomBackground? = RoomBackground(),//房间背景
    val banSendPic:Boolean? = false,//是否禁止发图
    val boxMsgClose:Boolean? = false,//是否关闭宝箱
    val canShow:Boolean? = false,//是否能显示
    val favoriteCount:Int? = 0,//收藏数
    val hasAnimationEffect:Boolean? = false,//是否打开座驾功能
    val hasWholeMicroGift:Boolean? = false,//是否全麦送礼
    val id:Long? = 0,//房间id
    val isCloseInteraction:Boolean? = false,
    val isCloseScreen:Boolean? = false,//是否关闭公屏
    val isCloseSendScreen:Boolean? = false,//是否关闭发送公屏
    val isCloseServerRedPacketNotice:Boolean? =false,//是否关闭红包
    val isCloseSvga:Boolean? =false,//是否关闭礼物
    val isEarReturn:Boolean? = false,
    val isFavorite:Boolean = false,//是否收藏
    val isOpenRobot:Boolean? = false,//是否开启蓝精灵
    val isPermitRoom:Int? = 0,
    val isReverberat:Boolean? = false,
    val leaveMode:Boolean? = false,
    val memberList:List<MemberBean> = ArrayList(),//成员列表
    val micModel:Int? = 0,//麦位模式
    val nick:String? = "",//昵称
    val operatorStatus:Int? = 0,
    val roomDesc:String? = "",//房间描述
    val roomId:Long? = 0,
    val roomModel:Int? = 0,//房间模式
    val roomRedPacketClose:Boolean? = false,//是否关闭房间红包
    val showGiftValue:Boolean? = false,//是否显示礼物值
    val tagId:Int? = 0,//tagid
    val title:String? = "",//title
    val totalHistoryRoomSerial:Double? = 0.0,
    val type:Int? = 0,//房间类型
    val uid:Long? = 0,//房间id
    val updateTime:Long? = 0L,//修改时间
    val userNo:Long? = 0,//房间号
    val valid:Boolean? = false,//有效
    val guild:GuildBean? = null//公会信息
) :Parcelable{

    // Booleans go out as a flag int and a value int. For example, banSendPic = true writes 1, 1;
    // false writes 1, 0; null writes a single 0 with no value int after it.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Parcel.writeString accepts null and readString gives it back as null, so avatar, nick,
        // roomDesc and title need no presence flag.
        parcel.writeString(avatar)
        if (background == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The background is written inline through its own writeToParcel, with no class name
            // in the stream. The reader must therefore call RoomBackground.CREATOR directly at
            // this same position.
            background.writeToParcel(parcel, flags)
        }
        if (banSendPic == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (banSendPic) 1 else 0)
        }
        if (boxMsgClose == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (boxMsgClose) 1 else 0)
        }
        if (canShow == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (canShow) 1 else 0)
        }
        if (favoriteCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(favoriteCount)
        }
        if (hasAnimationEffect == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasAnimationEffect) 1 else 0)
        }
        if (hasWholeMicroGift == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasWholeMicroGift) 1 else 0)
        }
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Long fields use writeLong, so the reader must use readLong at the matching step, or
            // the following values are misaligned.
            parcel.writeLong(id)
        }
        if (isCloseInteraction == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isCloseInteraction) 1 else 0)
        }
        if (isCloseScreen == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isCloseScreen) 1 else 0)
        }
        if (isCloseSendScreen == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isCloseSendScreen) 1 else 0)
        }
        if (isCloseServerRedPacketNotice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isCloseServerRedPacketNotice) 1 else 0)
        }
        if (isCloseSvga == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isCloseSvga) 1 else 0)
        }
        if (isEarReturn == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isEarReturn) 1 else 0)
        }
        // isFavorite is non-null, so it is one int with no flag; createFromParcel reads exactly
        // one int for it.
        parcel.writeInt(if (isFavorite) 1 else 0)
        if (isOpenRobot == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isOpenRobot) 1 else 0)
        }
        if (isPermitRoom == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isPermitRoom)
        }
        if (isReverberat == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isReverberat) 1 else 0)
        }
        if (leaveMode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (leaveMode) 1 else 0)
        }
        // memberList is non-null, so it has no presence flag. It is written as its size followed
        // by each member inline. An empty list writes only the 0.
        parcel.writeInt(memberList.size) // 写入列表大小
        for (member in memberList) {
            member.writeToParcel(parcel, flags) // 写入列表中的每一项
        }
        if (micModel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(micModel)
        }
        // nick sits between micModel and operatorStatus, and the reader must fetch it at that same
        // point.
        parcel.writeString(nick)
        if (operatorStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(operatorStatus)
        }
        parcel.writeString(roomDesc)
        if (roomId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(roomId)
        }
        if (roomModel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(roomModel)
        }
        if (roomRedPacketClose == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (roomRedPacketClose) 1 else 0)
        }
        if (showGiftValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (showGiftValue) 1 else 0)
        }
        if (tagId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tagId)
        }
        parcel.writeString(title)
        if (totalHistoryRoomSerial == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The double value is written only after the presence flag 1, matching readDouble in
            // createFromParcel.
            parcel.writeDouble(totalHistoryRoomSerial)
        }
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
        if (uid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(uid)
        }
        if (updateTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(updateTime)
        }
        if (userNo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(userNo)
        }
        if (valid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (valid) 1 else 0)
        }
        // guild is the last item in the stream. When present, it is written inline by its own
        // writeToParcel.
        if (guild == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            guild.writeToParcel(parcel, flags)
        }
    }

    // 0 reports that the parcel holds no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Android uses this creator to rebuild the bean. It reads in exactly the order writeToParcel
    // writes.
    companion object CREATOR : Parcelable.Creator<RoomDetailsBean> {
        override fun createFromParcel(parcel: Parcel): RoomDetailsBean {
            // avatar is read first because it was written first.
            val avatar = parcel.readString()
            // The flag read happens before the object read, so a 0 leaves the background bytes
            // unread, and none were written for it.
            val background = if (parcel.readInt() == 0) null else RoomBackground.CREATOR.createFromParcel(parcel)
            // In each of these lines the first readInt is the presence flag, and only when it is
            // non-zero is a second int read. Any non-zero value becomes true, so 1 gives true and
            // 0 gives false.
            val banSendPic = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val boxMsgClose = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val canShow = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val favoriteCount = if (parcel.readInt() == 0) null else parcel.readInt()
            val hasAnimationEffect = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val hasWholeMicroGift = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            // This pairs with writeLong for id. The flag is still an int even though the value is
            // a long.
            val id = if (parcel.readInt() == 0) null else parcel.readLong()
            val isCloseInteraction = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isCloseScreen = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isCloseSendScreen = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isCloseServerRedPacketNotice = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isCloseSvga = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isEarReturn = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            // This mirrors the single flagless int written for isFavorite.
            val isFavorite = parcel.readInt() != 0
            val isOpenRobot = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isPermitRoom = if (parcel.readInt() == 0) null else parcel.readInt()
            val isReverberat = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val leaveMode = if (parcel.readInt() == 0) null else parcel.readInt() != 0

            // The list is rebuilt as a new mutable list. A size of 3 leads to three MemberBean
            // reads. A size of 0, or a negative size, makes repeat run zero times and leaves the
            // list empty.
            val memberList = mutableListOf<MemberBean>().apply {
                val size = parcel.readInt() // 读取列表大小
                repeat(size) {
                    // parcelableCreator looks up MemberBean's creator, which must read exactly the
                    // bytes that MemberBean.writeToParcel wrote, or later fields shift.
                    add(parcelableCreator<MemberBean>().createFromParcel(parcel)) // 读取每个元素
                }
            }

            // Reading resumes after the last member with micModel, then nick, following the write
            // order.
            val micModel = if (parcel.readInt() == 0) null else parcel.readInt()
            val nick = parcel.readString()
            val operatorStatus = if (parcel.readInt() == 0) null else parcel.readInt()
            val roomDesc = parcel.readString()
            val roomId = if (parcel.readInt() == 0) null else parcel.readLong()
            val roomModel = if (parcel.readInt() == 0) null else parcel.readInt()
            val roomRedPacketClose = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val showGiftValue = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val tagId = if (parcel.readInt() == 0) null else parcel.readInt()
            val title = parcel.readString()
            // The presence flag guards the readDouble, mirroring the write side.
            val totalHistoryRoomSerial = if (parcel.readInt() == 0) null else parcel.readDouble()
            val type = if (parcel.readInt() == 0) null else parcel.readInt()
            val uid = if (parcel.readInt() == 0) null else parcel.readLong()
            val updateTime = if (parcel.readInt() == 0) null else parcel.readLong()
            val userNo = if (parcel.readInt() == 0) null else parcel.readLong()
            val valid = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            // guild is read last, matching the write order. After this, nothing more of this bean
            // is in the parcel.
            val guild = if (parcel.readInt() == 0) null else parcelableCreator<GuildBean>().createFromParcel(parcel)

            // Arguments are passed by position in constructor order. Swapping two values of the
            // same type, such as roomId and uid, both Long?, would still compile but would
            // silently exchange them.
            return RoomDetailsBean(
                avatar, background, banSendPic, boxMsgClose, canShow, favoriteCount,
                hasAnimationEffect, hasWholeMicroGift, id, isCloseInteraction, isCloseScreen,
                isCloseSendScreen, isCloseServerRedPacketNotice, isCloseSvga, isEarReturn,
                isFavorite, isOpenRobot, isPermitRoom, isReverberat, leaveMode, memberList,
                micModel, nick, operatorStatus, roomDesc, roomId, roomModel, roomRedPacketClose,
                showGiftValue, tagId, title, totalHistoryRoomSerial, type, uid, updateTime,
                userNo, valid, guild
            )
        }

        /**
         * This returns an array of nulls of the requested size for Parcel's array reading.
         */
        override fun newArray(size: Int): Array<RoomDetailsBean?> {
            return arrayOfNulls(size)
        }
    }
}
