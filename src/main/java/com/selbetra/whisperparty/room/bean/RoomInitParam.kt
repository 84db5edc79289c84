/*
 * A room's initial settings are kept in one Parcelable data class so they can be passed through an
 * Android Parcel, for example in an Intent or Bundle. writeToParcel writes every field in
 * declaration order. The secondary constructor reads them back in that same order and passes them
 * to the primary constructor by position. The two lists of steps must stay aligned one to one. A
 * change to either side alone shifts every later read.
 */
package com.selbetra.whisperparty.room.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * userNo, welcomeRemark and welcomeRobotName have no defaults, so every caller must supply them.
 * The var fields can be changed after creation, and those changes are included in the next
 * writeToParcel. A new field must be added at the same position in both writeToParcel and the
 * Parcel constructor.
 */
data class RoomInitParam(val avatar: String = "",
                         val background: RoomBackground? = RoomBackground(),
                         val banSendPic: Boolean = false,
                         val boxMsgClose: Boolean = false,
                         val canShow: Boolean = false,
                         val firstCharge: Boolean = false,
                         val hasWholeMicroGift: Boolean = false,
                         val id: Int = 0,//客户端通用适配room id
                         val isCloseInteraction: Boolean? = null,
                         var isCloseScreen: Boolean = false,
                         var isCloseSendScreen: Boolean = false,
                         val isCloseServerRedPacketNotice: Boolean = false,
                         val isCloseSvga: Boolean = false,
                         val isEarReturn: Boolean = false,
                         var isFavor: Boolean = false,
                         var isLocked: Boolean = false,
                         val isReverberat: Boolean = false,
                         val isRoomBlack: Boolean = false,
                         val isRoomTaboo: Boolean = false,
                         val isShowDiamondBox: Boolean = false,
                         val isShowMagicBall: Boolean = false,
                         val isShowOpenBox: Boolean = false,
                         val leaveMode: Boolean = false,
                         val operatorStatus: Int = 0,
                         var role: Int = 0,
                         val roomDesc: String = "",
                         var roomHeat: Long = 0,
                         val roomHeatRank: Int = 0,
                         val roomId: Long = 0,//客户端显示room id
                         var roomPwd: String = "",
                         val roomRedPacketClose: Boolean = false,
                         val roomTag: String = "",
                         val showGiftValue: Boolean = false,
                         val subscribeAnchor: Boolean = false,
                         val tagId: Int = 0,
                         val title: String = "",
                         val nick: String? = "",
                         val updateTime: Long = 0,
                         var userNo: Long,
                         val valid: Boolean = false,
                         val activityList: MutableList<Activity> = mutableListOf(),
                         val isOpenRobot: Boolean = false,
                         val welcomeRemark: String,
                         val welcomeRobotName: String,
                         val roomHourRank: RoomHourRank? = null,
                         val isPromote: Boolean = false,
                         val hasAnimationEffect: Boolean = false,
                         val isPermitRoom: Int = 0,
                         val uid: Long = 0,
                         val expandMap: RoomInitExp = RoomInitExp(),
                         val type: Int = 0,
                         var roomModel: Int = 0,
                         //房间模式
                         var micModel : Int = 1,
                         //房间魔贩类型
                         val micMax : Int = 0,
                         //魔贩上位总数
                         val bossPosition: MutableList<Int>? = null,
                         var gameStatus: String = "",
                         var promoteWholemicRule: PromoteWholeMicRule? = null

) : Parcelable {//自定义魔贩配置
  // Each read is matched to a primary-constructor parameter purely by position, so a missed or
  // extra read breaks every field after it. Booleans travel as ints where any non-zero value reads
  // as true. The non-null String fields use !!, so a null string in the parcel throws here. nick
  // is nullable and is read without !!.
  constructor(parcel: Parcel) : this(
    parcel.readString()!!,
    parcel.readInt().run { if (this != 0) RoomBackground.CREATOR.createFromParcel(parcel) else null },
    parcel.readInt() != 0,
    parcel.readInt() != 0,
    parcel.readInt() != 0,
    parcel.readInt() != 0,
    parcel.readInt() != 0,
    parcel.readInt(),
    parcel.readInt().run { if (this != 0) parcel.readInt() != 0 else null },
    parcel.readInt() != 0,
    parcel.readInt() != 0,
    parcel.readInt() != 0,
    parcel.readInt() != 0,
    parcel.readInt() != 0,
    parcel.readInt() != 0,
    parcel.readInt() != 0,
    parcel.readInt() != 0,
    parcel.readInt() != 0,
    parcel.readInt() != 0,
    parcel.readInt() != 0,
    parcel.readInt() != 0,
    parcel.readInt() != 0,
    parcel.readInt() != 0,
    parcel.readInt(),
    parcel.readInt(),
    parcel.readString()!!,
    parcel.readLong(),
    parcel.readInt(),
    parcel.readLong(),
    parcel.readString()!!,
    parcel.readInt() != 0,
    parcel.readString()!!,
    parcel.readInt() != 0,
    parcel.readInt() != 0,
    parcel.readInt(),
    parcel.readString()!!,
    parcel.readString(),
    parcel.readLong(),
    parcel.readLong(),
    parcel.readInt() != 0,
    parcel.readInt().let { ArrayList<Activity>(it).apply { repeat(it) { add(Activity.CREATOR.createFromParcel(parcel)) } } },
    parcel.readInt() != 0,
    parcel.readString()!!,
    parcel.readString()!!,
    parcel.readInt().run { if (this != 0) RoomHourRank.CREATOR.createFromParcel(parcel) else null },
    parcel.readInt() != 0,
    parcel.readInt() != 0,
    parcel.readInt(),
    parcel.readLong(),
    RoomInitExp.CREATOR.createFromParcel(parcel),
    parcel.readInt(),
    parcel.readInt(),
    parcel.readInt(),
    parcel.readInt(),
    parcel.readInt().run {
      // bossPosition is read as a presence flag, then a count, then that many ints. For example,
      // [2, 5] is stored as 1, 2, 2, 5, and null is stored as a single 0.
      if (this != 0) parcel.readInt().let { size -> ArrayList<Int>(size).apply { repeat(size) { add(parcel.readInt()) } } } else null
    },
    parcel.readString()!!,
    parcel.readInt().run { if (this != 0) parcelableCreator<PromoteWholeMicRule>().createFromParcel(parcel) else null })

  // Nullable objects get a 0/1 presence int before their contents, and lists get their size first.
  // This lets the constructor know how much to read. The order here is the contract the
  // constructor depends on.
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(avatar)
    // With a null background, only the 0 is written and nothing follows. The reader then skips
    // RoomBackground's own reader and gets null.
    parcel.writeInt(background.let { if (it == null) 0 else 1 })
    background?.writeToParcel(parcel, flags)
    parcel.writeInt(if (banSendPic) 1 else 0)
    parcel.writeInt(if (boxMsgClose) 1 else 0)
    parcel.writeInt(if (canShow) 1 else 0)
    parcel.writeInt(if (firstCharge) 1 else 0)
    parcel.writeInt(if (hasWholeMicroGift) 1 else 0)
    parcel.writeInt(id)
    // isCloseInteraction is a nullable Boolean, so it takes two ints when set and one when null.
    // null is written as 0, true as 1, 1, and false as 1, 0.
    parcel.writeInt(isCloseInteraction.let { if (it == null) 0 else 1 })
    isCloseInteraction?.let { parcel.writeInt(if (it) 1 else 0) }
    parcel.writeInt(if (isCloseScreen) 1 else 0)
    parcel.writeInt(if (isCloseSendScreen) 1 else 0)
    parcel.writeInt(if (isCloseServerRedPacketNotice) 1 else 0)
    parcel.writeInt(if (isCloseSvga) 1 else 0)
    parcel.writeInt(if (isEarReturn) 1 else 0)
    parcel.writeInt(if (isFavor) 1 else 0)
    parcel.writeInt(if (isLocked) 1 else 0)
    parcel.writeInt(if (isReverberat) 1 else 0)
    parcel.writeInt(if (isRoomBlack) 1 else 0)
    parcel.writeInt(if (isRoomTaboo) 1 else 0)
    parcel.writeInt(if (isShowDiamondBox) 1 else 0)
    parcel.writeInt(if (isShowMagicBall) 1 else 0)
    parcel.writeInt(if (isShowOpenBox) 1 else 0)
    parcel.writeInt(if (leaveMode) 1 else 0)
    parcel.writeInt(operatorStatus)
    parcel.writeInt(role)
    parcel.writeString(roomDesc)
    parcel.writeLong(roomHeat)
    parcel.writeInt(roomHeatRank)
    parcel.writeLong(roomId)
    parcel.writeString(roomPwd)
    parcel.writeInt(if (roomRedPacketClose) 1 else 0)
    parcel.writeString(roomTag)
    parcel.writeInt(if (showGiftValue) 1 else 0)
    parcel.writeInt(if (subscribeAnchor) 1 else 0)
    parcel.writeInt(tagId)
    parcel.writeString(title)
    parcel.writeString(nick)
    parcel.writeLong(updateTime)
    parcel.writeLong(userNo)
    parcel.writeInt(if (valid) 1 else 0)
    // The size is written before the elements so the constructor can loop that many times with
    // Activity.CREATOR. An empty list is written as a single 0.
    parcel.writeInt(activityList.size)
    activityList.forEach { it.writeToParcel(parcel, flags) }
    parcel.writeInt(if (isOpenRobot) 1 else 0)
    parcel.writeString(welcomeRemark)
    parcel.writeString(welcomeRobotName)
    // This uses the same flag-then-contents pattern as background. The reader uses
    // RoomHourRank.CREATOR only when the flag is non-zero.
    parcel.writeInt(roomHourRank.let { if (it == null) 0 else 1 })
    roomHourRank?.writeToParcel(parcel, flags)
    parcel.writeInt(if (isPromote) 1 else 0)
    parcel.writeInt(if (hasAnimationEffect) 1 else 0)
    parcel.writeInt(isPermitRoom)
    parcel.writeLong(uid)
    // expandMap is non-null, so no presence flag is written. The constructor reads it
    // unconditionally with RoomInitExp.CREATOR.
    expandMap.writeToParcel(parcel, flags)
    parcel.writeInt(type)
    parcel.writeInt(roomModel)
    parcel.writeInt(micModel)
    parcel.writeInt(micMax)
    // A 0/1 flag comes first, then, when present, the size and each Int in list order.
    parcel.writeInt(bossPosition.let { if (it == null) 0 else 1 })
    bossPosition?.let { position ->
      parcel.writeInt(position.size)
      position.forEach {
        parcel.writeInt(it)
      }
    }
    parcel.writeString(gameStatus)
    // On the read side this object is rebuilt through parcelize's parcelableCreator lookup, not
    // through a CREATOR field named in this class. The bytes written by its writeToParcel must
    // match what that creator reads.
    parcel.writeInt(promoteWholemicRule.let { if (it == null) 0 else 1 })
    promoteWholemicRule?.writeToParcel(parcel, flags)
  }

  // Returns 0, so no special content such as file descriptors is reported for this object.
  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<RoomInitParam> {
      override fun createFromParcel(parcel: Parcel): RoomInitParam {
        return RoomInitParam(parcel)
      }

      // newArray returns an array of nulls of the requested size, which the framework fills when
      // reading arrays of this type.
      override fun newArray(size: Int): Array<RoomInitParam?> {
        return arrayOfNulls(size)
      }
    }
  }
}
