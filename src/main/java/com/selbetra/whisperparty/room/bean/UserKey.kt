/*
 * Holds a user's key count, key picture and box level data and moves it across an Android Parcel.
 * writeToParcel emits the seven fields in declaration order, and CREATOR.createFromParcel reads
 * them back in that same order, so any added or reordered field must change both methods together.
 */
package com.selbetra.whisperparty.room.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 用户钥匙。
 * keyPic:String? = "",      钥匙的图片
 * keyNum:Int? = 0,          钥匙的数量
 * upgradeKeyNum:Int = 0,     升级所需钥匙数
 * level:Int? = 0,           宝箱等级
 * upgradeBoxPic:String? = "",  升级后的宝箱图片
 * nextLevel:Int = 1,         下一等级
 * openValue:Int = 0
 */
data class UserKey(val keyPic:String? = "",
                   val keyNum:Int? = 0, val upgradeKeyNum: Int = 0,
                   val level:Int? = 0, val upgradeBoxPic: String? = "",
                   val nextLevel:Int = 1, val openValue:Int = 0): Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(keyPic)
        // nullable values are preceded by a presence flag (0 = null, 1 = value follows)
        if (keyNum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Example: keyNum of 3 writes 1 then 3, while null writes only 0, so the reader takes
            // one or two ints depending on the flag.
            parcel.writeInt(keyNum!!)
        }
        parcel.writeInt(upgradeKeyNum)
        if (level == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(level!!)
        }
        parcel.writeString(upgradeBoxPic)
        parcel.writeInt(nextLevel)
        parcel.writeInt(openValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserKey> {
        override fun createFromParcel(parcel: Parcel): UserKey {
            // Kotlin evaluates arguments left to right, so each read lines up with the matching
            // write above, and a flag of 0 skips the value read.
            return UserKey(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<UserKey?> {
            return arrayOfNulls(size)
        }
    }
}
