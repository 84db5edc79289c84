/*
 * Holds one member's profile card and lets it travel between Android components as a Parcel.
 * writeToParcel flattens the fields in a fixed order. Each nullable non-string field is preceded
 * by an int presence flag, 0 for null and 1 for present, and each list is written as its size
 * followed by its elements. The nested Creator reads the same sequence back and passes the values
 * positionally to the constructor. Because of this, the writer, the reader and the constructor
 * parameter order must always change together.
 */
package com.selbetra.whisperparty.room.bean

import android.os.Parcel
import android.os.Parcelable
import com.selbetra.whisperparty.me.bean.Guild
import com.selbetra.whisperparty.me.bean.TalentBean
import com.selbetra.whisperparty.me.bean.UserMedal
import java.util.ArrayList
import kotlinx.parcelize.parcelableCreator
import com.selbetra.whisperparty.moment.bean.HeadWearResp as Headwear

/**
 * createFromParcel fills these parameters by position, so inserting or reordering one shifts every
 * later value. achievement has no default, so direct callers must pass it explicitly, even as
 * null.
 */
data class MemberCardBean (

 val avatar : String? = "",
 val userDesc : String? = "",
 val birth : Long? = 0L,
 val existsRoom : ExistsRoom? = ExistsRoom(),
 val gender : Int? = 0,
 val headwear : Headwear? = Headwear(),
 val isOnline : Boolean? = false,
 val isPrettyNo : Boolean? = false,
 val isTalent : Boolean? = false,
 val levelDetail : MemberCardLevel? = MemberCardLevel(),
 val nick : String? = "",
 val relation : Int? = 0,
 val role : Int? = 0,
 val securityMode : Int? = 0,
 val uid : Long = 0,
 val level : UserLevel? = UserLevel(),
 val talentList : List<TalentBean> = arrayListOf(),
 val medalList : List<UserMedal> = arrayListOf(),
 val userNo : Long? = 0L,
val isNewUser: Boolean = false,
 /**
  * 是否是官方号
  */
 val isOfficial: Boolean = false,
val guild: Guild?= null,
val achievement : Achievement?,
val nameplate: Nameplate? = null,
val location: Location? = null,
val zodiac: String? = null,
val userBusinessCard: UserBusinessCard? = null
) : Parcelable {

 /**
  * Encodes a nullable value as a flag plus payload. For example, birth = null writes a single int
  * 0, while birth = 5 writes int 1 and then long 5.
  */
 override fun writeToParcel(parcel: Parcel, flags: Int) {
  parcel.writeString(avatar)
  parcel.writeString(userDesc)
  if (birth == null) {
   parcel.writeInt(0)
  } else {
   parcel.writeInt(1)
   parcel.writeLong(birth)
  }
  if (existsRoom == null) {
   parcel.writeInt(0)
  } else {
   parcel.writeInt(1)
   existsRoom.writeToParcel(parcel, flags)
  }
  if (gender == null) {
   parcel.writeInt(0)
  } else {
   parcel.writeInt(1)
   parcel.writeInt(gender)
  }
  if (headwear == null) {
   parcel.writeInt(0)
  } else {
   parcel.writeInt(1)
   headwear.writeToParcel(parcel, flags)
  }
  // A nullable Boolean takes two ints: true becomes 1,1, false becomes 1,0, and null becomes a
  // lone 0, which the reader turns back into null.
  if (isOnline == null) {
   parcel.writeInt(0)
  } else {
   parcel.writeInt(1)
   parcel.writeInt(if (isOnline) 1 else 0)
  }
  if (isPrettyNo == null) {
   parcel.writeInt(0)
  } else {
   parcel.writeInt(1)
   parcel.writeInt(if (isPrettyNo) 1 else 0 )
  }
  if (isTalent == null) {
   parcel.writeInt(0)
  } else {
   parcel.writeInt(1)
   parcel.writeInt(if (isTalent) 1 else 0)
  }
  if (levelDetail == null) {
   parcel.writeInt(0)
  } else {
   parcel.writeInt(1)
   levelDetail.writeToParcel(parcel, flags)
  }
  // writeString accepts null itself, so strings get no separate flag, and readString on the other
  // side may return null into the nullable field.
  parcel.writeString(nick)
  if (relation == null) {
   parcel.writeInt(0)
  } else {
   parcel.writeInt(1)
   parcel.writeInt(relation)
  }
  if (role == null) {
   parcel.writeInt(0)
  } else {
   parcel.writeInt(1)
   parcel.writeInt(role)
  }
  if (securityMode == null) {
   parcel.writeInt(0)
  } else {
   parcel.writeInt(1)
   parcel.writeInt(securityMode)
  }
  // uid is non-null, so it is written without a flag, and the reader consumes a bare long at this
  // position.
  parcel.writeLong(uid)
  if (level == null) {
   parcel.writeInt(0)
  } else {
   parcel.writeInt(1)
   level.writeToParcel(parcel, flags)
  }
  // An empty list writes only the size 0, and the reader then builds an empty list without reading
  // any elements.
  parcel.writeInt(talentList.size)
  talentList.forEach {
   it.writeToParcel(parcel, flags)
  }
  parcel.writeInt(medalList.size)
  medalList.forEach {
   it.writeToParcel(parcel, flags)
  }
  if (userNo == null) {
   parcel.writeInt(0)
  } else {
   parcel.writeInt(1)
   parcel.writeLong(userNo)
  }
  // These two non-null flags take one int each, with no presence marker.
  parcel.writeInt(if (isNewUser) 1 else 0)
  parcel.writeInt(if (isOfficial) 1 else 0)
  if (guild == null) {
   parcel.writeInt(0)
  } else {
   parcel.writeInt(1)
   guild.writeToParcel(parcel, flags)
  }
  if (achievement == null) {
   parcel.writeInt(0)
  } else {
   parcel.writeInt(1)
   achievement.writeToParcel(parcel, flags)
  }
  if (nameplate == null) {
   parcel.writeInt(0)
  } else {
   parcel.writeInt(1)
   nameplate.writeToParcel(parcel, flags)
  }
  if (location == null) {
   parcel.writeInt(0)
  } else {
   parcel.writeInt(1)
   location.writeToParcel(parcel, flags)
  }
  parcel.writeString(zodiac)
  if (userBusinessCard == null) {
   parcel.writeInt(0)
  } else {
   parcel.writeInt(1)
   userBusinessCard.writeToParcel(parcel, flags)
  }
 }

 /**
  * Reports no special object kinds for this parcel.
  */
 override fun describeContents(): Int {
  return 0
 }

 class Creator : Parcelable.Creator<MemberCardBean> {
  // Reads the fields in the same order writeToParcel writes them
  override fun createFromParcel(parcel: Parcel): MemberCardBean {
   // Kotlin evaluates arguments left to right, so each readInt flag is consumed immediately before
   // the value it guards, which mirrors the write order.
   return MemberCardBean(
    parcel.readString(),
    parcel.readString(),
    if (parcel.readInt() == 0) null else parcel.readLong(),
    if (parcel.readInt() == 0) null else parcelableCreator<ExistsRoom>().createFromParcel(parcel),
    if (parcel.readInt() == 0) null else parcel.readInt(),
    if (parcel.readInt() == 0) null else Headwear.createFromParcel(parcel),
    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
    if (parcel.readInt() == 0) null else parcelableCreator<MemberCardLevel>().createFromParcel(parcel),
    parcel.readString(),
    if (parcel.readInt() == 0) null else parcel.readInt(),
    if (parcel.readInt() == 0) null else parcel.readInt(),
    if (parcel.readInt() == 0) null else parcel.readInt(),
    parcel.readLong(),
    if (parcel.readInt() == 0) null else UserLevel.createFromParcel(parcel),
    parcel.readInt().let {
     // it is the count written from talentList.size. The list is presized to that count, and
     // exactly that many elements are read.
     val talentBeanList = ArrayList<TalentBean>(it)
      repeat(it) {
       talentBeanList.add(TalentBean.createFromParcel(parcel))
      }
     talentBeanList
    },
    parcel.readInt().let {
     // Same size-then-elements scheme as the talent list. Reading fewer or more elements here
     // would misalign every field that follows.
     val userMedalList = ArrayList<UserMedal>(it)
      repeat(it) {
       userMedalList.add(UserMedal.createFromParcel(parcel))
      }
     userMedalList
    },
    if (parcel.readInt() == 0) null else parcel.readLong(),
    parcel.readInt() != 0,
    parcel.readInt() != 0,
    if (parcel.readInt() == 0) null else Guild.createFromParcel(parcel),
  (if (parcel.readInt() == 0) null else Achievement.CREATOR.createFromParcel(parcel)),
    if (parcel.readInt() == 0) null else Nameplate.createFromParcel(parcel),
    if (parcel.readInt() == 0) null else Location.createFromParcel(parcel),
    parcel.readString(),
    if (parcel.readInt() == 0) null else parcelableCreator<UserBusinessCard>().createFromParcel(parcel)
   )
  }

  /**
   * Parcel uses this when reading an array of cards, and every slot starts as null.
   */
  override fun newArray(size: Int): Array<MemberCardBean?> {
   return arrayOfNulls(size)
  }
 }

 companion object {
  @JvmField
  val CREATOR: Parcelable.Creator<MemberCardBean> = Creator()
 }
}
