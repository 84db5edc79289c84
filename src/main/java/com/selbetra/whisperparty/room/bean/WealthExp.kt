/*
 * Parcels one amount and six non-null strings describing level display assets. The int goes first
 * and the strings follow in declaration order, and createFromParcel reads them back in that same
 * sequence.
 */
package com.selbetra.whisperparty.room.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 经验或财富得金额，及在下次升级的等级的样式。
 * amount:Int = 0,
 * avatarFrameUrl:String = "",     下一等级头像框
 * background:String = "",         下一等级背景
 * large:String = "",
 * notice:String = "",             提示
 * url:String = "",                等级图标
 * vggEffect:String = ""           下一等级动效
 */

data class WealthExp (
    val amount:Int = 0, val avatarFrameUrl: String = "",
    val background: String = "", val large: String = "",
    val notice: String = "", val url: String = "",
    val vggEffect: String = ""
): Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(amount)
        // The string properties are non-null with empty defaults, so this method never writes a
        // null string.
        parcel.writeString(avatarFrameUrl)
        parcel.writeString(background)
        parcel.writeString(large)
        parcel.writeString(notice)
        parcel.writeString(url)
        parcel.writeString(vggEffect)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WealthExp> {
        override fun createFromParcel(parcel: Parcel): WealthExp {
            // The !! on each readString holds for parcels written above, since none of those
            // strings is null. The order of the arguments matches the write order.
            return WealthExp(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<WealthExp?> {
            return arrayOfNulls(size)
        }
    }
}
