/*
 * Holds one user's profile entry (id, nickname, birth, avatar, number, gender, flags and
 * description) and makes it Parcelable by hand. Nullable strings go straight through writeString,
 * which can store null, while nullable Long and Boolean fields are preceded by a presence int.
 * createFromParcel must read the same sequence, in the same order, that writeToParcel writes.
 */
package com.selbetra.whisperparty.me.bean

import android.os.Parcel
import android.os.Parcelable

data class BlackBean(

    /**
     * 用户id
     */
    val uid: Long,
    /**
     * 昵称
     */
    val nick: String? = "",
    /**
     * 生日
     */
    val birth: Long? = 0,
    /**
     * 是否达人
     */
    val isTalent: Boolean? = false,
    /**
     * 头像地址
     */
    val avatar: String = "",
    /**
     * 靓号
     */
    val userNo: Long? = 0,
    /**
     * 用户性别
     */
    val gender: Int = 0,
    /**
     * 是否有靓号
     */
    val isPrettyNo: Boolean? = false,
    /**
     * 描述
     */
    val userDesc: String? = ""
) : Parcelable {

    // Nullable non-string fields are written as a presence flag followed by their value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(uid)
        parcel.writeString(nick)
        if (birth == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(birth)
        }
        // A nullable Boolean takes up to two ints: true writes 1 then 1, false writes 1 then 0,
        // and null writes a single 0.
        if (isTalent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isTalent) 1 else 0)
        }
        // avatar is non-null, so it is written without a flag and read back with readString()!!.
        parcel.writeString(avatar)
        if (userNo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(userNo)
        }
        parcel.writeInt(gender)
        if (isPrettyNo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isPrettyNo) 1 else 0)
        }
        parcel.writeString(userDesc)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BlackBean> {
        override fun createFromParcel(parcel: Parcel): BlackBean {
            // The third and fourth reads decode presence ints. A birth flag of 0 gives null
            // without reading a long, and for isTalent a nonzero second int becomes true.
            return BlackBean(
                parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString())
        }

        override fun newArray(size: Int): Array<BlackBean?> {
            return arrayOfNulls(size)
        }
    }
}
