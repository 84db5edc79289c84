/*
 * UserInfo carries a user's profile between Android components by flattening itself into a Parcel
 * and rebuilding itself from one. writeToParcel and the Parcel constructor must walk the fields in
 * exactly the same order, because a Parcel stores no field names, so any added, removed or
 * reordered field must change in both places. Booleans travel as the ints 1 or 0, and each
 * nullable field is preceded by a 1/0 presence flag. Photos, voice, labels and level are written
 * through their own writeToParcel and read back through their own CREATOR.
 */
package com.selbetra.whisperparty.login.bean

import android.os.Parcel
import android.os.Parcelable
import com.selbetra.whisperparty.me.bean.Level

/**
 * 用户信息
 */
data class UserInfo(
    val avatar: String,
    val gender: Int,
    // 能否修改性别（返回false表示不能修改）
    val canModifyGender: Boolean = false,
    var nick: String,
    val birth: Long = 0,
    // 自我介绍
    var userDesc: String,
    val uid: Long,
    // 真人认证
    var isCertify: Boolean = false,
    // 是否绑定手机号
    var hasBindMobile: Boolean = false,

    val userNo: Long,
    val isPrettyNo: Boolean = false,
    var photos: List<Annex>? = ArrayList(),
    var voice: Annex,
    val labelList: List<Label>,
    val score: Int = 0,
    val avatarStatus: Int? = 1,

    val level: Level,
    // 是否青少年模式
    var isAdolescentMode: Boolean = false,
    var isUpdateInfo: Boolean = false,
    // 新手礼包
    var newHandPackStatus: Boolean? = false
) : Parcelable {
    /**
     * Reads values back in the order writeToParcel wrote them. Each !! on a string throws if the
     * parcel holds null there, so avatar, nick and userDesc must always be written as non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readLong(),
        parcel.readInt() != 0,
        // presence flag, then size, then the items without per-item markers
        parcel.run {
            if (readInt() == 0) {
                null
            } else {
                // For example, two photos appear in the parcel as the ints 1 and 2, followed by
                // two Annex bodies back to back.
                val size = readInt()
                ArrayList<Annex>(size).apply {
                    repeat(size) { add(Annex.CREATOR.createFromParcel(parcel)) }
                }
            }
        },
        Annex.CREATOR.createFromParcel(parcel),
        parcel.run {
            // labelList is non-null, so it has no presence flag, only its size.
            val size = readInt()
            ArrayList<Label>(size).apply {
                repeat(size) { add(Label.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readInt(),
        parcel.run {
            // A flag of 0 restores avatarStatus as null, not as its default of 1.
            if (readInt() == 0) {
                null
            } else {
                readInt()
            }
        },
        Level.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.run {
            // This field uses two ints for three states: 0 means null, and 1 is followed by 1 for
            // true or 0 for false.
            if (readInt() == 0) {
                null
            } else {
                readInt() != 0
            }
        },
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        parcel.writeInt(gender)
        parcel.writeInt(if (canModifyGender) 1 else 0)
        parcel.writeString(nick)
        parcel.writeLong(birth)
        parcel.writeString(userDesc)
        parcel.writeLong(uid)
        parcel.writeInt(if (isCertify) 1 else 0)
        parcel.writeInt(if (hasBindMobile) 1 else 0)
        parcel.writeLong(userNo)
        parcel.writeInt(if (isPrettyNo) 1 else 0)
        if (photos == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(photos!!.size)
            photos!!.forEach { it.writeToParcel(parcel, flags) }
        }
        voice.writeToParcel(parcel, flags)
        parcel.writeInt(labelList.size)
        labelList.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(score)
        if (avatarStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(avatarStatus)
        }
        level.writeToParcel(parcel, flags)
        parcel.writeInt(if (isAdolescentMode) 1 else 0)
        parcel.writeInt(if (isUpdateInfo) 1 else 0)
        if (newHandPackStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (newHandPackStatus!!) 1 else 0)
        }
    }

    /**
     * Returns 0, so the written data declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks for this object by the name CREATOR when it rebuilds UserInfo objects and
     * arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<UserInfo> {
        override fun createFromParcel(parcel: Parcel): UserInfo {
            return UserInfo(parcel)
        }

        override fun newArray(size: Int): Array<UserInfo?> {
            return arrayOfNulls(size)
        }
    }
}
