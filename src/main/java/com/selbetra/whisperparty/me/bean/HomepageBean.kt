package com.selbetra.whisperparty.me.bean

import android.os.Parcel
import android.os.Parcelable
import com.selbetra.whisperparty.room.bean.Location
import com.selbetra.whisperparty.room.bean.Nameplate
import com.selbetra.whisperparty.login.bean.Annex
import com.selbetra.whisperparty.message.bean.CounterBean as Counter
import com.selbetra.whisperparty.room.bean.ExistsRoom
import com.selbetra.whisperparty.moment.bean.HeadWearResp as HeadWear
import kotlinx.parcelize.parcelableCreator

data class HomepageBean(
    val uid: Long,                  // 用户uid
    val avatar: String,             // 头像
    var headwear: HeadWear?,        // 头像挂饰, 如果没有, 字段不返回
    val counter: Counter,           // 用户数量统计 ，包含粉丝数量，关注数量，好友数量
    val gender: Int,                // 性别，1 男，0 女
    val isPrettyNo: Boolean,        // 是否靓号
    val isOfficial: Boolean = false,      // 是否官方
    val isNewUser: Boolean = false,       // 是否新用户
    val isTalent: Boolean,          // 是否达人，tag
    val labelList: List<Label>? = null,   // 标签列表
    val level: Level,               // 用户等级
    val nick: String,               // 用户昵称
    val userDesc: String,           // 用户简介
    val userNo: Long,               // 房间号
    val guild: Guild? = null,             // 用户公会
    val voice: Annex,             // 用户自己的语音文件
    val existsRoom: ExistsRoom,           // 所在房间
    val giftWall: GiftWall,                 // 礼物墙
    val isOnline: Boolean,           // 用户在线状态
    val relation: Int,              // 用户关系状态：0、 非好友；1、关注；2、 好友
    val photos: List<Annex>,          // 用户相册
    val talentList: MutableList<TalentBean> = ArrayList<TalentBean>(),      // 才艺显示列表
    val userMedalList: MutableList<UserMedal> = ArrayList<UserMedal>(),      //  用户佩戴的勋章列表
    val medalCount: Int? = 0,       // 用户勋章的数量，用于显示 +,如果不存在，填null
    val nameplate: Nameplate? = null,        // 用户的铭牌，如果不存在，填null
    val location: Location? = null,              // 用户的所在区域，如果不存在，填null
    val zodiac: String? = null,           // 星座，如果不存在，填null
) : Parcelable {

    // Reads fields in exactly the order writeToParcel writes them. Any field added, removed or
    // moved must change both places the same way, or every later read is misaligned.
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else HeadWear.CREATOR.createFromParcel(parcel),
        Counter.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else ArrayList<Label>().apply {
            // The label list is written as a presence flag, then a count, then the items. For
            // example, two labels become 1, 2, label, label, and a null list is just 0.
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(Label.CREATOR.createFromParcel(parcel))
            }
        },
        Level.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        if (parcel.readInt() == 0) null else Guild.CREATOR.createFromParcel(parcel),
        Annex.CREATOR.createFromParcel(parcel),
        parcelableCreator<ExistsRoom>().createFromParcel(parcel),
        GiftWall.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readInt(),
        ArrayList<Annex>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(Annex.CREATOR.createFromParcel(parcel))
            }
        },
        ArrayList<TalentBean>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(TalentBean.CREATOR.createFromParcel(parcel))
            }
        },
        ArrayList<UserMedal>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(UserMedal.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else Nameplate.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Location.CREATOR.createFromParcel(parcel),
        parcel.readString()
    ) {
    }

    // Each nullable object is preceded by an int flag: 0 means null and nothing follows, 1 means
    // the object follows. The constructor reads the same flag before each one.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(uid)
        parcel.writeString(avatar)
        if (headwear == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // headwear is a var, so Kotlin cannot smart-cast it after the null check and a safe
            // call is needed here.
            headwear?.writeToParcel(parcel, flags)
        }
        counter.writeToParcel(parcel, flags)
        parcel.writeInt(gender)
        parcel.writeInt(if (isPrettyNo) 1 else 0)
        parcel.writeInt(if (isOfficial) 1 else 0)
        parcel.writeInt(if (isNewUser) 1 else 0)
        parcel.writeInt(if (isTalent) 1 else 0)
        if (labelList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(labelList.size)
            labelList.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        level.writeToParcel(parcel, flags)
        parcel.writeString(nick)
        parcel.writeString(userDesc)
        parcel.writeLong(userNo)
        if (guild == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            guild.writeToParcel(parcel, flags)
        }
        voice.writeToParcel(parcel, flags)
        existsRoom.writeToParcel(parcel, flags)
        giftWall.writeToParcel(parcel, flags)
        parcel.writeInt(if (isOnline) 1 else 0)
        parcel.writeInt(relation)
        // Non-null lists carry no presence flag, only a count. An empty list writes a single 0.
        parcel.writeInt(photos.size)
        photos.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(talentList.size)
        talentList.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(userMedalList.size)
        userMedalList.forEach {
            it.writeToParcel(parcel, flags)
        }
        // A medal count of 5 is written as 1, 5, and null is written as 0 alone.
        if (medalCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(medalCount)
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
        // writeString accepts null, so zodiac needs no flag and readString returns null back.
        // avatar, nick and userDesc are non-null, so the !! on their reads holds.
        parcel.writeString(zodiac)
    }

    override fun describeContents(): Int {
        return 0
    }

    // Parcelable lookup requires the companion to be named CREATOR.
    companion object CREATOR : Parcelable.Creator<HomepageBean> {
        override fun createFromParcel(parcel: Parcel): HomepageBean {
            return HomepageBean(parcel)
        }

        override fun newArray(size: Int): Array<HomepageBean?> {
            return arrayOfNulls(size)
        }
    }
}
