/*
 * Describes the reward returned for a sign-in and makes it Parcelable. The writer lays out id,
 * heavenNum and type as flag-plus-value pairs, then skipUrl as a plain string, then an optional
 * nested RewardConfig written inline by its own writeToParcel. CREATOR reads the same sequence
 * back and hands the nested part to RewardConfig.CREATOR.
 */
package com.selbetra.whisperparty.main.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * @Describes 签到获取奖励
 */
data class SignRewardBean(var id: Long? = 0L, var heavenNum: Int? = 0, var type: Int? = 0, var skipUrl: String? = "", var receiveAwardDTO: RewardConfig? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable field is preceded by a presence flag
        val id = id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        val heavenNum = heavenNum
        if (heavenNum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(heavenNum)
        }
        val type = type
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
        // skipUrl sits between the flagged numbers and the nested object, and the reader reads it
        // at that same position.
        parcel.writeString(skipUrl)
        val receiveAwardDTO = receiveAwardDTO
        if (receiveAwardDTO == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object's bytes follow its flag directly, so RewardConfig.CREATOR must
            // consume exactly what this writer produced for any later reads to line up.
            receiveAwardDTO.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SignRewardBean> {
            override fun createFromParcel(parcel: Parcel): SignRewardBean {
                return SignRewardBean(
                        if (parcel.readInt() == 0) null else parcel.readLong(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        if (parcel.readInt() != 0) RewardConfig.CREATOR.createFromParcel(parcel) else null)
            }

            override fun newArray(size: Int): Array<SignRewardBean?> {
                return arrayOfNulls(size)
            }
        }
    }

}
