/*
 * Carries one user's profile entry, with room, headwear and level sub-objects, between Android
 * components as a Parcelable. writeToParcel flattens the fields in declaration order, and the
 * CREATOR reads them back in exactly that order, so the two must change together. Nullable
 * numbers, booleans and the headwear are preceded by an int flag, 0 for absent and 1 for present.
 * Nullable strings rely on writeString's own null handling.
 */
package com.selbetra.whisperparty.me.bean

import android.os.Parcel
import android.os.Parcelable
import com.selbetra.whisperparty.room.bean.ExistsRoom
import com.selbetra.whisperparty.moment.bean.HeadWearResp as Wear
import kotlinx.parcelize.parcelableCreator

data class FocusFansBean(
    // 头像
    val avatar: String? = "",
    // 生日
    val birth: Long? = 0,
    // 房间
    val existsRoom: ExistsRoom,
    // 性别
    val gender: Int,
    // 简介
    val userDesc: String,
    // 头饰
    val headwear: Wear? = Wear(),
    // 是否靓号
    val isPrettyNo: Boolean? = false,
    // 是否达人
    val isTalent: Boolean? = false,
    // 昵称
    val nick: String? = "",
    // 是否关注
    var relation: Int,
    // id
    val uid: Long,
    // 等级
    val level: UserLevel,
    // 号码
    val userNo: Long

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This write order is the parcel format, so adding or moving a field needs the same change in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        // For example, a null birth writes just 0, while a birth of 1000 writes 1 and then 1000L,
        // which the reader turns back into 1000.
        if (birth == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(birth)
        }
        // Nested objects are written inline with no presence flag, so existsRoom and level must
        // never be null.
        existsRoom.writeToParcel(parcel, flags)
        parcel.writeInt(gender)
        parcel.writeString(userDesc)
        parcel.writeInt(if (headwear == null) 0 else 1)
        headwear?.writeToParcel(parcel, flags)
        parcel.writeInt(if (isPrettyNo == null) 0 else 1)
        // The value int is written only when the flag is 1: true as 1 and false as 0, and it is
        // read back by comparing with 0.
        if (isPrettyNo != null) parcel.writeInt(if (isPrettyNo) 1 else 0)
        parcel.writeInt(if (isTalent == null) 0 else 1)
        if (isTalent != null) parcel.writeInt(if (isTalent) 1 else 0)
        parcel.writeString(nick)
        parcel.writeInt(relation)
        parcel.writeLong(uid)
        level.writeToParcel(parcel, flags)
        parcel.writeLong(userNo)
    }

    companion object CREATOR : Parcelable.Creator<FocusFansBean> {
        /**
         * userDesc is non-null, so a null string read here throws at the !! instead of building a
         * bean.
         */
        override fun createFromParcel(parcel: Parcel) = FocusFansBean(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcelableCreator<ExistsRoom>().createFromParcel(parcel),
                parcel.readInt(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else Wear.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt(),
                parcel.readLong(),
                UserLevel.CREATOR.createFromParcel(parcel),
                parcel.readLong())

        override fun newArray(size: Int): Array<FocusFansBean?> {
            return arrayOfNulls(size)
        }
    }
}
