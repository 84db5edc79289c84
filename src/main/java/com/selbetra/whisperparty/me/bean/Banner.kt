/*
 * Describes one banner entry with its name, picture URLs, display type and jump settings. It is
 * parceled field by field in declaration order and rebuilt by CREATOR reading the same sequence.
 */
package com.selbetra.whisperparty.me.bean

import android.os.Parcel
import android.os.Parcelable

data class Banner(

    val bannerId: Int,

    val bannerName: String,

    val basePicUrl: String,
    /**
     * 显示端类型
     */
    val displayType: Int,

    val picUrl: String,
    /**
     * 跳转参考值
     */
    val referenceValue: String,
    /**
     * 跳转类型
     */
    val skipType: Int,
    /**
     * 详情跳转
     */
    val detailSkipType: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(bannerId)
        parcel.writeString(bannerName)
        parcel.writeString(basePicUrl)
        parcel.writeInt(displayType)
        parcel.writeString(picUrl)
        parcel.writeString(referenceValue)
        parcel.writeInt(skipType)
        parcel.writeInt(detailSkipType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Banner> {
        override fun createFromParcel(parcel: Parcel): Banner {
            // Reads follow the write order. Each readString()!! relies on writeToParcel having
            // stored a non-null property string, and a null in any of those slots makes this throw
            // NullPointerException.
            return Banner(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt())
        }

        override fun newArray(size: Int): Array<Banner?> {
            return arrayOfNulls(size)
        }
    }
}
